/*
 * Text watcher for an EditText that runs EmojiCompat over newly inserted text. If EmojiCompat has
 * already loaded, the inserted range is processed at once. While it is still loading, a shared
 * callback is registered; once initialization completes, that callback posts to the view's handler
 * and processes the whole editable, keeping the selection. Changing the enabled flag unregisters
 * any pending callback, and turning it back on re-processes the current text.
 */
package emoji.widget;

import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class EmojiTextWatcher implements TextWatcher {
    private EmojiCompat.InitCallback spanWatcher;
    private final boolean useEmojiAsDefault;
    private final EditText editText;
    /**
     * Passed to EmojiCompat.process as the maximum emoji count, so Integer.MAX_VALUE sets no
     * practical limit.
     */
    private int metaState = Integer.MAX_VALUE;
    /**
     * Passed to EmojiCompat.process as the replace-strategy argument.
     */
    private int metaFlags = 0;
    private boolean enabled;

    EmojiTextWatcher(EditText editText, boolean useEmojiAsDefault) {
        this.editText = editText;
        this.useEmojiAsDefault = useEmojiAsDefault;
        enabled = true;
    }

    /**
     * Acts only for state 1 on an attached view. The selection is read before processing and
     * restored after, so the cursor position survives.
     */
    static void processEditText(EditText editText, int        state) {
        if (state == 1
                && editText != null && editText.isAttachedToWindow()) {

            Editable content = editText.getEditableText();

            int                            selectionStart = Selection.getSelectionStart(content);
            int                            selectionEnd   = Selection.getSelectionEnd(content);
            EmojiCompat emojiCompat   = EmojiCompat.get();

            emojiCompat.process(content);

            SelectionHelper.updateSelection(content, selectionStart, selectionEnd);
        }
    }

    private boolean shouldSkipProcessing() {
        // && binds tighter than ||: processing is skipped when disabled, or when emoji-as-default
        // is off and EmojiCompat is not configured.
        return !enabled || !useEmojiAsDefault && !EmojiCompat.isConfigured();
    }

    /**
     * Creates the dispatcher once and reuses it, so repeated registerInitCallback calls pass the
     * same object and setEnabled can unregister it.
     */
    EmojiCompat.InitCallback getOrCreateDispatcher() {
        if (spanWatcher == null) {
            spanWatcher = new DeferredSpanDispatcher(editText);
        }
        return spanWatcher;
    }

    @Override
    public void beforeTextChanged(CharSequence   s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Returns early in layout preview, when processing is skipped, for net deletions such as 3
        // characters replaced by 1 (before 3 > count 1), and for text that is not Spannable.
        if (editText.isInEditMode() || shouldSkipProcessing() || before > count || !(s instanceof Spannable)) {
            return;
        }

        final int loadState = EmojiCompat.get().getLoadState();
        // Only the loading (0), succeeded (1) and default (3) states are handled
        if (loadState != 0 && loadState != 1 && loadState != 3) {
            return;
        }

        // Loaded: only the changed range, from start to start + count, is processed, not the whole
        // text.
        if (loadState == 1) {
            EmojiCompat.get()
                    .process((Spannable) s,
                            start, start + count,
                            metaState, metaFlags);
            return;
        }

        // Loading or default state: work is deferred until EmojiCompat reports it has initialized.
        EmojiCompat.get().registerInitCallback(getOrCreateDispatcher());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void setEnabled(boolean enabled) {
        // Does nothing when the flag is unchanged. Enabling runs processEditText, which only acts
        // if loading has already succeeded.
        if (this.enabled != enabled) {
            if (spanWatcher != null) {
                EmojiCompat.get().unregisterInitCallback(spanWatcher);
            }
            this.enabled = enabled;
            if (this.enabled) {
                processEditText(editText, EmojiCompat.get().getLoadState());
            }
        }
    }

    /**
     * Holds the EditText weakly, so a pending init callback does not keep the view reachable.
     */
    static class DeferredSpanDispatcher extends EmojiCompat.InitCallback implements Runnable {
        private final Reference                       textRef;

        DeferredSpanDispatcher(EditText editText) {
            textRef = new WeakReference<>(editText);
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            EditText  editText = (EditText) textRef.get();
            if (editText != null) {
                // getHandler returns null for a detached view, in which case nothing is posted.
                Handler handler = editText.getHandler();
                if (handler != null) {
                    handler.post(this);
                }
            }
        }

        @Override
        public void run() {
            // Passes 1 to satisfy processEditText's state check; a view already collected arrives
            // as null and is ignored there.
            processEditText((EditText) textRef.get(),
                    1);
        }
    }
}
