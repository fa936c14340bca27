/*
 * Binds the test call video layout, a RelativeLayout root holding a progress bar and a Media3
 * PlayerView. inflate builds the tree, and bind finds both children before building the instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;

public final class TestCallVideoBinding {
  private final RelativeLayout rootView;

  public final ProgressBar loadingIndicator;

  /**
   * Only held here; the binding sets nothing on the player view.
   */
  public final PlayerView videoPlayer;

  private TestCallVideoBinding(RelativeLayout rootView,
      ProgressBar loadingIndicator, PlayerView videoPlayer) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.videoPlayer = videoPlayer;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation through the three-argument overload with a null parent.
   */
  public static TestCallVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TestCallVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Left unattached by the inflater so bind receives the layout root; asking to attach with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_volunteer_test_call_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The progress bar is found first, then the player; a view with the right id but another class
   * throws ClassCastException at its cast.
   */
  public static TestCallVideoBinding bind(View rootView) {
    // A lookup that finds no view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.video_player;
      PlayerView videoPlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new TestCallVideoBinding((RelativeLayout) rootView, loadingIndicator, videoPlayer);
    }
    // Example: if video_player is missing, id still holds R.id.video_player, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
