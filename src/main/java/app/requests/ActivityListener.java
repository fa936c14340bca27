package app.requests;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Receives activities to observe.
 */
interface ActivityListener {

	/**
	 * Called with each activity to observe; the implementation decides whether to act.
	 */
	void onActivity(@NonNull Activity activity);

}
