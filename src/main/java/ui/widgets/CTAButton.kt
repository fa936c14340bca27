/*
 * Draws a full-width, rounded call-to-action button whose colours depend on the chosen variant.
 * Each colour slot is mapped from ButtonVariant to a colour resource id, then looked up with
 * colorResource and packed into Material 3 ButtonColors, while the border gets its own id. Only
 * PRIMARY has separate disabled colours, so the other variants look the same whether enabled or
 * not.
 */
package ui.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dradario.dradario.R

@Composable
fun CTAButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    variant: ButtonVariant = ButtonVariant.PRIMARY,
    enabled: Boolean = true,
    onClick: () -> Unit,

    ) {
    // These first three when blocks list every variant with no else branch, so a new variant will
    // not compile until each mapping gives it a colour.
    val containerColorId = when (variant) {
        ButtonVariant.PRIMARY -> R.color.colorButtonFillPrimary
        ButtonVariant.SECONDARY -> R.color.transparent
        ButtonVariant.SECONDARY_FILL -> R.color.colorSecondaryFill
        ButtonVariant.DANGER -> R.color.colorDisconnect
    }
    val borderColorId = when (variant) {
        ButtonVariant.PRIMARY -> R.color.colorButtonFillPrimary
        ButtonVariant.SECONDARY -> R.color.colorBorderPrimary
        ButtonVariant.SECONDARY_FILL -> R.color.colorSecondaryFill
        ButtonVariant.DANGER -> R.color.colorDisconnectBorder
    }
    val labelColorId = when (variant) {
        ButtonVariant.PRIMARY -> R.color.colorButtonLabelPrimary
        ButtonVariant.SECONDARY -> R.color.colorButtonLabelSecondary
        ButtonVariant.SECONDARY_FILL -> R.color.colorPrimary
        ButtonVariant.DANGER -> R.color.colorPrimaryText
    }
    // Other variants reuse their enabled colours here. The border colour never looks at enabled,
    // so a disabled non-PRIMARY button looks unchanged and only stops responding to clicks.
    val disabledBackgroundColorId = when (variant) {
        ButtonVariant.PRIMARY -> R.color.colorPrimaryDisabled
        else -> containerColorId
    }
    val disabledLabelColorId = when (variant) {
        ButtonVariant.PRIMARY -> R.color.colorSecondaryText
        else -> labelColorId
    }

    // defaultMinSize sets the minimum width from a dimension resource and the minimum height to 56
    // dp before fillMaxWidth. The 28 dp corner radius is half of that height, so at its minimum
    // height the button is a pill shape.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(
            minWidth = dimensionResource(R.dimen.button_primary_min_width), minHeight = 56.dp
        ).fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(28.dp),
        colors = ButtonColors(
            containerColor = colorResource(id = containerColorId),
            contentColor = colorResource(id = labelColorId),
            disabledContainerColor = colorResource(id = disabledBackgroundColorId),
            disabledContentColor = colorResource(id = disabledLabelColorId)
        ),
        border = BorderStroke(2.dp, colorResource(id = borderColorId)),
    ) {
        Text(
            buttonText,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight(500)
        )
    }
}
