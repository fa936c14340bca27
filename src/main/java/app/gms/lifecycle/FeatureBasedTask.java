/*
 * Abstract z_2 task; subclasses name the d_2 features an n_2 connection must offer and handle the
 * result on that connection.
 */
package app.gms.lifecycle;

import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.common.api.internal.z_2;

import og.d_2;

public abstract class FeatureBasedTask extends z_2 {
    public abstract boolean handleResult(n_2 connection);

    public abstract d_2[] getRequiredFeatures(n_2 connection);

    public FeatureBasedTask(int i) {
        super(i);
    }
}
