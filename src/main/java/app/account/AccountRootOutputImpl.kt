/*
 * Holds the given g_2 of Boolean as an AccountRootOutput, unchanged.
 */
package app.account

import jm.g_2

class AccountRootOutputImpl(
    override val flow: g_2<Boolean>,
) : AccountRootViewModel.AccountRootOutput
