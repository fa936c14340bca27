/*
 * Creates the homepage button for a homepage item, titled by its first action's title or else by
 * the given default title. The first action's importance picks the style: "primary" gives a filled
 * background with bold text from the primary size converter, and anything else gives the inverse
 * background with the secondary size. Touches are filtered while the window is obscured.
 */
package app.homepage

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.dradario.dradario.R
import com.dradario.libs.viewconfig.BVIHomepageItemAction
import app.display.TextSizeConverter
import app.media.BVIHomepageItem as HomepageItem
import app.util.DimensionUtils

class HomepageButton(val item: HomepageItem, defaultTitle: String, context: Context) :
    AppCompatButton(context, null, 0) {
    init {

        // Use the action's title if there is one, otherwise the default title
        val overrideText = (item.actions?.firstOrNull() as BVIHomepageItemAction?)?.title
        if (overrideText != null) {
            this.setText(overrideText)

        } else {
            this.setText(defaultTitle)
        }

        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )

        // A missing action or importance, or any value other than "primary", falls through to the
        // inverse style.
        val importance = (item.actions?.firstOrNull() as BVIHomepageItemAction?)?.importance
        // The null check is redundant with the equality test, since null never equals "primary".
        if (importance != null && importance == "primary") {
            setBackgroundResource(R.drawable.button_background)

            this.setTextColor(R.color.colorLightText);
            val colors = intArrayOf(
                context.resources.getColor(R.color.colorButtonLabelPrimary),
                context.resources.getColor(R.color.colorButtonLabelPrimary),
                context.resources.getColor(R.color.colorButtonLabelPrimary)
            )
            // This state-list color replaces the earlier setTextColor call, so only this one takes
            // effect.
            setTextColor(ColorStateList(states,colors))
            textSize = TextSizeConverter.toPrimaryTextSize(
                180f,
                context.resources.displayMetrics
            )
            setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            setBackgroundResource(R.drawable.button_inverse_background)
            val colors = intArrayOf(
                context.resources.getColor(R.color.colorTextPrimary),
                context.resources.getColor(R.color.colorTextPrimary),
                context.resources.getColor(R.color.colorTextPrimary)
            )
            setTextColor(ColorStateList(states,colors))
            // TextSizeConverter computes the size from the display metrics for the secondary
            // style.
            textSize = TextSizeConverter.toSecondaryTextSize(
                10f,
                context.resources.displayMetrics
            )
        }

        gravity = Gravity.CENTER

        // 16 dp converted to pixels, used equally on all sides.
        val padding: Int = DimensionUtils.dpToPx(16, context)
        setPadding(padding, padding, padding, padding)

        // Ignore touches while another window obscures this button.
        filterTouchesWhenObscured = true
    }
}
