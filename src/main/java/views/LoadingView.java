package views;

import android.content.Context;

import com.dradario.ui.common.ActivityIndicatorView;

/**
 * The activity indicator as a screen builds it in code: it covers its container and blocks touches
 * while something loads.
 */
public class LoadingView extends ActivityIndicatorView {
    public LoadingView(Context context) {
        super(context, null);
    }
}
