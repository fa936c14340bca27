/*
 * Relays an androidx Lifecycle's start, stop and destroy events to a set of listeners. The
 * constructor subscribes to the lifecycle. addListener replays the current state to each new
 * listener so it starts in step. Each handler loops over a snapshot of the set, so a listener can
 * add or remove listeners during the loop. On destroy, the tracker unsubscribes from the owner's
 * lifecycle.
 */
package app.requests;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.util.Util;

import java.util.HashSet;
import java.util.Set;

/**
 * Forwards the start, stop and destroy events of an androidx {@link Lifecycle} to
 * registered {@link LifecycleListener}s.
 */
final class LifecycleRequestTracker implements StartStopCallbacks, LifecycleObserver {
	private final Set<LifecycleListener> lifecycles =
			new HashSet<>();

	private final Lifecycle lifecycle;

	LifecycleRequestTracker(@NonNull Lifecycle lifecycle) {
		this.lifecycle = lifecycle;
		// Subscribing in the constructor means events are received from construction on; any
		// replay of past events reaches an empty listener set.
		lifecycle.addObserver(this);
	}

	/** Registers the listener and tells it the current state right away. */
	@Override
	public void addListener(@NonNull LifecycleListener listener) {
		lifecycles.add(listener);

		// Example: a listener added while the state is CREATED gets onStop, and one added while
		// RESUMED counts as at least STARTED and gets onStart.
		if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
			listener.onDestroy();
		} else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
			listener.onStart();
		} else {
			listener.onStop();
		}
	}

	@Override
	public void removeListener(@NonNull LifecycleListener listener) {
		lifecycles.remove(listener);
	}

	/** Destroys all listeners and stops observing the owner's lifecycle. */
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onDestroy(@NonNull LifecycleOwner owner) {
		// The snapshot guards against a listener removing itself from the set during the loop.
		for (LifecycleListener lifecycle : Util.getSnapshot(lifecycles)) {
			lifecycle.onDestroy();
		}
		// Detaches after notifying, so no later events reach a destroyed tracker.
		owner.getLifecycle().removeObserver(this);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onStart(@NonNull LifecycleOwner owner) {
		for (LifecycleListener lifecycle : Util.getSnapshot(lifecycles)) {
			lifecycle.onStart();
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onStop(@NonNull LifecycleOwner owner) {
		for (LifecycleListener lifecycle : Util.getSnapshot(lifecycles)) {
			lifecycle.onStop();
		}
	}

}
