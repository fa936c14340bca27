/*
 * Holds typed references to the views of the organization detail layout, so callers reach each
 * view through a field instead of repeated lookups. Either inflate method builds
 * R.layout.activity_bvi_specialized_help_organization_detail and hands its root to bind. bind
 * finds twenty-two child views by ID, wraps the toolbar view in a ToolbarBinding and passes
 * everything to the private constructor. Every field is final and set once, so a binding describes
 * one view tree for its whole life. A missing view makes bind throw rather than return a partly
 * filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;
import com.dradario.ui.common.ActivityIndicatorView;
import com.dradario.ui.common.ItemIconView;
import com.dradario.ui.common.view.OrganizationLogoView;
import com.dradario.ui.garnonor.OpenIndicatorView;
import com.google.android.material.divider.MaterialDivider;

public final class BviGarnoNorOrganizationDetailBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind casts it to FrameLayout, so the
   * layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton contactButton;

  @NonNull
  public final ItemIconView descriptionButton;

  @NonNull
  public final MaterialDivider descriptionDivider;

  @NonNull
  public final ItemIconView favoritesButton;

  @NonNull
  public final LinearLayout headerLabelsContainer;

  /**
   * Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ActivityIndicatorView loadingIndicator;

  @NonNull
  public final LinearLayout mainContentView;

  @NonNull
  public final TextView openIndicatorExtraTextView;

  @NonNull
  public final OpenIndicatorView openIndicatorView;

  @NonNull
  public final ItemIconView openingHoursButton;

  @NonNull
  public final MaterialDivider openingHoursDivider;

  @NonNull
  public final LinearLayout organizationContactButtonsContainer;

  @NonNull
  public final OrganizationLogoView organizationLogoView;

  @NonNull
  public final TextView organizationNameTextView;

  @NonNull
  public final AppCompatButton qrScannerButton;

  @NonNull
  public final ItemIconView reportButton;

  @NonNull
  public final MaterialDivider reportDivider;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final MaterialDivider supportedLanguagesDivider;

  @NonNull
  public final ItemIconView supportedLanguagesView;

  /**
   * Wraps the view found under R.id.viewTopAppBar; ToolbarBinding.bind casts that view directly,
   * so it must itself be a MaterialToolbar.
   */
  @NonNull
  public final ToolbarBinding viewTopAppBar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores the references.
   */
  private BviGarnoNorOrganizationDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton contactButton, @NonNull ItemIconView descriptionButton,
      @NonNull MaterialDivider descriptionDivider, @NonNull ItemIconView favoritesButton,
      @NonNull LinearLayout headerLabelsContainer, @NonNull View lineView,
      @NonNull ActivityIndicatorView loadingIndicator, @NonNull LinearLayout mainContentView,
      @NonNull TextView openIndicatorExtraTextView, @NonNull OpenIndicatorView openIndicatorView,
      @NonNull ItemIconView openingHoursButton, @NonNull MaterialDivider openingHoursDivider,
      @NonNull LinearLayout organizationContactButtonsContainer,
      @NonNull OrganizationLogoView organizationLogoView,
      @NonNull TextView organizationNameTextView, @NonNull AppCompatButton qrScannerButton,
      @NonNull ItemIconView reportButton, @NonNull MaterialDivider reportDivider,
      @NonNull TextView summaryTextView, @NonNull MaterialDivider supportedLanguagesDivider,
      @NonNull ItemIconView supportedLanguagesView, @NonNull ToolbarBinding viewTopAppBar) {
    this.rootView = rootView;
    this.contactButton = contactButton;
    this.descriptionButton = descriptionButton;
    this.descriptionDivider = descriptionDivider;
    this.favoritesButton = favoritesButton;
    this.headerLabelsContainer = headerLabelsContainer;
    this.lineView = lineView;
    this.loadingIndicator = loadingIndicator;
    this.mainContentView = mainContentView;
    this.openIndicatorExtraTextView = openIndicatorExtraTextView;
    this.openIndicatorView = openIndicatorView;
    this.openingHoursButton = openingHoursButton;
    this.openingHoursDivider = openingHoursDivider;
    this.organizationContactButtonsContainer = organizationContactButtonsContainer;
    this.organizationLogoView = organizationLogoView;
    this.organizationNameTextView = organizationNameTextView;
    this.qrScannerButton = qrScannerButton;
    this.reportButton = reportButton;
    this.reportDivider = reportDivider;
    this.summaryTextView = summaryTextView;
    this.supportedLanguagesDivider = supportedLanguagesDivider;
    this.supportedLanguagesView = supportedLanguagesView;
    this.viewTopAppBar = viewTopAppBar;
  }

  /**
   * Returns the FrameLayout passed to bind; every field points into this view's subtree, so this
   * is the view to show or attach.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; with a null parent the inflater has no container to
   * build layout parameters for the root, so the root's layout attributes are not applied until it
   * is added somewhere.
   */
  @NonNull
  public static BviGarnoNorOrganizationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the inflater only uses
   * parent to build the root's layout parameters and the root is added by hand afterwards.
   * attachToParent true needs a non-null parent, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static BviGarnoNorOrganizationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bvi_specialized_help_organization_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a view is missing the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and returns a full binding, or
   * throws NullPointerException naming the first absent ID. rootView must be the layout's root,
   * because the lookups search beneath it and it is cast to FrameLayout, which throws
   * ClassCastException for any other class.
   */
  @NonNull
  public static BviGarnoNorOrganizationDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked; a failed lookup breaks out with id still set to that
    // ID, which the code after the block reports.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks to the error path below, and
    // only a run where every view was found reaches the return inside it.
    missingId: {
      id = R.id.contactButton;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view with the right ID but an unrelated class throws ClassCastException here instead of
      // yielding null.
      AppCompatButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      // Checks run in field order, so if both descriptionButton and reportButton are absent, only
      // descriptionButton appears in the message.
      id = R.id.descriptionButton;
      ItemIconView descriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionButton == null) {
        break missingId;
      }

      id = R.id.descriptionDivider;
      MaterialDivider descriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDivider == null) {
        break missingId;
      }

      id = R.id.favoritesButton;
      ItemIconView favoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesButton == null) {
        break missingId;
      }

      id = R.id.headerLabelsContainer;
      LinearLayout headerLabelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerLabelsContainer == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ActivityIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.mainContentView;
      LinearLayout mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.openIndicatorExtraTextView;
      TextView openIndicatorExtraTextView = ViewBindings.findChildViewById(rootView, id);
      if (openIndicatorExtraTextView == null) {
        break missingId;
      }

      id = R.id.openIndicatorView;
      OpenIndicatorView openIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (openIndicatorView == null) {
        break missingId;
      }

      id = R.id.openingHoursButton;
      ItemIconView openingHoursButton = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursButton == null) {
        break missingId;
      }

      id = R.id.openingHoursDivider;
      MaterialDivider openingHoursDivider = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursDivider == null) {
        break missingId;
      }

      id = R.id.organizationContactButtonsContainer;
      LinearLayout organizationContactButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (organizationContactButtonsContainer == null) {
        break missingId;
      }

      id = R.id.organizationLogoView;
      OrganizationLogoView organizationLogoView = ViewBindings.findChildViewById(rootView, id);
      if (organizationLogoView == null) {
        break missingId;
      }

      id = R.id.organizationNameTextView;
      TextView organizationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (organizationNameTextView == null) {
        break missingId;
      }

      id = R.id.qrScannerButton;
      AppCompatButton qrScannerButton = ViewBindings.findChildViewById(rootView, id);
      if (qrScannerButton == null) {
        break missingId;
      }

      id = R.id.reportButton;
      ItemIconView reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.reportDivider;
      MaterialDivider reportDivider = ViewBindings.findChildViewById(rootView, id);
      if (reportDivider == null) {
        break missingId;
      }

      id = R.id.summaryTextView;
      TextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextView == null) {
        break missingId;
      }

      id = R.id.supportedLanguagesDivider;
      MaterialDivider supportedLanguagesDivider = ViewBindings.findChildViewById(rootView, id);
      if (supportedLanguagesDivider == null) {
        break missingId;
      }

      id = R.id.supportedLanguagesView;
      ItemIconView supportedLanguagesView = ViewBindings.findChildViewById(rootView, id);
      if (supportedLanguagesView == null) {
        break missingId;
      }

      id = R.id.viewTopAppBar;
      // Fetched as plain View and converted separately; the null check must come first, or
      // ToolbarBinding.bind would throw its own NullPointerException that names rootView instead
      // of this ID.
      View viewTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopAppBar == null) {
        break missingId;
      }
      ToolbarBinding binding_viewTopAppBar = ToolbarBinding.bind(viewTopAppBar);

      // Argument order must match the constructor's parameter order; five ItemIconView and four
      // MaterialDivider parameters share types, so a swap would still compile and bind the wrong
      // views.
      return new BviGarnoNorOrganizationDetailBinding((FrameLayout) rootView,
          contactButton, descriptionButton, descriptionDivider, favoritesButton,
          headerLabelsContainer, lineView, loadingIndicator, mainContentView,
          openIndicatorExtraTextView, openIndicatorView, openingHoursButton, openingHoursDivider,
          organizationContactButtonsContainer, organizationLogoView, organizationNameTextView,
          qrScannerButton, reportButton, reportDivider, summaryTextView, supportedLanguagesDivider,
          supportedLanguagesView, binding_viewTopAppBar);
    }
    // The resource name has the form package:type/entry, for example
    // com.dradario.dradario:id/contactButton when contactButton is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the first ID whose lookup returned null; the
    // exception is unchecked and also propagates out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
