package ui.widgets

/**
 * action may be null, so callers must check it before invoking.
 */
private data class ApiRequestErrorStateContent(
    val isDialog: Boolean,
    val message: String,
    val buttonText: String,
    val action: (() -> Unit)?
)
