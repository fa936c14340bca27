/*
 * Wraps one n_2 instance given at construction and exposes no members.
 */
package diagnostics

import pj.n_2

class UserMetadataHolder(
    private val userMetadata: n_2
)
