package app.wearable2;

import kotlin.jvm.functions.Function1;

/**
 * Exposes whether a call is active, adding and removing listeners, and a name.
 */
public interface CallStateSource {

  boolean isActive();

  void addListener(Function1 listener);

  void removeListener(Function1 listener);

  String name();
}
