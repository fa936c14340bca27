/*
 * Builds a vertical card view in code: title and description text views on a white drawable whose
 * stroke is the label colour. The setters change the texts and the stroke colour after
 * construction.
 */
package labels

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One label the volunteer can give a finished call: a tappable card with the label's title and
 * description, edged in the label's colour.
 */
class LabelView(context: Context) : LinearLayout(context) {
    private val titleView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f); setTextColor(Color.BLACK) }
    private val descriptionView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f); setTextColor(Color.DKGRAY) }
    /**
     * Declared before init, so it already exists when init installs it and strokes it grey.
     */
    private val background = GradientDrawable().apply { setColor(Color.WHITE) }
    /**
     * This is 16dp in pixels. At density 2.0 it is 32, which makes the bottom margin 16.
     */
    private val padding = (16 * resources.displayMetrics.density).toInt()

    init {
        orientation = VERTICAL
        isClickable = true
        isFocusable = true
        setPadding(padding, padding, padding, padding)
        setBackground(background)
        setColor(Color.GRAY)
        addView(titleView)
        addView(descriptionView)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { bottomMargin = padding / 2 }
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setDescription(description: String?) {
        descriptionView.text = description
    }

    fun setColor(color: Int) {
        // 3dp is truncated to whole pixels: density 2.625 gives 7.875, so the stroke is 7.
        background.setStroke((3 * resources.displayMetrics.density).toInt(), color)
    }
}
