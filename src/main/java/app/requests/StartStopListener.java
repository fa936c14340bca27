package app.requests;

/**
 * Always-started lifecycle: each added listener is started right away.
 */
class StartStopListener implements StartStopCallbacks {

	@Override
	public void addListener(LifecycleListener listener) {
		// Started at once and never stopped; removeListener does nothing.
		listener.onStart();
	}

	@Override public void removeListener(LifecycleListener listener) { }

}
