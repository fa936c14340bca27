package ui.widgets

/**
 * `dialog` picks the blocking dialog over the inline state. action may be null, so callers must
 * check it before invoking; a null action makes the button inert.
 */
data class ApiRequestErrorStateContent(
    val dialog: Boolean,
    val message: String,
    val buttonText: String,
    val action: (() -> Unit)?
)
