/*
 * Inflates the audio player row into a parent and looks up its six views by id; inflate attaches
 * the layout, so the lookups run on the parent.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dradario.dradario.R;

/**
 * The views of the audio player row (layout view_audio_player), merged into the given parent.
 */
public final class AudioPlayerViewBinding {
    public final ImageButton playPauseButton;
    public final View loadingIndicator;
    public final TextView positionTextView;
    public final SeekBar seekBar;
    public final TextView durationTextView;
    public final View stateView;

    /**
     * Any id missing from the tree leaves its field null.
     */
    private AudioPlayerViewBinding(View root) {
        playPauseButton = root.findViewById(R.id.playPauseButton);
        loadingIndicator = root.findViewById(R.id.loadingIndicator);
        positionTextView = root.findViewById(R.id.positionTextView);
        seekBar = root.findViewById(R.id.seekBar);
        durationTextView = root.findViewById(R.id.durationTextView);
        stateView = root.findViewById(R.id.stateView);
    }

    public static AudioPlayerViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With a parent and no attach flag, inflate adds the layout to the parent and returns the
        // parent, not the layout root.
        inflater.inflate(R.layout.view_audio_player, parent);
        return new AudioPlayerViewBinding(parent);
    }
}
