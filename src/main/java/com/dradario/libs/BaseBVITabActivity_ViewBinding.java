/*
 * Connects the activity's bottom navigation field to the bottom_navigation view through a_2.c, and
 * clears that field again on unbind.
 */
package com.dradario.libs;

import android.view.View;

import butterknife.Unbinder;

import com.dradario.dradario.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import z1.a_2;

public class BaseBVITabActivity_ViewBinding implements Unbinder {
    private BaseBVITabActivity target;

    public BaseBVITabActivity_ViewBinding(BaseBVITabActivity baseBVITabActivity, View view) {
        this.target = baseBVITabActivity;
        // Looks up bottom_navigation in the given view as a BottomNavigationView and writes it
        // straight into the activity's public field.
        baseBVITabActivity.bottomNavigationView = (BottomNavigationView) a_2.c(view, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before the field is nulled, so a second unbind call does nothing.
        BaseBVITabActivity baseBVITabActivity = this.target;
        if (baseBVITabActivity != null) {
            this.target = null;
            baseBVITabActivity.bottomNavigationView = null;
        }
    }
}
