package com.meta.wearable.acdc.sdk.socket;

import com.facebook.wearable.connectivity.iolinks.IOLink;
import com.meta.common.monad.railway.Result;
import com.meta.wearable.acdc.sdk.api.ACDCReason;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/** A socket that can be connected, written to and closed. */
public interface GenericSocket {

  /** Establishes the transport route of this socket. */
  Object connect(Continuation<? super Result<Unit, ACDCReason>> continuation);

  /** Returns a link from the connected socket. */
  IOLink buildLink(int channel, int port);

  /** Sends a byte array over the connected socket. */
  void write(byte[] bytes);

  /** Closes the socket. */
  void close();
}
