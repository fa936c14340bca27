// Stand-in (RxPermissions is not served): minified name of RxPermissions (n = request each, as one list; m = request, all granted), asking Android through a headless fragment.
package yl;

import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import io.reactivex.rxjava3.subjects.SingleSubject;
import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    private static final String TAG = "yl.b_2";
    private final Activity activity;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    /** One list with a Permission for each name, in the given order, once Android has answered. */
    public jm.g_2<List<a_2>> n(String... permissions) {
        return jm.Observable.C(() -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (!granted(p)) missing.add(p);
            }
            if (missing.isEmpty()) return jm.Observable.j0(result(permissions, new ArrayList<>()));
            return requestFragment().request(missing.toArray(new String[0]))
                    .map(denied -> result(permissions, denied)).toObservable();
        }).S0(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    /** True when every named permission is granted. */
    public jm.g_2<Boolean> m(String... permissions) {
        return n(permissions).m0(list -> {
            for (a_2 p : list) {
                if (!p.b) return false;
            }
            return true;
        });
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static List<a_2> result(String[] permissions, List<String> denied) {
        List<a_2> list = new ArrayList<>();
        for (String p : permissions) list.add(new a_2(p, !denied.contains(p)));
        return list;
    }

    private RequestFragment requestFragment() {
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Headless fragment that asks Android for permissions and hands back the denied ones. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private SingleSubject<List<String>> pending;

        SingleSubject<List<String>> request(String[] permissions) {
            // Each call replaces pending, so a request made before the previous one is answered
            // leaves the earlier Single without a result; RxPermissions instead keeps one subject
            // per permission and joins requests already under way.
            pending = SingleSubject.create();
            requestPermissions(permissions, REQUEST_CODE);
            return pending;
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) return;
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
            }
            SingleSubject<List<String>> done = pending;
            pending = null;
            done.onSuccess(denied);
        }
    }
}
