/*
 * An ActivityListener whose onActivity ignores every activity it receives.
 */
package app.requests;

import android.app.Activity;

import androidx.annotation.NonNull;

final class NoOpActivityListener implements ActivityListener {
	@Override
	public void onActivity(@NonNull Activity activity) {
		// Do nothing.
	}
}
