/*
 * Gives typed access to the camera capture layout: a capture button, a PreviewView and the top
 * toolbar. inflate builds R.layout.activity_camera_capture and passes the root to bind. bind finds
 * the three views by ID in order, wraps the toolbar in a ToolbarBinding and throws
 * NullPointerException naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;

public final class CameraCaptureBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout must have one as its top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton captureImageButton;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final ToolbarBinding viewTopAppBar;

  private CameraCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton captureImageButton, @NonNull PreviewView viewFinder,
      @NonNull ToolbarBinding viewTopAppBar) {
    this.rootView = rootView;
    this.captureImageButton = captureImageButton;
    this.viewFinder = viewFinder;
    this.viewTopAppBar = viewTopAppBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked; parent may be null
   * only when attachToParent is false.
   */
  @NonNull
  public static CameraCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.captureImageButton;
      AppCompatButton captureImageButton = ViewBindings.findChildViewById(rootView, id);
      if (captureImageButton == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.viewTopAppBar;
      View viewTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopAppBar == null) {
        break missingId;
      }
      // The view found must itself be a MaterialToolbar, because ToolbarBinding.bind casts it
      // directly.
      ToolbarBinding binding_viewTopAppBar = ToolbarBinding.bind(viewTopAppBar);

      return new CameraCaptureBinding((RelativeLayout) rootView, captureImageButton, viewFinder,
          binding_viewTopAppBar);
    }
    // id still holds the ID whose lookup failed, since each assignment happens just before its
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
