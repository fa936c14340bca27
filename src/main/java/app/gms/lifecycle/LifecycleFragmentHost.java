package app.gms.lifecycle;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;

public class LifecycleFragmentHost {
    private final Object host;

    public LifecycleFragmentHost(Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.host = activity;
    }

    public final Activity getActivity() {
        return (Activity)this.host;
    }

    public final FragmentActivity getFragment() {
        // The constructor stores an Activity, so this cast fails unless the host is also a FragmentActivity.
        // Check isFragment() first.
        return (FragmentActivity)this.host;
    }

    public final boolean isActivity() {
        return host instanceof Activity;
    }

    public final boolean isFragment() {
        return host instanceof FragmentActivity;
    }
}
