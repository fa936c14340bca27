package com.dradario.networking;

import kotlin.coroutines.Continuation;

/**
 * Each member takes its arguments plus an Continuation last, and returns a plain Object.
 */
public interface SuspendingApi {
  Object getUserById(int id, Continuation continuation);

  Object getUserCalls(int id, Continuation continuation);

  Object searchUsers(String query, Boolean firstFlag, Boolean secondFlag, Continuation continuation);

  Object getCallLabels(int id, Integer index, Continuation continuation);

  Object getCallDetails(int id, Continuation continuation);

  Object getUserSettings(int id, Continuation continuation);
}
