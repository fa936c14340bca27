/*
 * Describes one settings row: title, optional subtitle value, row style and navigation
 * destination.
 */
package settings

data class SettingsListDataItem(
    val title: String,
    val groupingId: Int? = null,
    val itemType: CallActionType = CallActionType.STANDARD,
    val value: String? = null,
    val destination: String = ""
)
