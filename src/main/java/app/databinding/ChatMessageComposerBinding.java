/*
 * Binds the six required child views of the message composer layout, together with its
 * RelativeLayout root, into final public fields. inflate builds the tree from that layout and
 * calls bind. bind looks up each view by id and throws on the first one that is absent, so a
 * returned instance always has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;

public final class ChatMessageComposerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton capturePictureButton;

  @NonNull
  public final AppCompatButton deletePictureButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Bound from the id replyEditTextView, the same id ChatBinding uses; the lookup searches only
   * below the root passed to bind.
   */
  @NonNull
  public final EditText replyEditText;

  /**
   * Unlike the ImageButton that ChatBinding binds under the same id, this is an AppCompatButton,
   * so the cast in bind requires that type in this layout.
   */
  @NonNull
  public final AppCompatButton sendButton;

  private ChatMessageComposerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton capturePictureButton, @NonNull AppCompatButton deletePictureButton,
      @NonNull ImageView imageView, @NonNull LinearLayout mainContent,
      @NonNull EditText replyEditText, @NonNull AppCompatButton sendButton) {
    this.rootView = rootView;
    this.capturePictureButton = capturePictureButton;
    this.deletePictureButton = deletePictureButton;
    this.imageView = imageView;
    this.mainContent = mainContent;
    this.replyEditText = replyEditText;
    this.sendButton = sendButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageComposerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageComposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the root; attachment, when
    // requested, happens through addView below.
    View root = inflater.inflate(R.layout.activity_chatmessage_composer, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageComposerBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so the exception after the block can name the view that
    // was absent.
    int id;
    // Each null check breaks out with id still set to the failed lookup. If both picture buttons
    // are absent, only capturePictureButton is reported, since it is checked first.
    missingId: {
      id = R.id.capturePictureButton;
      AppCompatButton capturePictureButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.capturePictureButton);
      if (capturePictureButton == null) {
        break missingId;
      }

      id = R.id.deletePictureButton;
      AppCompatButton deletePictureButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.deletePictureButton);
      if (deletePictureButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainContent);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.replyEditTextView;
      EditText replyEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.replyEditTextView);
      if (replyEditText == null) {
        break missingId;
      }

      id = R.id.sendButton;
      AppCompatButton sendButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.sendButton);
      if (sendButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ChatMessageComposerBinding((RelativeLayout) rootView, capturePictureButton,
          deletePictureButton, imageView, mainContent, replyEditText, sendButton);
    }
    // Converts the recorded numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
