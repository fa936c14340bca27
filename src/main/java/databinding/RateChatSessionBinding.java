/*
 * View binding for the chat-session rating layout. inflate builds the layout with no parent and
 * hands it to bind. bind looks up three required children in order and stops at the first missing
 * one, throwing a NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;

/**
 * Binds activity_rate_chat_session: the two answers and the progress indicator.
 */
public final class RateChatSessionBinding {
  private final LinearLayout rootView;

  public final Button buttonPositive;

  public final Button buttonNegative;

  public final View progress;

  private RateChatSessionBinding(LinearLayout rootView, Button buttonPositive, Button buttonNegative,
      View progress) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.buttonNegative = buttonNegative;
    this.progress = progress;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RateChatSessionBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout's root ignores its layout_ attributes and nothing is
    // attached.
    View root = inflater.inflate(R.layout.activity_rate_chat_session, null, false);
    return bind(root);
  }

  public static RateChatSessionBinding bind(View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw.
    missingId: {
      id = R.id.button_positive;
      Button buttonPositive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }
      id = R.id.button_negative;
      Button buttonNegative = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }
      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new RateChatSessionBinding((LinearLayout) rootView, buttonPositive, buttonNegative, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
