/*
 * Assigns GarnoNorNoCompaniesView's makeSuggestionButton from the given view root, looked up by id
 * as a Button; unbind clears nothing, so the field keeps its button.
 */
package com.dradario.ui.garnonor;

import android.view.View;
import android.widget.Button;

import views.ViewFinder;

import butterknife.Unbinder;

import com.dradario.dradario.R;

public class GarnoNorNoCompaniesView_ViewBinding implements Unbinder {



    public GarnoNorNoCompaniesView_ViewBinding(GarnoNorNoCompaniesView target, View view) {
       target.makeSuggestionButton = ViewFinder.findRequiredViewAsType(view, R.id.button_make_suggestion, "field 'makeSuggestionButton'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
