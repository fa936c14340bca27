/*
 * Contract for a host that stores lifecycle callbacks by string key, looks them up by key and
 * class, starts activities for results and exposes its Activity.
 */
package app.gms.lifecycle;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragment {
    void addCallback(String key, LifecycleCallback callback);

    void startActivityForResult(Intent intent, int requestCode);

    LifecycleCallback getCallbackOrNull(String key, Class type);

    Activity getHostActivity();
}
