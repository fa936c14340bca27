/*
 * Fills a TermsActivity's four view fields from the inflated layout by resource id; a lookup
 * throws when a required view is missing or of the wrong type.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class TermsActivity_ViewBinding implements Unbinder {

  public TermsActivity_ViewBinding(TermsActivity target, View source) {
    target.bodyText = Utils.findRequiredViewAsType(source, R.id.text, "field 'bodyText'", TextView.class);
    // The agree button sits under the generic id button, and the body under text.
    target.agreeButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'agreeButton'", Button.class);
    target.termsButton = Utils.findRequiredViewAsType(source, R.id.terms_button, "field 'termsButton'", Button.class);
    target.privacyButton = Utils.findRequiredViewAsType(source, R.id.privacy_button, "field 'privacyButton'",
        Button.class);
  }

  @Override
  public void unbind() {
  }
}
