/*
 * Binds the fragment_volunteer_home layout under a RelativeLayout root. Its children are four
 * PermissionWarningView cards, a card container, an error view, a loading indicator, the main
 * content, a profile card, a ScrollView, a status text and a test-call button. Only the
 * three-argument inflate exists; it inflates the layout and hands the root to bind. bind resolves
 * the twelve children in a fixed order and constructs the instance only when every one is found.
 * All fields are final and set only by the private constructor, which only bind calls, so each
 * public field is non-null afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import views.ViewFinder;
import com.dradario.dradario.R;
import com.dradario.ui.common.ActivityIndicatorView;
import com.dradario.ui.common.ErrorView;
import com.dradario.ui.common.ProfileCardView;
import com.dradario.ui.common.view.PermissionWarningView;

public final class VolunteerHomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four PermissionWarningView fields are separate views with separate ids, and each is looked
   * up and required on its own.
   */
  @NonNull
  public final PermissionWarningView backgroundPermissionWarningCardView;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final PermissionWarningView googlePlayServicePermissionWarningCardView;

  @NonNull
  public final ActivityIndicatorView loadingIndicator;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final PermissionWarningView microphonePermissionWarningCardView;

  @NonNull
  public final PermissionWarningView notificationPermissionWarningCardView;

  @NonNull
  public final ProfileCardView profileCardView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatButton testCallButton;

  private VolunteerHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull PermissionWarningView backgroundPermissionWarningCardView,
      @NonNull LinearLayout cardContainer, @NonNull ErrorView errorView,
      @NonNull PermissionWarningView googlePlayServicePermissionWarningCardView,
      @NonNull ActivityIndicatorView loadingIndicator, @NonNull LinearLayout mainContent,
      @NonNull PermissionWarningView microphonePermissionWarningCardView,
      @NonNull PermissionWarningView notificationPermissionWarningCardView,
      @NonNull ProfileCardView profileCardView, @NonNull ScrollView scrollView,
      @NonNull TextView statusText, @NonNull AppCompatButton testCallButton) {
    this.rootView = rootView;
    this.backgroundPermissionWarningCardView = backgroundPermissionWarningCardView;
    this.cardContainer = cardContainer;
    this.errorView = errorView;
    this.googlePlayServicePermissionWarningCardView = googlePlayServicePermissionWarningCardView;
    this.loadingIndicator = loadingIndicator;
    this.mainContent = mainContent;
    this.microphonePermissionWarningCardView = microphonePermissionWarningCardView;
    this.notificationPermissionWarningCardView = notificationPermissionWarningCardView;
    this.profileCardView = profileCardView;
    this.scrollView = scrollView;
    this.statusText = statusText;
    this.testCallButton = testCallButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload, so a caller who wants a detached view passes null and false.
   */
  @NonNull
  public static VolunteerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. addView then attaches the root
    // once, and attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.fragment_volunteer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolunteerHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Twelve lookups run in the order of the constructor's parameters. The first one that comes
    // back null ends the block, with id holding that lookup's id.
    missingId: {
      id = R.id.backgroundPermissionWarningCardView;
      // The cast assumes the view under this id is a PermissionWarningView. The same holds for
      // every cast below, and a mismatch throws ClassCastException rather than the missing-view
      // error.
      PermissionWarningView backgroundPermissionWarningCardView = (PermissionWarningView) ViewFinder.findChildViewById(rootView, id);
      if (backgroundPermissionWarningCardView == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      LinearLayout cardContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = (ErrorView) ViewFinder.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.googlePlayServicePermissionWarningCardView;
      PermissionWarningView googlePlayServicePermissionWarningCardView = (PermissionWarningView) ViewFinder.findChildViewById(rootView, id);
      if (googlePlayServicePermissionWarningCardView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ActivityIndicatorView loadingIndicator = (ActivityIndicatorView) ViewFinder.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // This lookup is reached only after the six earlier views were found. For example, a layout
      // lacking both mainContent and statusText reports mainContent, and statusText is not looked
      // up.
      id = R.id.mainContent;
      LinearLayout mainContent = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.microphonePermissionWarningCardView;
      PermissionWarningView microphonePermissionWarningCardView = (PermissionWarningView) ViewFinder.findChildViewById(rootView, id);
      if (microphonePermissionWarningCardView == null) {
        break missingId;
      }

      id = R.id.notificationPermissionWarningCardView;
      PermissionWarningView notificationPermissionWarningCardView = (PermissionWarningView) ViewFinder.findChildViewById(rootView, id);
      if (notificationPermissionWarningCardView == null) {
        break missingId;
      }

      id = R.id.profileCardView;
      ProfileCardView profileCardView = (ProfileCardView) ViewFinder.findChildViewById(rootView, id);
      if (profileCardView == null) {
        break missingId;
      }

      // This id comes from com.velvaro.zcv.R rather than the app's R; the ScrollView is found only
      // if that constant equals the id used in the layout.
      id = com.velvaro.zcv.R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // testCallButton is the last lookup, so a message naming it means the other eleven views
      // were all present.
      id = R.id.testCallButton;
      AppCompatButton testCallButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
      if (testCallButton == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a RelativeLayout.
      return new VolunteerHomeBinding((RelativeLayout) rootView,
          backgroundPermissionWarningCardView, cardContainer, errorView,
          googlePlayServicePermissionWarningCardView, loadingIndicator, mainContent,
          microphonePermissionWarningCardView, notificationPermissionWarningCardView,
          profileCardView, scrollView, statusText, testCallButton);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException and the
    // NullPointerException below is not reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
