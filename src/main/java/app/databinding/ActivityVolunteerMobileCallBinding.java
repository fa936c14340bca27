/*
 * Binds the volunteer mobile-call screen under a relative-layout root: text labels, containers for
 * the video, photos and call controls, toggle buttons with their tooltips, a photo deck and a
 * progress bar. inflate builds the tree from its layout resource and passes the root to bind,
 * which runs fifteen lookups in a fixed sequence and throws with the name of the first missing id.
 * The sixteenth public view, mainLayout, needs no lookup because bind fills it from the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradario.dradario.R;
import com.dradario.ui.common.view.ToggleImageButton;
import com.dradario.ui.common.view.TooltipView;
import com.dradario.ui.volunteer.views.PhotoDeckView;
import views.ViewLookup;

public final class ActivityVolunteerMobileCallBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appStateText;

  @NonNull
  public final LinearLayout awaitingCallViewContainer;

  @NonNull
  public final ConstraintLayout callControlContainer;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final RelativeLayout contentContainer;

  /**
   * Refers to the same object as rootView, so getRoot() and mainLayout are interchangeable.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Typed as the platform ProgressBar here, unlike the custom indicator type used for
   * loadingIndicator in the other bindings of this package.
   */
  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * The three toggle buttons share one type; the photo and torch buttons each have a tooltip field
   * that bind resolves shortly after the button.
   */
  @NonNull
  public final ToggleImageButton muteButton;

  @NonNull
  public final ToggleImageButton photoButton;

  @NonNull
  public final PhotoDeckView photoDeck;

  @NonNull
  public final TooltipView photoTooltip;

  @NonNull
  public final FrameLayout photosFragmentContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ToggleImageButton torchButton;

  @NonNull
  public final TooltipView torchTooltip;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Arguments arrive in the order bind resolves them, with mainLayout between contentContainer and
   * loadingIndicator; swapping two same-typed arguments, such as the three ToggleImageButtons or
   * the two TooltipViews, still compiles but wires the wrong views.
   */
  private ActivityVolunteerMobileCallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appStateText, @NonNull LinearLayout awaitingCallViewContainer,
      @NonNull ConstraintLayout callControlContainer, @NonNull ImageButton cancelButton,
      @NonNull RelativeLayout contentContainer, @NonNull RelativeLayout mainLayout,
      @NonNull ProgressBar loadingIndicator, @NonNull ToggleImageButton muteButton,
      @NonNull ToggleImageButton photoButton, @NonNull PhotoDeckView photoDeck,
      @NonNull TooltipView photoTooltip, @NonNull FrameLayout photosFragmentContainer,
      @NonNull TextView statusText, @NonNull ToggleImageButton torchButton,
      @NonNull TooltipView torchTooltip, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.appStateText = appStateText;
    this.awaitingCallViewContainer = awaitingCallViewContainer;
    this.callControlContainer = callControlContainer;
    this.cancelButton = cancelButton;
    this.contentContainer = contentContainer;
    this.mainLayout = mainLayout;
    this.loadingIndicator = loadingIndicator;
    this.muteButton = muteButton;
    this.photoButton = photoButton;
    this.photoDeck = photoDeck;
    this.photoTooltip = photoTooltip;
    this.photosFragmentContainer = photosFragmentContainer;
    this.statusText = statusText;
    this.torchButton = torchButton;
    this.torchTooltip = torchTooltip;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolunteerMobileCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolunteerMobileCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_volunteer_mobile_call, parent, false);
    // addView on a null parent throws NullPointerException, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolunteerMobileCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Fifteen lookups guard the constructor; a failure at any of them jumps to the throw with id
    // still holding that lookup's resource id.
    missingId: {
      id = R.id.appStateText;
      TextView appStateText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (appStateText == null) {
        break missingId;
      }

      id = R.id.awaiting_call_view_container;
      LinearLayout awaitingCallViewContainer = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (awaitingCallViewContainer == null) {
        break missingId;
      }

      id = R.id.call_control_container;
      ConstraintLayout callControlContainer = (ConstraintLayout) ViewLookup.findChildViewById(rootView, id);
      if (callControlContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ImageButton cancelButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout contentContainer = (RelativeLayout) ViewLookup.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root view itself is also exposed as a separate field.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // The root cast just above runs before the remaining ten lookups, so a root of the wrong
      // type fails with ClassCastException even when later views are also absent.
      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewLookup.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.muteButton;
      ToggleImageButton muteButton = (ToggleImageButton) ViewLookup.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.photoButton;
      ToggleImageButton photoButton = (ToggleImageButton) ViewLookup.findChildViewById(rootView, id);
      if (photoButton == null) {
        break missingId;
      }

      id = R.id.photoDeck;
      PhotoDeckView photoDeck = (PhotoDeckView) ViewLookup.findChildViewById(rootView, id);
      if (photoDeck == null) {
        break missingId;
      }

      id = R.id.photoTooltip;
      TooltipView photoTooltip = (TooltipView) ViewLookup.findChildViewById(rootView, id);
      if (photoTooltip == null) {
        break missingId;
      }

      // Its id uses underscores while the field uses camel case, as with the awaiting-call,
      // call-control and content containers, so search by id name, not by field name.
      id = R.id.photos_fragment_container;
      FrameLayout photosFragmentContainer = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (photosFragmentContainer == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.torchButton;
      ToggleImageButton torchButton = (ToggleImageButton) ViewLookup.findChildViewById(rootView, id);
      if (torchButton == null) {
        break missingId;
      }

      id = R.id.torchTooltip;
      TooltipView torchTooltip = (TooltipView) ViewLookup.findChildViewById(rootView, id);
      if (torchTooltip == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is passed twice, once as rootView
      // and once as mainLayout.
      return new ActivityVolunteerMobileCallBinding((RelativeLayout) rootView, appStateText,
          awaitingCallViewContainer, callControlContainer, cancelButton, contentContainer,
          mainLayout, loadingIndicator, muteButton, photoButton, photoDeck, photoTooltip,
          photosFragmentContainer, statusText, torchButton, torchTooltip, videoContainer);
    }
    // id names the first failed lookup; for example, if only torchTooltip is missing, the thirteen
    // earlier lookups pass, the message names the torch tooltip's id, and videoContainer is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
