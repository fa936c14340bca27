package com.meta.wearable.acdc.sdk.socketfactory;

import com.meta.common.monad.railway.Result;
import com.meta.wearable.acdc.sdk.api.ACDCReason;
import com.meta.wearable.acdc.sdk.socket.GenericSocket;

import java.util.UUID;

import kotlin.coroutines.Continuation;

/** A socket factory builds sockets bound to a given UUID. */
public interface GenericSocketFactory {

  /** Given a UUID, build a socket. */
  Object buildSocket(
      UUID uuid, Continuation<? super Result<? extends GenericSocket, ACDCReason>> continuation);
}
