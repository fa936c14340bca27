/*
 * Gives typed access to the article page layout: a NestedScrollView root holding a done button,
 * header text, an image and body text. inflate builds the tree and passes it to bind, which looks
 * up each child and only then constructs the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;

public final class ArticlePageBinding {
  private final NestedScrollView rootView;

  public final AppCompatButton doneButton;

  public final TextView headerText;

  public final ImageView image;

  public final TextView text;

  private ArticlePageBinding(NestedScrollView rootView,
      AppCompatButton doneButton, TextView headerText, ImageView image,
      TextView text) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.headerText = headerText;
    this.image = image;
    this.text = text;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This class offers only the three-argument inflate; callers pass a null parent with
   * attachToParent false to get a detached tree. With attachToParent true, parent must be
   * non-null.
   */
  public static ArticlePageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root, which bind needs; attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_article_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order done button, header, image, text, and the first that returns null
   * decides which id is reported.
   */
  public static ArticlePageBinding bind(View rootView) {
    // A lookup that finds no view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.doneButton;
      AppCompatButton doneButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // If the root is not a NestedScrollView, this cast throws ClassCastException, and only after
      // all four children have been found.
      return new ArticlePageBinding((NestedScrollView) rootView, doneButton, headerText, image,
          text);
    }
    // Example: a layout lacking R.id.imageView fails at the third lookup, so the message names
    // imageView and never reaches textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
