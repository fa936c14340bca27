package com.meta.wearable.mwsdk.aiactions;

import kotlinx.DelayKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class Chronometer {
  public Chronometer() {}

  public final Object delay(long timeMillis, Continuation<? super Unit> continuation) {
    Object delay = DelayKt.delay(timeMillis, continuation);
    // The suspend marker is passed back unchanged so the caller suspends. Any other result means
    // the delay already finished, and Unit is returned.
    return delay == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? delay : Unit.INSTANCE;
  }
}
