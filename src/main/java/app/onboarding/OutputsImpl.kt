/*
 * Exposes each constructor stream, unchanged, as the Outputs property of the same name for
 * ServiceDirectoryViewModel.
 */
package app.onboarding

import jm.g_2

class OutputsImpl internal constructor(
    override val reportUpdates: g_2<*>,
    override val userUpdates: g_2<*>,
    override val contactUpdates: g_2<*>,
    override val channelUpdates: g_2<*>,
    override val linkUpdates: g_2<*>,
    override val organizationUpdates: g_2<*>,
    override val favoriteUpdates: g_2<*>
) : ServiceDirectoryViewModel.Outputs
