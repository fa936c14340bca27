package ui.widgets

/**
 * `dialog` picks the blocking dialog; a null `action` makes the button inert.
 */
class ApiRequestErrorStateContent(
    val dialog: Boolean,
    val message: String,
    val buttonText: String,
    val action: (() -> Unit)?,
)
