/*
 * Binds the terms and privacy layout: three buttons, three text views, a LinearLayout section and
 * the included top app bar, under a LinearLayout root. Both inflate overloads build the tree and
 * pass its root to bind. bind checks each id in a fixed order, wraps the app bar in a
 * ToolbarBinding and throws a NullPointerException naming the first absent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;

public final class TermsPrivacyInfoBinding {
  /**
   * A LinearLayout root, so bind casts the given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final TextView item2Text;

  @NonNull
  public final LinearLayout itemMobility;

  @NonNull
  public final AppCompatButton ppButton;

  @NonNull
  public final TextView termsBody;

  @NonNull
  public final AppCompatButton tosButton;

  /**
   * Built in bind from the view with id viewTopAppBar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private TermsPrivacyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton acceptButton, @NonNull TextView footnoteText,
      @NonNull TextView item2Text, @NonNull LinearLayout itemMobility,
      @NonNull AppCompatButton ppButton, @NonNull TextView termsBody,
      @NonNull AppCompatButton tosButton, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.footnoteText = footnoteText;
    this.item2Text = item2Text;
    this.itemMobility = itemMobility;
    this.ppButton = ppButton;
    this.termsBody = termsBody;
    this.tosButton = tosButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsPrivacyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsPrivacyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is honoured by the addView below.
    View root = inflater.inflate(R.layout.activity_terms_privacy_info, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsPrivacyInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it pointing at the absent view.
    int id;
    // Lookups run in the order below; if acceptButton and tosButton are both absent, only
    // acceptButton is reported.
    missingId: {
      id = R.id.acceptButton;
      AppCompatButton acceptButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.acceptButton);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.footnoteText;
      TextView footnoteText = (TextView) ViewBindings.findChildViewById(rootView, R.id.footnoteText);
      if (footnoteText == null) {
        break missingId;
      }

      id = R.id.item2Text;
      TextView item2Text = (TextView) ViewBindings.findChildViewById(rootView, R.id.item2Text);
      if (item2Text == null) {
        break missingId;
      }

      id = R.id.itemMobility;
      LinearLayout itemMobility = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.itemMobility);
      if (itemMobility == null) {
        break missingId;
      }

      id = R.id.ppButton;
      AppCompatButton ppButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.ppButton);
      if (ppButton == null) {
        break missingId;
      }

      id = R.id.termsBody;
      TextView termsBody = (TextView) ViewBindings.findChildViewById(rootView, R.id.termsBody);
      if (termsBody == null) {
        break missingId;
      }

      id = R.id.tosButton;
      AppCompatButton tosButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.tosButton);
      if (tosButton == null) {
        break missingId;
      }

      id = R.id.viewTopAppBar;
      View viewTopAppBar = ViewBindings.findChildViewById(rootView, R.id.viewTopAppBar);
      if (viewTopAppBar == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(viewTopAppBar);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TermsPrivacyInfoBinding((LinearLayout) rootView, acceptButton, footnoteText,
          item2Text, itemMobility, ppButton, termsBody, tosButton, toolbar);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
