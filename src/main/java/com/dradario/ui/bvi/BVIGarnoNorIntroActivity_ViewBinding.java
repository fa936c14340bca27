/*
 * Stores the result of y0.a_2.c for the button_continue id, typed as Button, in the activity's
 * continueButton field; unbind does nothing.
 */
package com.dradario.ui.bvi;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.dradario.dradario.R;

public class BVIGarnoNorIntroActivity_ViewBinding implements Unbinder {
  public BVIGarnoNorIntroActivity_ViewBinding(BVIGarnoNorIntroActivity target,
      View source) {
    target.continueButton = y0.a_2.c(source, R.id.button_continue, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
