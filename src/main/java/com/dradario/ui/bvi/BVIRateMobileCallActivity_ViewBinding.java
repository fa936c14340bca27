/*
 * Runs the parent binding first. It then stores the y0.a_2.c results for the header and text ids,
 * typed as TextView, in the matching activity fields.
 */
package com.dradario.ui.bvi;

import android.view.View;
import android.widget.TextView;

import com.dradario.dradario.R;
import com.dradario.ui.common.RateMobileCallActivity_ViewBinding;

public class BVIRateMobileCallActivity_ViewBinding extends RateMobileCallActivity_ViewBinding {
  public BVIRateMobileCallActivity_ViewBinding(BVIRateMobileCallActivity target, View source) {
    super(target, source);

    target.header = y0.a_2.c(source, R.id.header, "field 'header'", TextView.class);
    target.text = y0.a_2.c(source, R.id.text, "field 'text'", TextView.class);
  }
}
