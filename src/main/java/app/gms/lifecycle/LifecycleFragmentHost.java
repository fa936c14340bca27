package app.gms.lifecycle;

import android.app.Activity;

import androidx.fragment.app.s_2;

import rg.p_2;

public class LifecycleFragmentHost {
    private final Object host;

    public LifecycleFragmentHost(Activity activity) {
        p_2.m(activity, "Activity must not be null");
        this.host = activity;
    }

    public final Activity getActivity() {
        return (Activity)this.host;
    }

    public final s_2 getFragment() {
        // The constructor stores an Activity, so this cast fails unless the host is also an s_2.
        // Check isFragment() first.
        return (s_2)this.host;
    }

    public final boolean isActivity() {
        return host instanceof Activity;
    }

    public final boolean isFragment() {
        return host instanceof s_2;
    }
}
