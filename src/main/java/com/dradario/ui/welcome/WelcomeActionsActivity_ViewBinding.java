/*
 * Fills WelcomeActionsActivity's two buttons, its image and its two text fields from the given
 * root view in one pass in the constructor. Each required lookup throws if its id is missing or
 * its view is not of the expected type.
 */
package com.dradario.ui.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class WelcomeActionsActivity_ViewBinding implements Unbinder {
    public WelcomeActionsActivity_ViewBinding(WelcomeActionsActivity welcomeActionsActivity, View view) {
        welcomeActionsActivity.emailRegisterButton = Utils.findRequiredViewAsType(view, R.id.button_email, "field 'emailRegisterButton'", Button.class);
        welcomeActionsActivity.loginButton = Utils.findRequiredViewAsType(view, R.id.button_login, "field 'loginButton'", Button.class);
        welcomeActionsActivity.imageView = Utils.findRequiredViewAsType(view, R.id.image, "field 'imageView'", ImageView.class);
        welcomeActionsActivity.headerText = Utils.findRequiredViewAsType(view, R.id.header, "field 'headerText'", TextView.class);
        // Body text maps to the id text, while the header uses the id header.
        welcomeActionsActivity.bodyText = Utils.findRequiredViewAsType(view, R.id.text, "field 'bodyText'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
