/*
 * Holds typed references to the views of the chat layout, so callers reach them through fields
 * instead of repeated id lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind resolves each required child by id, wraps the included top app bar
 * in its own ToolbarBinding, and builds the instance only when every lookup succeeds. Every field
 * is final and set once in the private constructor, so a binding never changes which views it
 * points at.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;
import com.dradario.ui.common.ActivityIndicatorView;

public final class ChatBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the given root to RelativeLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addPictureButton;

  @NonNull
  public final AppCompatButton callButton;

  @NonNull
  public final ActivityIndicatorView loadingIndicator;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from the view whose id is replyEditTextView; the field name drops that id's View suffix.
   */
  @NonNull
  public final EditText replyEditText;

  @NonNull
  public final ImageButton sendButton;

  /**
   * A nested binding rather than a view, built in bind from the view with id viewTopAppBar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton addPictureButton,
      @NonNull AppCompatButton callButton, @NonNull ActivityIndicatorView loadingIndicator,
      @NonNull LinearLayout mainContent, @NonNull RecyclerView recyclerView,
      @NonNull EditText replyEditText, @NonNull ImageButton sendButton,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addPictureButton = addPictureButton;
    this.callButton = callButton;
    this.loadingIndicator = loadingIndicator;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.replyEditText = replyEditText;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and attaches by hand below; passing parent still lets the inflater
    // derive the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that a break out of the block below reports
    // exactly the view that was absent.
    int id;
    // Each lookup sets id first, then breaks out on null. If several views are absent, the first
    // one in this order is the one reported; with no callButton, for example, the message ends in
    // that id's resource name.
    missingId: {
      id = R.id.addPictureButton;
      ImageButton addPictureButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.addPictureButton);
      if (addPictureButton == null) {
        break missingId;
      }

      id = R.id.callButton;
      AppCompatButton callButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.callButton);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ActivityIndicatorView loadingIndicator =
          (ActivityIndicatorView) ViewBindings.findChildViewById(rootView, R.id.loadingIndicator);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainContent);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replyEditTextView;
      EditText replyEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.replyEditTextView);
      if (replyEditText == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageButton sendButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.sendButton);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.viewTopAppBar;
      // Fetched as a plain View because only its presence is checked here; the views inside it are
      // resolved by ToolbarBinding.
      View viewTopAppBar = ViewBindings.findChildViewById(rootView, R.id.viewTopAppBar);
      if (viewTopAppBar == null) {
        break missingId;
      }
      // ToolbarBinding.bind checks the included toolbar's own views and may throw on its own.
      ToolbarBinding toolbar = ToolbarBinding.bind(viewTopAppBar);

      return new ChatBinding((RelativeLayout) rootView, addPictureButton, callButton,
          loadingIndicator, mainContent, recyclerView, replyEditText, sendButton, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
