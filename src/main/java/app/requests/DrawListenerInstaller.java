/*
 * Watches activities until one of them draws a frame. Each new activity gets a draw listener on
 * its decor view. On a draw, work is posted to the UI thread that makes the k0_2 call, sets the
 * shared drawn flag, removes that listener and empties the set. Once the flag is set, later
 * activities are ignored.
 */
package app.requests;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.k0_2;

import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Installs a draw listener on each new activity until the first frame is drawn;
 * then notifies k0_2 once and removes the listener.
 */
final class DrawListenerInstaller implements ActivityListener {
	/**
	 * Volatile so that the write made in the posted runnable is seen by later calls to onActivity.
	 */
	volatile boolean drawn;
	/**
	 * Weak keys let finished activities be collected; a second call for an activity still in the
	 * set adds no second listener.
	 */
	final Set activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

	static void removeDrawListener(View decorView, ViewTreeObserver.OnDrawListener listener) {
		decorView.getViewTreeObserver().removeOnDrawListener(listener);
	}

	@Override
	public void onActivity(@NonNull final Activity activity) {
		if (drawn) {
			return;
		}

		if (!activities.add(activity)) {
			return;
		}

		final View decorView = activity.getWindow().getDecorView();

		final ViewTreeObserver.OnDrawListener listener = new ViewTreeObserver.OnDrawListener() {
			@Override
			public void onDraw() {
				final ViewTreeObserver.OnDrawListener self = this;
				// The work is posted rather than run inside onDraw, because a draw listener may
				// not be removed while draws are being dispatched.
				Util.postOnUiThread(new Runnable() {
					@Override
					public void run() {
						k0_2.b().h();
						drawn = true;
						removeDrawListener(decorView, self);
						activities.clear();
					}
				});
			}
		};

		decorView.getViewTreeObserver().addOnDrawListener(listener);
	}
}
