/*
 * Two themed wrappers around Material3 OutlinedTextField: a password field with a show/hide toggle
 * and a general text field with an error message underneath. Neither holds the text itself; each
 * shows the `value` it is given and reports edits through `onValueChange`, so the caller must pass
 * the new value back in for typing to appear. The password field keeps its visibility flag in
 * saveable state, which it creates, reads and writes only through the three small private helpers.
 * Both fields use 12dp rounded corners, hide the indicator line in every listed state, and draw
 * disabled text, containers and labels at half alpha.
 */
package ui.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.dradario.dradario.R

import theme.appColors

/**
 * Password input whose text is owned by the caller. Only the show/hide flag is held here. With
 * [isPassword] false it is a plain text field (no masking, no show/hide button); [errorText] shows
 * under it while [isError].
 */
@Composable
fun OutlinedPasswordTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    isPassword: Boolean = true,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    isError: Boolean = false,
    errorText: String? = null
) {
    // rememberSaveable keeps the flag through recomposition and through activity recreation,
    // because a MutableState holding a Boolean is saveable. The flag starts false, so the password
    // is masked on first display.
    val passwordVisible = rememberSaveable { createVisibilityState() }

    // Masking applies only when `isPassword` is true and the flag is false. With `isPassword`
    // false the result is None whatever the flag holds. A new PasswordVisualTransformation is
    // built on each recomposition while masked.
    val visualTransformation = if (!isPassword || isVisible(passwordVisible))
        VisualTransformation.None
    else
        PasswordVisualTransformation()

    // The error text reaches the field's supportingText slot only when `isError` is true and
    // `errorText` is non-null. Error-state colors are not overridden in the copy below, so they
    // keep the values from OutlinedTextFieldDefaults.colors().
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = {
            Text(
                text = label,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        trailingIcon = if (!isPassword) null else {
            {
            // The icon shows the current state: the open-eye drawable while the text is visible
            // and the crossed-out one while it is masked.
            val icon = if (isVisible(passwordVisible)) {
                ImageVector.vectorResource(R.drawable.baseline_visibility_24)
            } else {
                ImageVector.vectorResource(R.drawable.baseline_visibility_off_24)
            }
            // The description names the action a tap performs, which is the opposite of the
            // current state: the hide title while visible and the show title while masked.
            val description = stringResource(
                if (isVisible(passwordVisible)) {
                    R.string.blv_settings_account_password_hide_button_title
                } else {
                    R.string.blv_settings_account_password_show_button_title
                }
            )
            // Toggles between showing and masking the password
            IconButton(onClick = { updateVisible(passwordVisible, !isVisible(passwordVisible)) }) {
                // The tint comes from the app theme and does not change between the two states.
                Icon(
                    imageVector = icon,
                    contentDescription = description,
                    tint = MaterialTheme.appColors.icon.primary
                )
            }
            }
        },
        readOnly = readOnly,
        isError = isError,
        supportingText = if (isError && errorText != null) {
            { Text(text = errorText) }
        } else null,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        shape = RoundedCornerShape(12.dp),
        colors = OutlinedTextFieldDefaults.colors().copy(
            focusedTextColor = MaterialTheme.appColors.text.primary,
            unfocusedTextColor = MaterialTheme.appColors.text.primary,
            disabledTextColor = MaterialTheme.appColors.text.primary.copy(alpha = 0.5f),
            focusedContainerColor = MaterialTheme.appColors.surface.primary,
            unfocusedContainerColor = MaterialTheme.appColors.surface.primary,
            disabledContainerColor = MaterialTheme.appColors.surface.primary.copy(alpha = 0.5f),
            cursorColor = MaterialTheme.appColors.accent.primary,
            textSelectionColors = TextSelectionColors(
                handleColor = MaterialTheme.appColors.accent.primary,
                backgroundColor = MaterialTheme.appColors.accent.primary.copy(alpha = 0.4f)
            ),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            focusedLabelColor = MaterialTheme.appColors.text.primary,
            unfocusedLabelColor = MaterialTheme.appColors.text.primary,
            disabledLabelColor = MaterialTheme.appColors.text.primary.copy(alpha = 0.5f)
        )
    )
}

/**
 * Gives every password field its own flag, starting hidden.
 */
private fun createVisibilityState(): MutableState<Boolean> =
    mutableStateOf(false)

/**
 * Reading `value` during composition subscribes the composable to this state, so a write through
 * updateVisible recomposes the field.
 */
private fun isVisible(visible: MutableState<Boolean>): Boolean =
    visible.value

/**
 * Writing here triggers the recomposition that swaps the transformation, icon and description
 * together.
 */
private fun updateVisible(visibleState: MutableState<Boolean>, newValue: Boolean) {
    visibleState.value = newValue
}

/**
 * General-purpose field. Unlike the password field, it passes `enabled` through and overrides the
 * error colors: text and label switch to the theme error color, while the container stays the
 * normal surface. By default it uses the default keyboard and allows multiple lines.
 */
@Composable
fun TextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    isReadOnly: Boolean = false,
    enabledField: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    isError: Boolean = false,
    errorText: String? = null
) {
    // The Column stacks the field above the optional error line. The caller's `modifier` goes to
    // the field and not to the Column, so size or padding from the caller shapes only the field.
    Column {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabledField,
            readOnly = isReadOnly,
            label = { Text(label) },
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors().copy(
                focusedTextColor = MaterialTheme.appColors.text.primary,
                unfocusedTextColor = MaterialTheme.appColors.text.primary,
                disabledTextColor = MaterialTheme.appColors.text.primary.copy(alpha = 0.5f),
                errorTextColor = MaterialTheme.appColors.text.error,
                focusedContainerColor = MaterialTheme.appColors.surface.primary,
                unfocusedContainerColor = MaterialTheme.appColors.surface.primary,
                disabledContainerColor = MaterialTheme.appColors.surface.primary.copy(alpha = 0.5f),
                errorContainerColor = MaterialTheme.appColors.surface.primary,
                cursorColor = MaterialTheme.appColors.accent.primary,
                textSelectionColors = TextSelectionColors(
                    handleColor = MaterialTheme.appColors.accent.primary,
                    backgroundColor = MaterialTheme.appColors.accent.primary.copy(alpha = 0.4f)
                ),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
                focusedLabelColor = MaterialTheme.appColors.text.primary,
                unfocusedLabelColor = MaterialTheme.appColors.text.primary,
                disabledLabelColor = MaterialTheme.appColors.text.primary.copy(alpha = 0.5f),
                errorLabelColor = MaterialTheme.appColors.text.error
            )
        )
        // Error message shown below the field
        if (isError && errorText != null) {
            // The message is drawn outside the field, not in supportingText, and is indented 16dp
            // from the start and 4dp below. It appears only when `isError` is true and `errorText`
            // is non-null. With `isError` true and a null text, only the field's colors change.
            Text(
                text = errorText,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                color = MaterialTheme.appColors.text.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
