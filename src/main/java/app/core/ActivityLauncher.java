/*
 * Contract for starting an activity and getting its result as an Observable.
 */
package app.core;

import android.content.Intent;

import jm.Observable;

public interface ActivityLauncher {
	Observable<ActivityResult> startForResult(Intent intent);
}
