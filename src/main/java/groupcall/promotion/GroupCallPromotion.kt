/*
 * Draws a group-call promotion row: a 48 dp circular, tinted tip icon, centred vertically, beside
 * a column with a title above body text. Badge colours come from the extended theme and text
 * colours from resources, while sizes and spacing are fixed here.
 */
package groupcall.promotion

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dradario.dradario.R
import theme.extendedColors
import typography.AppTypography

@Composable
fun GroupCallPromotionItem(
    title: String,
    body: String,
) {
  Row {
    // A null contentDescription marks the icon as decorative for accessibility. FillBounds
    // stretches the drawable over the whole 48 dp circle.
    Image(
        painter = painterResource(id = R.drawable.ic_group_call_tip),
        contentDescription = null,
        modifier = Modifier
            .size(48.dp)
            .background(
                color = MaterialTheme.extendedColors.iconBadge.background,
                shape = CircleShape,
            )
            .align(Alignment.CenterVertically),
        contentScale = ContentScale.FillBounds,
        colorFilter = ColorFilter.tint(MaterialTheme.extendedColors.iconBadge.tint),
    )
    Column(
        modifier = Modifier.padding(start = 16.dp),
    ) {
      // The explicit fontSize, letterSpacing and lineHeight override the matching values in
      // AppTypography.title, so only the style's other attributes take effect.
      Text(
          text = title,
          color = colorResource(id = R.color.colorTextPrimary),
          fontSize = 16.sp,
          letterSpacing = 0.15.sp,
          lineHeight = 24.sp,
          style = AppTypography.title,
      )
      // Uses the same 16 sp size and 24 sp line height as the title, but with wider 0.5 sp letter
      // spacing and the secondary text colour.
      Text(
          text = body,
          color = colorResource(id = R.color.colorTextSecondary),
          fontSize = 16.sp,
          letterSpacing = 0.5.sp,
          lineHeight = 24.sp,
          style = AppTypography.body,
      )
    }
  }
}
