/*
 * Finds the text input's edit field and its accessibility text view by resource id and assigns
 * them onto the given instance; each lookup throws if the view is missing or has another type.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class TextInput_ViewBinding implements Unbinder {
    public TextInput_ViewBinding(TextInput textInput, View view) {
        textInput.editText = Utils.findRequiredViewAsType(view, R.id.edit, "field 'editText'", AppCompatEditText.class);
        textInput.accessibilityHackText = Utils.findRequiredViewAsType(view, R.id.accessibility_hack_text, "field 'accessibilityHackText'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
