/*
 * Wraps another TransformationMethod so that its output, or the raw source when nothing is
 * wrapped, goes through EmojiCompat once loading has succeeded. Focus changes are forwarded to the
 * wrapped method.
 */
package emoji.widget;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

class TransformationMethodWrapper
        implements
        TransformationMethod {
    private final TransformationMethod wrapped;

    TransformationMethodWrapper(TransformationMethod wrapped) {
        this.wrapped = wrapped;
    }

    public TransformationMethod getWrapped() {
        return wrapped;
    }

    public CharSequence getTransformation(CharSequence    source, View view) {
        // Layout previews get the source untouched, and the wrapped method is never called.
        if (view.isInEditMode()) {
            return source;
        }
        CharSequence   transformedText = wrapped != null ? wrapped.getTransformation(source, view) : source;
        // Requires load state 1 and a non-null result; otherwise the transformed text is returned
        // as it is.
        if (transformedText != null && EmojiCompat.get().getLoadState() == 1) {
            return EmojiCompat.get().process(transformedText);
        }

        return transformedText;
    }

    public void onFocusChanged(View view, CharSequence   sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (wrapped != null) {
            wrapped.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
