/*
 * Inflates the chat waitlist enrollment layout without a parent and keeps its root LinearLayout,
 * the register button and the activity indicator.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.dradario.dradario.R;

/**
 * Binds activity_chat_waitlist_enroll: the register button and the indicator shown while the
 * request runs.
 */
public final class ChatWaitlistEnrollBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final ProgressBar activityIndicator;

  private ChatWaitlistEnrollBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRegister,
      @NonNull ProgressBar activityIndicator) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.activityIndicator = activityIndicator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatWaitlistEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_chat_waitlist_enroll, null, false);
    // findViewById searches the root and all its descendants; the root must be a LinearLayout and
    // the two ids must hold a Button and a ProgressBar, or a cast throws ClassCastException.
    return new ChatWaitlistEnrollBinding((LinearLayout) root, root.findViewById(R.id.buttonRegister),
        root.findViewById(R.id.activityIndicator));
  }
}
