/*
 * Pill-shaped badge: a horizontal LinearLayout with a light rounded background around one bold
 * 12sp label, with margins on the label acting as padding. The corner radius starts at 12dp in
 * init and is reset to half the view's height whenever its size changes, which gives fully round
 * ends. setText is the only way callers change the label.
 */
package app.garnonor

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.util.DimensionUtils

class StatusBadgeView constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val backgroundDrawable: GradientDrawable = GradientDrawable()
    private var cornerRadius: Float = 0f
    private val label: TextView

    init {
        backgroundDrawable.shape = GradientDrawable.RECTANGLE
        backgroundDrawable.setColor(Color.parseColor("#DBEAFE"))
        // Starting radius, used until the first layout calls onSizeChanged.
        backgroundDrawable.cornerRadius = DimensionUtils.dpToPx(12, context).toFloat()
        background = backgroundDrawable

        label = TextView(context).apply {
            setTypeface(Typeface.DEFAULT_BOLD)
            textSize = 12f
            setTextColor(Color.parseColor("#005AEE"))
        }

        val labelParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        )

        // margins of horizontal: 12.dp, top&bottom: 4.dp
        labelParams.marginStart = DimensionUtils.dpToPx(12, context)
        labelParams.marginEnd = DimensionUtils.dpToPx(12, context)
        labelParams.topMargin = DimensionUtils.dpToPx(4, context)
        labelParams.bottomMargin = DimensionUtils.dpToPx(4, context)

        // The badge's size follows the label plus these margins, e.g. 4dp above and below the
        // text's height.
        addView(label, labelParams)
    }

    override fun onSizeChanged(width: Int, height: Int, oldwidth: Int, oldheight: Int) {
        super.onSizeChanged(width, height, oldwidth, oldheight)
        // Integer division happens before the conversion: a height of 25 px gives 12, not 12.5, so
        // the radius is half the height rounded down.
        cornerRadius = (height / 2).toFloat()
        backgroundDrawable.cornerRadius = cornerRadius
    }

    fun setText(text: String?) {
        // Null clears the label instead of leaving the previous text.
        label.text = text ?: ""
    }
}
