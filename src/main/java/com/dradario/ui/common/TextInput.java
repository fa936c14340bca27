/*
 * Wraps an inflated edit text in a TextInputLayout and copies the input type, IME action, enabled
 * state and touch filtering from XML attributes onto it. The text attribute goes to the separate
 * accessibilityHackText view, not to the edit field.
 */
package com.dradario.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.dradario.dradario.R;
import com.google.android.material.textfield.TextInputLayout;

import app.di.StyleableIds;

public class TextInput extends TextInputLayout {
  AppCompatEditText editText;
  TextView accessibilityHackText;

  public TextInput(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  private void initAttributes(Context context, AttributeSet attrs) {
    View.inflate(context, R.layout.view_textinput, this);

    editText = (AppCompatEditText) findViewById(R.id.edit);
    accessibilityHackText = (TextView) findViewById(R.id.accessibility_hack_text);

    // With null attrs no attribute is applied, and both views keep the settings from the inflated
    // layout.
    if (attrs != null) {
      TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.kerningAttrs, 0, 0);

      // -1 is the default that marks the attribute as absent, so the edit text keeps its own input
      // type; the IME action below follows the same rule.
      int inputType = ta.getInteger(2, -1);
      if (inputType != -1) {
        editText.setInputType(inputType);
      }

      int imeAction = ta.getInteger(3, -1);
      if (imeAction != -1) {
        editText.setImeOptions(imeAction);
      }

      // Only a false value is applied; otherwise the edit text keeps its default enabled state.
      boolean enabled = ta.getBoolean(1, true);
      if (!enabled) {
        editText.setEnabled(enabled);
      }

      String text = ta.getString(0);
      accessibilityHackText.setText(text);

      // When true, the edit text discards touches that arrive while another window covers it.
      boolean filterTouchesWhenObscured = ta.getBoolean(4, false);
      if (filterTouchesWhenObscured) {
        editText.setFilterTouchesWhenObscured(true);
      }

      ta.recycle();
    }
  }
}
