package com.meta.wearable.acdc.sdk.dump;

import java.io.PrintWriter;

/** Interface for dumpable. */
public interface Dumpable {

  /** Dumps the current state to writer. */
  void dump(PrintWriter writer);
}
