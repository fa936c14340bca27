package app.requests;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.d_2;
import com.bumptech.glide.m_2;

import com.bumptech.glide.util.Util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Caches request managers per {@link Lifecycle} and drops them when the lifecycle is destroyed.
 */
final class RequestManagerStore {
	/**
	 * Keyed by Lifecycle. An entry is removed when its lifecycle is destroyed.
	 */
	final Map cache = new HashMap<>();
	private final RequestManagerRetriever.RequestManagerFactory factory;

	RequestManagerStore(RequestManagerRetriever.RequestManagerFactory factory) {
		this.factory = factory;
	}

	/** Returns the request manager cached for the given lifecycle, or null. */
	m_2 getCachedManager(@NonNull Lifecycle lifecycle) {
		Util.assertMainThread();
		return (m_2) cache.get(lifecycle);
	}

	/** Returns the cached request manager for the lifecycle, creating and caching one if needed. */
	m_2 getOrCreateManager(@NonNull Context context, @NonNull d_2 glide,
														@NonNull final Lifecycle lifecycle, @NonNull FragmentManager childFragmentManager,
														boolean isParentVisible) {
		Util.assertMainThread();
		m_2 result = getCachedManager(lifecycle);
		if (result == null) {
			// One new tracker per uncached lifecycle; it observes that lifecycle from here on.
			LifecycleRequestTracker lifecycleRequestTracker = new LifecycleRequestTracker(lifecycle);
			result = factory.build(glide, lifecycleRequestTracker, new RequestManagerCollector(childFragmentManager), context);
			// Must be cached before addListener. For a lifecycle already destroyed, addListener
			// calls onDestroy at once, and the removal has to find this entry.
			cache.put(lifecycle, result);
			lifecycleRequestTracker.addListener(new LifecycleListener() {
				@Override
				public void onStart() {
				}

				@Override
				public void onStop() {
				}

				@Override
				public void onDestroy() {
					cache.remove(lifecycle);
				}
			});
			// b() is called only on a newly built manager whose parent is visible. A cached
			// manager is returned unchanged.
			if (isParentVisible) {
				result.b();
			}
		}
		return result;
	}

	private final class RequestManagerCollector implements ManagerProvider {
		private final FragmentManager fragmentManager;

		RequestManagerCollector(FragmentManager childFragmentManager) {
			this.fragmentManager = childFragmentManager;
		}

		/**
     * Recursively adds the cached request managers of all fragments below the given
     * {@link FragmentManager} to the given result set.
     *
     * @param fragmentManager The parent {@link FragmentManager}.
     * @param result The {@link Set} of managers will be added to.
     */
    private void collectFragments(@NonNull FragmentManager fragmentManager, @NonNull Set result) {
      List<Fragment> fragments = fragmentManager.getFragments();
      for (int i = 0, size = fragments.size(); i < size; i++) {
        Fragment fragment = fragments.get(i);
        // Children are collected before the fragment itself. Only fragments with an already cached
        // manager contribute; none are created here.
        collectFragments(fragment.getChildFragmentManager(), result);
        m_2 fragmentRequestManager = getCachedManager(fragment.getLifecycle());
        if (fragmentRequestManager != null) {
          result.add(fragmentRequestManager);
        }
      }
    }

		@Override
		public Set getManagers() {
			// A new set is built on every call.
			Set result = new HashSet<>();
			collectFragments(fragmentManager, result);
			return result;
		}
	}

}
