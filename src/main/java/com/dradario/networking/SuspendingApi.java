package com.dradario.networking;

import jo.f_2;

/**
 * Each member takes its arguments plus an f_2 last, and returns a plain Object.
 */
public interface SuspendingApi {
  Object getUserById(int id, f_2 continuation);

  Object getUserCalls(int id, f_2 continuation);

  Object searchUsers(String query, Boolean firstFlag, Boolean secondFlag, f_2 continuation);

  Object getCallLabels(int id, Integer index, f_2 continuation);

  Object getCallDetails(int id, f_2 continuation);

  Object getUserSettings(int id, f_2 continuation);
}
