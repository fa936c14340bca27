/*
 * Maps the string values used for organization types to enum constants, falling back to UNKNOWN
 * when none match.
 */
package com.dradario.model

enum class OrganizationType(var value: String) {
    FRIENDS_AND_FAMILY("bme_friends_and_family"),
    SPECIALIZED_HELP("bme_specialized_help"),
    FOR_WORK("bme_for_work"),
    VOLUNTEERS("bme_volunteers"),
    UNKNOWN("");

    companion object {
        fun from(string: String): OrganizationType {
            return try {
                // For example, from("bme_for_work") gives FOR_WORK, while an unmatched string
                // makes first throw, which the catch turns into UNKNOWN.
                OrganizationType.values().first { it.value == string }
            } catch (exception: Exception) {
                UNKNOWN
            }

        }
    }
}
