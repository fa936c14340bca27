/*
 * Builds a vertical, centered card from the first action of a homepage item: a bold title over a
 * subtitle row. The subtitle row adds a tinted external-link icon when the action is marked
 * non-internal. Layout, colors and padding are all set once in init, so the view reflects the item
 * only as it was at construction.
 */
package app.homepage

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.dradario.dradario.R
import com.dradario.libs.viewconfig.BVIHomepageItemAction
import app.media.BVIHomepageItem as HomepageItem
import app.util.DimensionUtils

class HomepageActionItemView(val item: HomepageItem, context: Context) :
    LinearLayout(context) {
    init {
        val labelView = TextView(context)
        val descriptionView: TextView = TextView(context)
        val subtitleLayout = LinearLayout(context)

        orientation = VERTICAL

        clipChildren = false
        clipToPadding = false

        // Only the first action is used; with no actions both texts stay empty.
        val currentAction = item.actions?.firstOrNull() as BVIHomepageItemAction?
        labelView.text = currentAction?.title
        labelView.textAlignment = TEXT_ALIGNMENT_CENTER
        labelView.textSize = 16f
        labelView.typeface = Typeface.DEFAULT_BOLD
        // Raw 4 px bottom padding, not converted from dp.
        labelView.setPadding(0, 0, 0, 4)

        descriptionView.text = currentAction?.subtitle
        descriptionView.textAlignment = TEXT_ALIGNMENT_CENTER
        descriptionView.textSize = 14f

        // The empty state array matches every state, and all three entries share one color, so
        // pressed and disabled look the same.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )
        val colors = intArrayOf(
            context.resources.getColor(R.color.colorButtonPlainPrimary),
            context.resources.getColor(R.color.colorButtonPlainPrimary),
            context.resources.getColor(R.color.colorButtonPlainPrimary)
        )
        val textColor = ColorStateList(states,colors)
        descriptionView.setTextColor(textColor)

        // The description, followed by an icon for external actions
        subtitleLayout.gravity = Gravity.CENTER
        subtitleLayout.addView(descriptionView)

        // A null action or a null isInternal is not equal to false, so no icon is added in those
        // cases.
        if (currentAction?.isInternal == false) {
            // Raw 16 px gap between the subtitle text and the icon.
            descriptionView.setPadding(0, 0, 16, 0)

            val externalActionImage = ImageView(context)
            externalActionImage.setImageResource(R.drawable.external_action_icon)
            // The icon is a 14 dp square, converted to pixels for the current density.
            val imageLayoutParams = LinearLayout.LayoutParams(
                DimensionUtils.dpToPx(14, context),
                DimensionUtils.dpToPx(14, context)
            )
            externalActionImage.setLayoutParams(imageLayoutParams)
            // Tints the drawable already set on the image so the icon matches the subtitle color.
            DrawableCompat.setTint(
                externalActionImage.drawable, ContextCompat.getColor(
                    context, R.color.colorButtonPlainPrimary
                )
            )

            subtitleLayout.addView(externalActionImage)
        }


        addView(labelView)
        addView(subtitleLayout)

        setBackgroundResource(R.drawable.button_info_background)

        gravity = Gravity.CENTER

        // 16 dp converted to pixels, then applied equally on all four sides.
        val padding = DimensionUtils.dpToPx(16, context)
        setPadding(padding, padding, padding, padding)
    }
}
