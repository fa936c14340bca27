package app.wearable2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Exposes whether a call is active, adding and removing listeners, and a name; and the streaming
 * session's controls that MediaStreamingSession implements (start, stop, pause, streaming state,
 * the current frame listener).
 */
public interface CallStateSource {

  boolean isActive();

  void addListener(Function1<Object, Unit> listener);

  void removeListener(Function1<Object, Unit> listener);

  Function1<Object, Unit> currentFrameListener();

  String name();

  void start();

  void stop();

  void pauseStreaming();

  void observeStreamingState();
}
