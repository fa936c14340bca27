// Facade: Play Services' support lifecycle fragment (com.google.android.gms.common.api.internal.zzd) under the name LifecycleRunnable gives it; holds the real one and reads its state through its two static accessors (zza, zzb: synthetic, so javac can't name them) by reflection.
package app.gms.lifecycle;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.zzd;

import java.lang.reflect.Method;

final class LifecycleHolder {
    final zzd fragment;

    LifecycleHolder(zzd fragment) {
        this.fragment = fragment;
    }

    /** The lifecycle state the fragment has reached (0 none, 1 created ... 5 destroyed). */
    static int getState(LifecycleHolder holder) {
        return (Integer) read("zza", holder);
    }

    /** The state the fragment was created with, or null. */
    static Bundle getSavedState(LifecycleHolder holder) {
        return (Bundle) read("zzb", holder);
    }

    private static Object read(String name, LifecycleHolder holder) {
        try {
            Method method = zzd.class.getDeclaredMethod(name, zzd.class);
            method.setAccessible(true);
            return method.invoke(null, holder.fragment);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
