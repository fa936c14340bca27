/*
 * Timber tree that sends warnings and worse to Firebase Crashlytics. A throwable that comes with
 * the log is recorded as it is. Otherwise the message is wrapped in a new exception, and its stack
 * trace is trimmed so it starts at the first com.dradario frame.
 */
package com.dradario.logging;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree {
    @Override
    protected void log(int level, String tag, String message, Throwable t) {

        // Only WARN, ERROR and ASSERT levels reach the reporting below.
        if (level == Log.VERBOSE || level == Log.DEBUG || level == Log.INFO) {
            return;
        }

        if(t != null) {
            FirebaseCrashlytics.getInstance().recordException(t);
            return;
        }

        // With no throwable, a new exception carries the message so the report still has a stack
        // trace that leads back toward the logging call.
        Throwable dummyException = new Exception(message);
        List<StackTraceElement> elements = new ArrayList<>(Arrays.asList(dummyException.getStackTrace()));
        elements.remove(0); // Remove this method's own frame

        // Remove the leading frames that are not from the app's own classes
        Iterator<StackTraceElement> i = elements.iterator();
        while (i.hasNext()) {
            StackTraceElement element = i.next();
            // If no frame has the prefix, every frame is removed and the report is sent with an
            // empty stack trace.
            if(!element.getClassName().startsWith("com.dradario")) i.remove();
            else break; // We've reached the first app frame
        }

        dummyException.setStackTrace(elements.toArray(new StackTraceElement[elements.size()]));
        FirebaseCrashlytics.getInstance().recordException(dummyException);
    }
}
