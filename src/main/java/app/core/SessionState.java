/*
 * Contract for refreshing the session and observing login, logout and account changes.
 */
package app.core;

import jm.Observable;

public interface SessionState {
	void refresh(boolean isFullRefresh);

	Observable observeLoggedIn();

	Observable observeAccount();

	Observable observeLoggedOut();
}
