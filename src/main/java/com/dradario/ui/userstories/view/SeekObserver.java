package com.dradario.ui.userstories.view;

import audio.AudioPlayerViewModel;

import ja.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards each seek bar position to the view model's seekTo control.
 */
final class SeekObserver extends Lambda implements l_2 {
    final AudioPlayerViewModel viewModel;

    SeekObserver(AudioPlayerViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void seekTo(Integer position) {
        AudioPlayerViewModel.Controls controls = this.viewModel.controls();
        Intrinsics.checkNotNull(position);
        controls.seekTo(position);
    }

    @Override
    public Object d(Object o) {
        this.seekTo((Integer) o);
        return kotlin.Unit.INSTANCE;
    }
}
