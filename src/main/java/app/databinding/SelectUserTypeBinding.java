/*
 * Gives typed access to the user-type choice screen of activity_select_user_type: a button
 * container with two choice buttons, an illustration, a subtitle and a CommunityStatsView. Either
 * inflate overload creates the layout and sends its root to bind. bind resolves six required
 * children in declaration order and only then constructs the instance. If any child is missing,
 * bind throws a NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;
import com.dradario.ui.common.CommunityStatsView;

public final class SelectUserTypeBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout buttons;

    public final AppCompatButton bviButton;

    public final ImageView illustration;

    public final AppCompatButton sightedButton;

    /**
     * The view with the statsView id must be a CommunityStatsView or a subclass, because the
     * generic lookup result is assigned to this type.
     */
    public final CommunityStatsView statsView;

    public final TextView subtitle;

    private SelectUserTypeBinding(ConstraintLayout rootView,LinearLayout buttons,
            AppCompatButton bviButton,ImageView illustration,AppCompatButton sightedButton,
            CommunityStatsView statsView,TextView subtitle) {
        this.rootView=rootView;
        this.buttons=buttons;
        this.bviButton=bviButton;
        this.illustration=illustration;
        this.sightedButton=sightedButton;
        this.statsView=statsView;
        this.subtitle=subtitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SelectUserTypeBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static SelectUserTypeBinding inflate(LayoutInflater inflater,ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false, so the layout root is returned and can be passed to
        // bind.
        View root=inflater.inflate(R.layout.activity_select_user_type, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SelectUserTypeBinding bind(View rootView) {
        // Holds the id under lookup; a break leaves it pointing at the first view that was not
        // found.
        int id;
        missingId: {
            id=R.id.buttons;
            LinearLayout buttons=ViewBindings.findChildViewById(rootView, id);
            if(buttons==null) {
                break missingId;
            }

            id=R.id.bviButton;
            AppCompatButton bviButton=ViewBindings.findChildViewById(rootView, id);
            if(bviButton==null) {
                break missingId;
            }

            id=R.id.illustration;
            ImageView illustration=ViewBindings.findChildViewById(rootView, id);
            if(illustration==null) {
                break missingId;
            }

            id=R.id.sightedButton;
            AppCompatButton sightedButton=ViewBindings.findChildViewById(rootView, id);
            if(sightedButton==null) {
                break missingId;
            }

            id=R.id.statsView;
            CommunityStatsView statsView=ViewBindings.findChildViewById(rootView, id);
            if(statsView==null) {
                break missingId;
            }

            id=R.id.subtitle;
            TextView subtitle=ViewBindings.findChildViewById(rootView, id);
            if(subtitle==null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new SelectUserTypeBinding((ConstraintLayout) rootView, buttons, bviButton,
                    illustration, sightedButton, statsView, subtitle);
        }
        // For example, with no illustration view, id remains R.id.illustration, the lookups from
        // sightedButton onward are not run, and the message ends with that id's resource name.
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
