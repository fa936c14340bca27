/*
 * Custom horizontal row that plays one audio URL through an AudioPlayerViewModel and mirrors its
 * state in an inflated binding: play/pause button, seek bar, time labels, loading indicator and
 * state view. bindAudio replaces any earlier model, then subscribes each of the model's streams to
 * a small Function1 consumer that updates one part of the binding. It also wires button clicks to
 * toggle and seek-bar changes to seek. Every subscription is tied to the shared DisposeBag, which
 * is cleared on rebind and on detach. Detach also releases the model and drops the binding, so a
 * later bindAudio call throws at its first getBinding.
 */
package com.dradario.ui.userstories.view;

import L8.d_2;

import a9.g_2;
import a9.m_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import audio.AudioPlayerViewModel;

import bindings.AudioPlayerViewBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import disposal.DisposeBag;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import playback.PlaybackState;

public final class AudioPlayerView extends LinearLayout {

    /**
     * Current model: null until the first bindAudio, and still referenced after detach once
     * released.
     */
    private AudioPlayerViewModel viewModel;
    private final DisposeBag disposables = new DisposeBag();
    /**
     * Null after onDetachedFromWindow; every access goes through getBinding, which throws once it
     * is null.
     */
    private AudioPlayerViewBinding binding;

    private final AudioPlayerViewBinding getBinding() {
        AudioPlayerViewBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    /**
     * Does nothing before the first bindAudio, since there is no model to stop yet.
     */
    public final void stopPlayback() {
        AudioPlayerViewModel current = this.viewModel;
        if (current != null) {
            current.stop();
        }

    }

    public final void bindAudio(String audioUrl, m_2 isPlayingObserver) {
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        Intrinsics.checkNotNullParameter(isPlayingObserver, "isPlayingObserver");
        // Dropping the old subscriptions and releasing the old model first keeps a rebind from
        // leaving two models feeding the same views.
        this.disposables.clear();
        if (this.viewModel != null) {
            this.viewModel.release();
        }
        // The local viewModel shadows the field, so each lambda below captures this particular
        // model, not whatever the field holds later.
        AudioPlayerViewModel viewModel = new AudioPlayerViewModel(audioUrl);
        this.viewModel = viewModel;
        g_2 isPlayingStream = viewModel.getStreams().isPlaying()
                .q0(AndroidSchedulers.mainThread())
                .s(disposables.bind());
        // The caller's observer is handed the raw isPlaying values, passed through q0 with the
        // main-thread scheduler like every UI stream here.
        isPlayingStream.c(isPlayingObserver);
        Function1 identity = IdentityMapper.INSTANCE;
        // The predicate given to T returns each isPlaying value as is; PlayLabelConsumer then sets
        // the pause description and its image.
        g_2 playLabelStream = viewModel.getStreams().isPlaying()
                .T(value -> applyFilter(identity, value))
                .q0(AndroidSchedulers.mainThread())
                .s(disposables.bind());
        Function1 playLabelConsumer = new PlayLabelConsumer();
        playLabelStream.L0(value -> dispatchPlaybackLabel(playLabelConsumer, value));
        Function1 negate = NegateMapper.INSTANCE;
        // Same source, but the predicate given to T returns the negation, e.g. isPlaying true
        // yields false; PauseLabelConsumer then sets the play description and its image.
        g_2 pauseLabelStream = viewModel.getStreams().isPlaying()
                .T(value -> applyNegatedFilter(negate, value))
                .q0(AndroidSchedulers.mainThread())
                .s(disposables.bind());
        Function1 pauseLabelConsumer = new PauseLabelConsumer();
        pauseLabelStream.L0(value -> dispatchPauseLabel(pauseLabelConsumer, value));
        // Loading values switch between the indicator and the button plus seek bar; see
        // LoadingStateConsumer.
        g_2 loadingStream = viewModel.getStreams().isLoading()
                .q0(AndroidSchedulers.mainThread())
                .s(disposables.bind());
        Function1 loadingStateConsumer = new LoadingStateConsumer();
        loadingStream.L0(value -> dispatchLoadingState(loadingStateConsumer, value));
        g_2 durationStream = viewModel.getStreams().durationText()
                .q0(AndroidSchedulers.mainThread())
                .s(disposables.bind());
        durationStream.L0(d_2.d(this.getBinding().durationTextView));
        g_2 positionStream = viewModel.getStreams().positionText()
                .q0(AndroidSchedulers.mainThread())
                .s(disposables.bind());
        positionStream.L0(d_2.d(this.getBinding().positionTextView));
        g_2 maxProgressStream = viewModel.getStreams().maxProgress()
                .q0(AndroidSchedulers.mainThread())
                .s(disposables.bind());
        // Max values arrive as Numbers and are narrowed to int by SeekBarMaxSetter, which stays
        // tied to this SeekBar instance.
        SeekBar seekBar = this.getBinding().seekBar;
        Function1 maxSetter = new SeekBarMaxSetter(seekBar);
        maxProgressStream.L0(value -> dispatchMaxProgress(maxSetter, value));
        g_2 progressStream = viewModel.getStreams().progress()
                .q0(AndroidSchedulers.mainThread())
                .s(disposables.bind());
        Function1 progressConsumer = new ProgressConsumer();
        progressStream.L0(value -> dispatchProgress(progressConsumer, value));
        g_2 viewStateStream = viewModel.getStreams().viewState()
                .q0(AndroidSchedulers.mainThread())
                .s(disposables.bind());
        Function1 viewStateConsumer = new ViewStateConsumer();
        viewStateStream.L0(value -> dispatchViewState(viewStateConsumer, value));
        // Clicks do not go through q0; each click calls toggle on the captured model, and the
        // click value itself is ignored.
        g_2.of(pl.RxView.clicks(this.getBinding().playPauseButton))
                .s(disposables.bind())
                .L0(value -> dispatchPlayPauseClick(viewModel, value));
        // Each seek-bar value is cast to Integer by SeekObserver and passed to the captured
        // model's seekTo.
        g_2 seekBarChanges = L8.c_2.a(this.getBinding().seekBar)
                .m1()
                .s(disposables.bind());
        Function1 seekObserver = new SeekObserver(viewModel);
        seekBarChanges.L0(value -> dispatchSeek(seekObserver, value));
        // The loading indicator's spoken label is set again on every bind.
        this.getBinding().loadingIndicator.setContentDescription((CharSequence) this.getResources().getString(com.dradario.dradario.R.string.audio_player_loading));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Subscriptions are cleared before the model is released and the binding is nulled, so
        // consumers that call getBinding are not left subscribed after the binding is gone.
        this.disposables.clear();
        AudioPlayerViewModel current = this.viewModel;
        if (current != null) {
            current.release();
        }

        this.binding = null;
        super.onDetachedFromWindow();
    }

    /**
     * Passes mask 4 on: 4 & 2 is 0, so attrs is kept, and 4 & 4 is 4, so defStyleAttr becomes 0.
     */
    public AudioPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public AudioPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout with this view as parent; the binding is the only handle kept on its
        // children.
        this.binding = AudioPlayerViewBinding.inflate(LayoutInflater.from(context), this);
        this.setGravity(16);
        this.setOrientation(HORIZONTAL);
    }

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; any other
     * bits are ignored.
     */
    public AudioPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * The inner consumer classes reach the binding through getBinding, so after detach they throw
     * instead of reading a null field.
     */
    public static final AudioPlayerViewBinding bindingOf(AudioPlayerView $this$binding) {
        return $this$binding.getBinding();
    }

    /**
     * Adapter for T: rejects a null value before the predicate runs, then unboxes the predicate's
     * Boolean result.
     */
    private static final boolean applyFilter(Function1 filter, Object value) {
        Intrinsics.checkNotNullParameter(filter, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) filter.invoke(value);
    }

    /**
     * Like every dispatch helper below, this rejects only a null consumer and forwards the value
     * unchecked.
     */
    private static final void dispatchSeek(Function1 consumer, Object value) {
        Intrinsics.checkNotNullParameter(consumer, "$tmp0");
        consumer.invoke(value);
    }

    private static final void dispatchPlaybackLabel(Function1 consumer, Object value) {
        Intrinsics.checkNotNullParameter(consumer, "$tmp0");
        consumer.invoke(value);
    }

    /**
     * Same as applyFilter; the negation lives in the NegateMapper passed in, not here.
     */
    private static final boolean applyNegatedFilter(Function1 filter, Object value) {
        Intrinsics.checkNotNullParameter(filter, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) filter.invoke(value);
    }

    private static final void dispatchPauseLabel(Function1 consumer, Object value) {
        Intrinsics.checkNotNullParameter(consumer, "$tmp0");
        consumer.invoke(value);
    }

    private static final void dispatchLoadingState(Function1 consumer, Object value) {
        Intrinsics.checkNotNullParameter(consumer, "$tmp0");
        consumer.invoke(value);
    }

    private static final void dispatchMaxProgress(Function1 consumer, Object value) {
        Intrinsics.checkNotNullParameter(consumer, "$tmp0");
        consumer.invoke(value);
    }

    private static final void dispatchProgress(Function1 consumer, Object value) {
        Intrinsics.checkNotNullParameter(consumer, "$tmp0");
        consumer.invoke(value);
    }

    private static final void dispatchViewState(Function1 consumer, Object value) {
        Intrinsics.checkNotNullParameter(consumer, "$tmp0");
        consumer.invoke(value);
    }

    /**
     * The click value is unused; every click toggles the model that was captured at bind time.
     */
    private static final void dispatchPlayPauseClick(AudioPlayerViewModel viewModel, Object value) {
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        viewModel.controls().toggle();
    }

    /**
     * While loading, the indicator stands in for the button and the seek bar; when loading ends
     * they swap back.
     */
    final class LoadingStateConsumer extends Lambda implements Function1 {
        LoadingStateConsumer() {
            super(1);
        }

        public final void updateLoading(Boolean isLoading) {
            View button = AudioPlayerView.bindingOf(AudioPlayerView.this).playPauseButton;
            // A null loading value throws here, before any view changes.
            Intrinsics.checkNotNull(isLoading);
            // E.g. isLoading true makes the button and seek bar INVISIBLE, keeping their space,
            // and the indicator VISIBLE; false makes both VISIBLE and the indicator GONE.
            button.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
            AudioPlayerView.bindingOf(AudioPlayerView.this).seekBar.setVisibility(!isLoading ? View.VISIBLE : View.INVISIBLE);
            // This check runs before the indicator is set to GONE, while it can still hold
            // accessibility focus, and moves the focus event to the play/pause button.
            if (!isLoading && AudioPlayerView.bindingOf(AudioPlayerView.this).loadingIndicator.isAccessibilityFocused()) {
                AudioPlayerView.bindingOf(AudioPlayerView.this).playPauseButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }

            AudioPlayerView.bindingOf(AudioPlayerView.this).loadingIndicator.setVisibility(!isLoading ? View.GONE : View.VISIBLE);
        }

        @Override
        public Object invoke(Object o) {
            updateLoading((Boolean) o);
            return kotlin.Unit.INSTANCE;
        }
    }

    final class ProgressConsumer extends Lambda implements Function1 {
        ProgressConsumer() {
            super(1);
        }

        /**
         * The position is unboxed into setProgress, so a null value throws.
         */
        public final void updateProgress(Integer position) {
            AudioPlayerView.bindingOf(AudioPlayerView.this).seekBar.setProgress(position);
        }

        @Override
        public Object invoke(Object o) {
            updateProgress((Integer) o);
            return kotlin.Unit.INSTANCE;
        }
    }

    final class PlayLabelConsumer extends Lambda implements Function1 {
        PlayLabelConsumer() {
            super(1);
        }

        /**
         * Ignores the flag it is given: every call sets the pause description and the same image,
         * so the shown label depends on which values the predicate in bindAudio lets through.
         */
        public final void setPlayLabel(Boolean isPlaying) {
            AudioPlayerView.bindingOf(AudioPlayerView.this).playPauseButton.setContentDescription(AudioPlayerView.this.getResources().getString(com.dradario.dradario.R.string.audio_player_pause));
            AudioPlayerView.bindingOf(AudioPlayerView.this).playPauseButton.setImageResource(2131231031);
        }

        @Override
        public Object invoke(Object o) {
            setPlayLabel((Boolean) o);
            return kotlin.Unit.INSTANCE;
        }
    }

    final class ViewStateConsumer extends Lambda implements Function1 {
        ViewStateConsumer() {
            super(1);
        }

        /**
         * Any state value, whatever it holds, shows the state view and hides the indicator and the
         * button.
         */
        public final void showStateView(PlaybackState state) {
            AudioPlayerView.bindingOf(AudioPlayerView.this).stateView.setVisibility(VISIBLE);
            AudioPlayerView.bindingOf(AudioPlayerView.this).loadingIndicator.setVisibility(GONE);
            AudioPlayerView.bindingOf(AudioPlayerView.this).playPauseButton.setVisibility(GONE);
        }

        @Override
        public Object invoke(Object o) {
            showStateView((PlaybackState) o);
            return kotlin.Unit.INSTANCE;
        }
    }

    final class PauseLabelConsumer extends Lambda implements Function1 {
        PauseLabelConsumer() {
            super(1);
        }

        /**
         * Ignores its flag as well: every call sets the play description and its image.
         */
        public final void setPauseLabel(Boolean isPaused) {
            AudioPlayerView.bindingOf(AudioPlayerView.this).playPauseButton.setContentDescription(AudioPlayerView.this.getResources().getString(com.dradario.dradario.R.string.audio_player_play));
            AudioPlayerView.bindingOf(AudioPlayerView.this).playPauseButton.setImageResource(2131231037);
        }

        @Override
        public Object invoke(Object o) {
            setPauseLabel((Boolean) o);
            return kotlin.Unit.INSTANCE;
        }
    }
}
