/*
 * Binds the opening hours screen's main content from source into the target activity; the lookup
 * requires that view to be a ViewGroup and fails at construction if it is missing.
 */
package com.dradario.ui.bvi;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class GarnoNorOrganizationOpeningHoursActivity_ViewBinding implements Unbinder {
  private GarnoNorOrganizationOpeningHoursActivity target;

  public GarnoNorOrganizationOpeningHoursActivity_ViewBinding(
      GarnoNorOrganizationOpeningHoursActivity target, View source) {
    this.target = target;

    target.mainContentView = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContentView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
