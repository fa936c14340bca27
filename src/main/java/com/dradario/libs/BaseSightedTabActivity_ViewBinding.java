/*
 * Connects the sighted activity's bottom navigation field to the bottom_navigation view through
 * a_2.c, and clears that field on unbind.
 */
package com.dradario.libs;

import android.view.View;

import butterknife.Unbinder;

import com.dradario.dradario.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import z1.a_2;

public class BaseSightedTabActivity_ViewBinding implements Unbinder {
    private BaseSightedTabActivity target;

    public BaseSightedTabActivity_ViewBinding(BaseSightedTabActivity baseSightedTabActivity, View view) {
        this.target = baseSightedTabActivity;
        // Finds bottom_navigation in the given view, casts it to BottomNavigationView, and assigns
        // it directly to the activity's public field.
        baseSightedTabActivity.bottomNavigationView = (BottomNavigationView) a_2.c(view, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        // The target is nulled first, so a repeated unbind call finds nothing to clear and
        // returns.
        BaseSightedTabActivity baseSightedTabActivity = this.target;
        if (baseSightedTabActivity != null) {
            this.target = null;
            baseSightedTabActivity.bottomNavigationView = null;
        }
    }
}
