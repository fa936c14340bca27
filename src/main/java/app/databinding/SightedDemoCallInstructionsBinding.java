/*
 * Gives typed access to the sighted demo call instructions layout: a form container, three step
 * texts and the top toolbar. inflate builds R.layout.activity_sighted_demo_call_instructions and
 * passes its root to bind. bind finds the five views by ID in order, wraps the toolbar in a
 * ToolbarBinding and throws NullPointerException naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;

public final class SightedDemoCallInstructionsBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same email_login_form ID as the change password layout; each binding searches only
   * its own root, so the shared ID does not mix up the two screens.
   */
  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final TextView step1TextView;

  @NonNull
  public final TextView step2TextView;

  @NonNull
  public final TextView step3TextView;

  @NonNull
  public final ToolbarBinding viewTopAppBar;

  private SightedDemoCallInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emailLoginForm, @NonNull TextView step1TextView,
      @NonNull TextView step2TextView, @NonNull TextView step3TextView,
      @NonNull ToolbarBinding viewTopAppBar) {
    this.rootView = rootView;
    this.emailLoginForm = emailLoginForm;
    this.step1TextView = step1TextView;
    this.step2TextView = step2TextView;
    this.step3TextView = step3TextView;
    this.viewTopAppBar = viewTopAppBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SightedDemoCallInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SightedDemoCallInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached, and it is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sighted_demo_call_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SightedDemoCallInstructionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      // The three step texts are all TextView and are checked in order 1, 2, 3, so when several
      // are missing the message names the lowest-numbered one.
      id = R.id.step1TextView;
      TextView step1TextView = ViewBindings.findChildViewById(rootView, id);
      if (step1TextView == null) {
        break missingId;
      }

      id = R.id.step2TextView;
      TextView step2TextView = ViewBindings.findChildViewById(rootView, id);
      if (step2TextView == null) {
        break missingId;
      }

      id = R.id.step3TextView;
      TextView step3TextView = ViewBindings.findChildViewById(rootView, id);
      if (step3TextView == null) {
        break missingId;
      }

      id = R.id.viewTopAppBar;
      View viewTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopAppBar == null) {
        break missingId;
      }
      // The toolbar view must itself be a MaterialToolbar, because ToolbarBinding.bind casts it
      // without searching its children.
      ToolbarBinding binding_viewTopAppBar = ToolbarBinding.bind(viewTopAppBar);

      // step1TextView through step3TextView share a type, so their order here must match the
      // constructor or the steps would bind to the wrong views.
      return new SightedDemoCallInstructionsBinding((LinearLayout) rootView, emailLoginForm,
          step1TextView, step2TextView, step3TextView, binding_viewTopAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
