/*
 * Holds an organization id and a session UUID, each optional.
 */
package app.wearable2

data class ParsedContentId(
    val organizationId: Int?,
    val sessionUUID: String?
)
