/*
 * Tooltip inflated from TooltipBinding directly into this LinearLayout, with one arrow shown at
 * bottom start or end. Arrows and close button are cached at construction, while title and body go
 * through the nullable _binding, which is cleared on detach.
 */
package com.dradario.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import app.databinding.TooltipBinding

/** View to show a tooltip, presenting a title, a body, and a close button. */
class TooltipView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
  /** The arrow positioning options for the tooltip */
  enum class ArrowPosition {
    BOTTOM_START,
    BOTTOM_END,
  }
  /** The close button. Use this to attach actions */
  val closeButton: ImageButton
  private val arrowEnd: View
  private val arrowStart: View
  private var _binding: TooltipBinding? = TooltipBinding.inflate(LayoutInflater.from(context), this, true)
  private val binding: TooltipBinding
    get() = _binding!!

  // The getter checks only arrowStart, so the setter keeps exactly one arrow visible.
  var arrowPosition: ArrowPosition
    get() =
      if (arrowStart.visibility == View.VISIBLE) {
        ArrowPosition.BOTTOM_START
      } else {
        ArrowPosition.BOTTOM_END
      }
    set(value) {
      arrowStart.visibility = if (value == ArrowPosition.BOTTOM_START) View.VISIBLE else View.GONE
      arrowEnd.visibility = if (value == ArrowPosition.BOTTOM_END) View.VISIBLE else View.GONE
    }

  var title: String
    get() = binding.titleText.getText().toString()
    set(value) {
      binding.titleText.text = value
    }

  var body: String
    get() = binding.bodyText.getText().toString()
    set(value) {
      binding.bodyText.text = value
    }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // After this, title and body throw through the binding getter's !!, while the cached arrows
    // and closeButton keep working.
    _binding = null
  }

  // Runs after _binding is initialised, because property initialisers and init blocks execute in
  // declaration order.
  init {
    arrowStart = binding.arrowStart
    arrowEnd = binding.arrowEnd
    closeButton = binding.closeButton
  }
}
