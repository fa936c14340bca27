/*
 * Binds the AI camera screen: a RelativeLayout root holding a camera preview, capture, history,
 * ask-more, clear and speech buttons, a response text view, a progress bar, a spacer and two
 * bottom layouts. inflate creates the tree from its layout and passes it to bind. bind looks up
 * eleven children in turn and then calls the constructor. The spacer's id is taken from a resource
 * class outside the app's own R.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;

import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;

public final class BeMyAiBinding {
  private final RelativeLayout rootView;

  public final AppCompatButton askMoreButton;

  public final LinearLayout bottomContainer;

  public final LinearLayout bottomControls;

  public final AppCompatImageButton clearButton;

  public final AppCompatButton historyButton;

  public final AppCompatButton imageCaptureButton;

  public final ProgressBar loadingIndicator;

  /**
   * Declared after loadingIndicator but filled from the constructor's second parameter,
   * responseText; the parameter order follows bind's lookups, not the order of the fields.
   */
  public final TextView bmaiResponseTextView;

  /**
   * Typed as plain View, so it exposes no widget-specific methods.
   */
  public final View spacer;

  public final ImageButton speechButton;

  public final PreviewView viewFinder;

  /**
   * Arguments must arrive in exactly this order. bottomContainer and bottomControls share a type,
   * and so do historyButton and imageCaptureButton, so swapping either pair compiles and silently
   * binds the wrong view.
   */
  private BeMyAiBinding(RelativeLayout rootView, AppCompatButton askMoreButton,
      TextView responseText, LinearLayout bottomContainer,
      LinearLayout bottomControls, AppCompatImageButton clearButton,
      AppCompatButton historyButton, AppCompatButton imageCaptureButton,
      ProgressBar loadingIndicator, View spacer,
      ImageButton speechButton, PreviewView viewFinder) {
    this.rootView = rootView;
    this.askMoreButton = askMoreButton;
    this.bmaiResponseTextView = responseText;
    this.bottomContainer = bottomContainer;
    this.bottomControls = bottomControls;
    this.clearButton = clearButton;
    this.historyButton = historyButton;
    this.imageCaptureButton = imageCaptureButton;
    this.loadingIndicator = loadingIndicator;
    this.spacer = spacer;
    this.speechButton = speechButton;
    this.viewFinder = viewFinder;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload here; pass null and false for a detached tree, and a
   * non-null parent whenever attachToParent is true.
   */
  public static BeMyAiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_be_my_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run in sequence and any null stops the block. Every lookup except the spacer's
   * casts its result, so a found view of another class throws ClassCastException.
   */
  public static BeMyAiBinding bind(View rootView) {
    // A lookup that finds no view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.askMoreButton;
      AppCompatButton askMoreButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (askMoreButton == null) {
        break missingId;
      }

      // Looked up by bmaiResponseTextView, the field's name.
      id = R.id.bmaiResponseTextView;
      TextView responseText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (responseText == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomControls;
      LinearLayout bottomControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.clearButton;
      AppCompatImageButton clearButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.historyButton;
      AppCompatButton historyButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.imageCaptureButton;
      AppCompatButton imageCaptureButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (imageCaptureButton == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The id comes from com.velvaro.zcv.R, not the app's R. The view is kept uncast, so any view
      // type with that id value passes.
      id = com.velvaro.zcv.R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.speechButton;
      ImageButton speechButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (speechButton == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The arguments line up with the constructor's parameter order, which is why responseText
      // sits second.
      return new BeMyAiBinding((RelativeLayout) rootView, askMoreButton, responseText,
          bottomContainer, bottomControls, clearButton, historyButton, imageCaptureButton,
          loadingIndicator, spacer, speechButton, viewFinder);
    }
    // Example: if only the speech button is missing, the nine earlier lookups succeed, id holds
    // R.id.speechButton, and that name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
