package com.facebook.wearable.connectivity.iolinks;

import counters.Counter;

/**
 * Passed to IOPipeline.attachInput together with the link, and exposes the received and queued
 * counters.
 */
public interface IOInputRollover {
  Counter getReceived();

  Counter getQueued();
}
