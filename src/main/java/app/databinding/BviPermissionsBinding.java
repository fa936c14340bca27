/*
 * Looks up a header, body text, image and give-access button in the bvi_permissions layout and
 * keeps them with its root LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.dradario.dradario.R;

/**
 * Binding for the permissions layout that the onboarding permission screens fill with their texts.
 */
public final class BviPermissionsBinding {
    private final LinearLayout rootView;

    public final TextView headerText;

    public final TextView bodyText;

    public final ImageView image;

    public final AppCompatButton giveAccessButton;

    private BviPermissionsBinding(LinearLayout rootView, TextView headerText, TextView bodyText,
            ImageView image, AppCompatButton giveAccessButton) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.image = image;
        this.giveAccessButton = giveAccessButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BviPermissionsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root gets layout params only when the caller adds it
        // somewhere.
        return bind(inflater.inflate(R.layout.bvi_permissions, null, false));
    }

    public static BviPermissionsBinding bind(View rootView) {
        // The root is cast to LinearLayout and each view is taken by findViewById into its
        // parameter type; a view of another class under one of these ids throws ClassCastException
        // here.
        return new BviPermissionsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.headerText), rootView.findViewById(R.id.bodyText),
                rootView.findViewById(R.id.image), rootView.findViewById(R.id.giveAccessButton));
    }
}
