/*
 * Passes the bottom_navigation id, a field description and the BottomNavigationView class to
 * y0.a_2.c, and stores the result in the activity's bottomNavigationView field; unbind does
 * nothing.
 */
package com.dradario.libs;

import android.view.View;

import butterknife.Unbinder;

import com.dradario.dradario.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import y0.a_2;

public class BaseTabActivity_ViewBinding implements Unbinder {
  public BaseTabActivity_ViewBinding(BaseTabActivity target, View source) {
    target.bottomNavigationView = a_2.c(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
  }
}
