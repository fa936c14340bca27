/*
 * Image button whose tint and background follow its selected state: selected shows a dark tint on
 * the active background, unselected a white tint on the inactive one.
 */
package com.dradario.ui.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.dradario.dradario.R

class ToggleImageButton
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AppCompatImageButton(context, attrs, defStyleAttr) {

  override fun setSelected(selected: Boolean) {
    if (selected) {
      setColorFilter(Color.argb(255, 61, 61, 61))
      setBackgroundResource(R.drawable.button_in_call_active_bg)
    } else {
      setColorFilter(Color.argb(255, 255, 255, 255))
      setBackgroundResource(R.drawable.button_in_call_inactive_bg)
    }

    super.setSelected(selected)
  }

  init {
    // Goes through the setSelected override, so inactive styling is applied at construction;
    // touches are then ignored while another window obscures the button.
    isSelected = false
    filterTouchesWhenObscured = true
  }
}
