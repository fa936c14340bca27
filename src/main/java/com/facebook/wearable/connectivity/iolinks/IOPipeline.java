package com.facebook.wearable.connectivity.iolinks;

import callbacks.DataCallback;
import callbacks.WriteDelegate;

/**
 * Input and output attach, activate and detach separately, and the activate and deactivate calls
 * return a boolean result.
 */
public interface IOPipeline {
  void attachInput(IOLink io_link, IOInputRollover io_input_rollover);

  IOInputDetachInfo detachInput();

  void attachOutput(IOLink io_link);

  IOOutputDetachInfo detachOutput();

  boolean activateInput();

  boolean activateOutput();

  boolean deactivateInput();

  boolean deactivateOutput();

  com.facebook.wearable.datax.Error sendWith(DataCallback dataCallback);

  WriteDelegate getOnWriteDelegate();

  void setOnWriteDelegate(WriteDelegate writeDelegate);
}
