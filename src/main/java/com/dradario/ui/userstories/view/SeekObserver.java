/*
 * Function1 holding one AudioPlayerViewModel that passes each Integer seek position to the model's
 * controls().seekTo. A null position throws before seekTo is called, and a non-Integer value fails
 * the cast in invoke.
 */
package com.dradario.ui.userstories.view;

import audio.AudioPlayerViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SeekObserver extends Lambda implements Function1 {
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
    public Object invoke(Object o) {
        this.seekTo((Integer) o);
        return kotlin.Unit.INSTANCE;
    }
}
