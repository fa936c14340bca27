/*
 * Fills the report activity's view fields from the given root view. There is one item for each
 * technical problem: poor audio and video, no audio, no video and other. Further items cover
 * inappropriate behaviour, a responder unable to help and contacting support, plus a loading
 * indicator and the abusive section. Only the responder item goes through y0.a_2.c with the
 * ItemIconView class; the others use y0.a_2.b, which takes no class. unbind does nothing.
 */
package com.dradario.ui.bvi;

import android.view.View;

import butterknife.Unbinder;

import com.dradario.dradario.R;
import com.dradario.ui.common.ItemIconView;

public class BVIRatingReportActivity_ViewBinding implements Unbinder {
  public BVIRatingReportActivity_ViewBinding(BVIRatingReportActivity target, View source) {
    target.technicalPoorAudioVideoItemView = y0.a_2.b(source, R.id.item_technical_poor_audio_video, "field 'technicalPoorAudioVideoItemView'");
    target.technicalNoAudioItemView = y0.a_2.b(source, R.id.item_technical_no_audio, "field 'technicalNoAudioItemView'");
    target.technicalNoVideoItemView = y0.a_2.b(source, R.id.item_technical_no_video, "field 'technicalNoVideoItemView'");
    target.technicalOtherItemView = y0.a_2.b(source, R.id.item_technical_other, "field 'technicalOtherItemView'");
    target.personalInappropriateBehaviorItemView = y0.a_2.b(source, R.id.item_personal_inappropriate_behavior, "field 'personalInappropriateBehaviorItemView'");
    target.personalResponderNotAbleToHelpItemView = y0.a_2.c(source, R.id.item_personal_volunteer_not_able_to_help, "field 'personalResponderNotAbleToHelpItemView'", ItemIconView.class);
    target.otherContactSupportItemView = y0.a_2.b(source, R.id.item_contact, "field 'otherContactSupportItemView'");
    target.loadingIndicator = y0.a_2.b(source, R.id.loading_indicator, "field 'loadingIndicator'");
    target.sectionAbusive = y0.a_2.b(source, R.id.section_abusive, "field 'sectionAbusive'");
  }

  @Override
  public void unbind() {
  }
}
