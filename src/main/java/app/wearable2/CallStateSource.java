package app.wearable2;

import ro.l_2;

/**
 * Exposes whether a call is active, adding and removing listeners, and a name.
 */
public interface CallStateSource {

  boolean isActive();

  void addListener(l_2 listener);

  void removeListener(l_2 listener);

  String name();
}
