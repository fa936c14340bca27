package com.dradario.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dradario.dradario.R
import java.util.Locale

/**
 * Custom FrameLayout-based view shows the organization logo, if any.
 *
 * Organization logo will be applied to the `imageView` and shown on top of `textView`, which will
 * show the short organization-name shorthand.
 */
class OrganizationLogoView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
  val textView: TextView
  val imageView: ImageView

  // Returns the displayed shorthand, a single uppercase letter, not the full name that was set.
  val organizationName: String
    get() = textView.text.toString()

  // "acme" shows "A". Null hides the letter but keeps its space, because the view is INVISIBLE
  // rather than GONE.
  fun setOrganizationName(value: String?) {
    // Locale.ROOT makes the uppercase letter the same on every device locale.
    textView.text = value?.first()?.toString()?.uppercase(Locale.ROOT)
    textView.visibility = if (value == null) View.INVISIBLE else View.VISIBLE
  }

  init {
    // Initialize text view
    textView = TextView(context)
    textView.textAlignment = TEXT_ALIGNMENT_CENTER
    textView.gravity = Gravity.CENTER
    // Hidden until a name is set.
    textView.visibility = View.INVISIBLE
    textView.setTextColor(context.resources.getColor(R.color.colorOrganizationLogoText))

    // Hidden from accessibility services
    textView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

    addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

    // Initialize image view
    imageView = ImageView(context)
    imageView.scaleType = ImageView.ScaleType.FIT_CENTER

    // Added after the text view, so the FrameLayout draws the logo on top of the letter.
    addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

    // Assign background to FrameLayout
    setBackgroundResource(R.drawable.company_logo_bg_light)
  }
}
