// Stand-in for a Meta-internal collections library (not served): a fixed-size buffer that drops its oldest entry when full.
package com.facebook.common.collectlite;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class RingBuffer<T> {
  private final int mCapacity;
  private final ArrayDeque<T> mItems;

  public RingBuffer(int capacity) {
    if (capacity <= 0) {
      throw new IllegalArgumentException("capacity must be positive: " + capacity);
    }
    mCapacity = capacity;
    mItems = new ArrayDeque<>(capacity);
  }

  /** Adds the item, dropping the oldest one when the buffer is full; returns the item. */
  public synchronized T enqueue(T item) {
    if (mItems.size() == mCapacity) {
      mItems.pollFirst();
    }
    mItems.addLast(item);
    return item;
  }

  /** A copy of the items, oldest first. */
  public synchronized List<T> asList() {
    return new ArrayList<>(mItems);
  }
}
