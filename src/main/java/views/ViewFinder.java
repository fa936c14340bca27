package views;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import butterknife.internal.Utils;

/**
 * View lookups for the view-binding classes (a missing child gives null) and the
 * ButterKnife-style _ViewBinding classes (a missing child throws, naming the field).
 */
public class ViewFinder {
  @Nullable
  public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  public static View findRequiredView(View source, @IdRes int id, String who) {
    return Utils.findRequiredView(source, id, who);
  }

  public static <T> T findRequiredViewAsType(View source, @IdRes int id, String who, Class<T> cls) {
    return Utils.findRequiredViewAsType(source, id, who, cls);
  }

  @NonNull
  public static View requireView(View source, @IdRes int id, String who) {
    return findRequiredView(source, id, who);
  }

  @NonNull
  public static <T> T requireViewAs(View source, @IdRes int id, String who, Class<T> cls) {
    return findRequiredViewAsType(source, id, who, cls);
  }
}
