package app.requests;

import java.util.Collections;
import java.util.Set;

/**
 * An implementation that permits no associated context managers.
 */
final class EmptyManagerSet implements ManagerProvider {
	@Override
	public Set getManagers() {
		// Collections.emptySet is immutable; callers must not add to the result.
		return Collections.emptySet();
	}
}
