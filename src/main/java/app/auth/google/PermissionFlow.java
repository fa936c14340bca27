/*
 * Declares a contract that takes a Context through attach and, for an Activity, turns a g_2 of
 * ActivityResult into another g_2.
 */
package app.auth.google;

import android.app.Activity;
import android.content.Context;

import app.core.ActivityResult;

import jm.g_2;

public interface PermissionFlow {
    void attach(Context context);

    g_2<?> request(g_2<ActivityResult> source, Activity activity);
}
