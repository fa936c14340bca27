/*
 * Binds the organization detail screen to its layout: each view is looked up by id in source and
 * stored in a field of the target activity. A missing id or a view of the wrong class fails during
 * construction, with the quoted field name in the error.
 */
package com.dradario.ui.bvi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;
import com.dradario.ui.common.ItemIconView;
import com.dradario.ui.garnonor.OpenIndicatorView;

public class BVIGarnoNorOrganizationDetailActivity_ViewBinding implements Unbinder {
  private BVIGarnoNorOrganizationDetailActivity target;

  public BVIGarnoNorOrganizationDetailActivity_ViewBinding(BVIGarnoNorOrganizationDetailActivity target, View source) {
    this.target = target;

    target.mainContentView = Utils.findRequiredView(source, R.id.main_content, "field 'mainContentView'");
    target.organizationNameText = Utils.findRequiredViewAsType(source, R.id.org_name, "field 'organizationNameText'", TextView.class);
    // The logo field relies on this layout's generic image id being an ImageView; renaming or
    // retyping that view breaks the binding.
    target.organizationLogoImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'organizationLogoImage'", ImageView.class);
    target.openIndicator = Utils.findRequiredViewAsType(source, R.id.open_indicator, "field 'openIndicator'", OpenIndicatorView.class);
    target.openIndicatorExtraText = Utils.findRequiredViewAsType(source, R.id.open_indicator_extra_text, "field 'openIndicatorExtraText'", TextView.class);
    target.supportedLanguagesView = Utils.findRequiredViewAsType(source, R.id.supported_languages_view, "field 'supportedLanguagesView'", ItemIconView.class);
    target.summaryText = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summaryText'", TextView.class);
    // The opening hours and description entries are bound as plain View, so any view type works
    // for them, while the call button must stay a Button and the indicator must stay an
    // OpenIndicatorView.
    target.openingHoursButton = Utils.findRequiredView(source, R.id.opening_hours, "field 'openingHoursButton'");
    target.descriptionButton = Utils.findRequiredView(source, R.id.description, "field 'descriptionButton'");
    target.callButton = Utils.findRequiredViewAsType(source, R.id.call_button, "field 'callButton'", Button.class);
    target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
  }

  @Override
  public void unbind() {
  }
}
