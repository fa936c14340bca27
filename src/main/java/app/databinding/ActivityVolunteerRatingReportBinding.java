/*
 * Binds the volunteer rating-report screen, whose relative-layout root holds an awaiting-call
 * container, a loading indicator, a section view and six icon items for reporting contact,
 * inappropriate behaviour and four technical problems. inflate builds the tree and bind resolves
 * the nine children in declaration order, returning a holder with final fields or throwing with
 * the name of the first missing id. The six items share one type, so only their fields tell them
 * apart.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradario.dradario.R;
import com.dradario.ui.common.ActivityIndicatorView;
import com.dradario.ui.common.ItemIconView;
import com.dradario.ui.common.SectionView;
import views.ViewLookup;

public final class ActivityVolunteerRatingReportBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout awaitingCallViewContainer;

  @NonNull
  public final ItemIconView itemContact;

  @NonNull
  public final ItemIconView itemPersonalInappropriateBehavior;

  @NonNull
  public final ItemIconView itemTechnicalNoAudio;

  @NonNull
  public final ItemIconView itemTechnicalNoVideo;

  @NonNull
  public final ItemIconView itemTechnicalOther;

  @NonNull
  public final ItemIconView itemTechnicalPoorAudioVideo;

  @NonNull
  public final ActivityIndicatorView loadingIndicator;

  @NonNull
  public final SectionView sectionAbusive;

  /**
   * Six parameters share the ItemIconView type, so passing them in a different order compiles yet
   * binds each field to another item's view; keep the order matched to bind.
   */
  private ActivityVolunteerRatingReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout awaitingCallViewContainer, @NonNull ItemIconView itemContact,
      @NonNull ItemIconView itemPersonalInappropriateBehavior,
      @NonNull ItemIconView itemTechnicalNoAudio, @NonNull ItemIconView itemTechnicalNoVideo,
      @NonNull ItemIconView itemTechnicalOther,
      @NonNull ItemIconView itemTechnicalPoorAudioVideo,
      @NonNull ActivityIndicatorView loadingIndicator, @NonNull SectionView sectionAbusive) {
    this.rootView = rootView;
    this.awaitingCallViewContainer = awaitingCallViewContainer;
    this.itemContact = itemContact;
    this.itemPersonalInappropriateBehavior = itemPersonalInappropriateBehavior;
    this.itemTechnicalNoAudio = itemTechnicalNoAudio;
    this.itemTechnicalNoVideo = itemTechnicalNoVideo;
    this.itemTechnicalOther = itemTechnicalOther;
    this.itemTechnicalPoorAudioVideo = itemTechnicalPoorAudioVideo;
    this.loadingIndicator = loadingIndicator;
    this.sectionAbusive = sectionAbusive;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolunteerRatingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolunteerRatingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_volunteer_rating_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolunteerRatingReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Uses the same awaiting_call_view_container id as the mobile-call layout, but the search
      // runs only in this layout's own tree.
      id = R.id.awaiting_call_view_container;
      LinearLayout awaitingCallViewContainer = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (awaitingCallViewContainer == null) {
        break missingId;
      }

      // Ids in this layout use underscore names, so searching for a field name such as itemContact
      // will not find its id.
      id = R.id.item_contact;
      ItemIconView itemContact = (ItemIconView) ViewLookup.findChildViewById(rootView, id);
      if (itemContact == null) {
        break missingId;
      }

      id = R.id.item_personal_inappropriate_behavior;
      ItemIconView itemPersonalInappropriateBehavior = (ItemIconView) ViewLookup.findChildViewById(rootView, id);
      if (itemPersonalInappropriateBehavior == null) {
        break missingId;
      }

      id = R.id.item_technical_no_audio;
      ItemIconView itemTechnicalNoAudio = (ItemIconView) ViewLookup.findChildViewById(rootView, id);
      if (itemTechnicalNoAudio == null) {
        break missingId;
      }

      id = R.id.item_technical_no_video;
      ItemIconView itemTechnicalNoVideo = (ItemIconView) ViewLookup.findChildViewById(rootView, id);
      if (itemTechnicalNoVideo == null) {
        break missingId;
      }

      id = R.id.item_technical_other;
      ItemIconView itemTechnicalOther = (ItemIconView) ViewLookup.findChildViewById(rootView, id);
      if (itemTechnicalOther == null) {
        break missingId;
      }

      id = R.id.item_technical_poor_audio_video;
      ItemIconView itemTechnicalPoorAudioVideo = (ItemIconView) ViewLookup.findChildViewById(rootView, id);
      if (itemTechnicalPoorAudioVideo == null) {
        break missingId;
      }

      // Unlike the other layouts in this package, the indicator id here is loading_indicator
      // rather than loadingIndicator.
      id = R.id.loading_indicator;
      ActivityIndicatorView loadingIndicator = (ActivityIndicatorView) ViewLookup.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.section_abusive;
      SectionView sectionAbusive = (SectionView) ViewLookup.findChildViewById(rootView, id);
      if (sectionAbusive == null) {
        break missingId;
      }

      // Reached only once all nine views exist; the root cast throws ClassCastException if the top
      // element is not a RelativeLayout.
      return new ActivityVolunteerRatingReportBinding((RelativeLayout) rootView,
          awaitingCallViewContainer, itemContact, itemPersonalInappropriateBehavior,
          itemTechnicalNoAudio, itemTechnicalNoVideo, itemTechnicalOther,
          itemTechnicalPoorAudioVideo, loadingIndicator, sectionAbusive);
    }
    // Example: if item_technical_other is absent, the five earlier lookups succeed, id is left as
    // R.id.item_technical_other, the message names it, and the two later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
