/*
 * Binds the view_tooltip layout: a LinearLayout root with a title, body text, close button and two
 * arrow views. inflate builds the layout and passes its root to bind, which finds five required
 * children in order and throws a NullPointerException naming the first missing id. Unlike most
 * bindings here, no getRoot accessor is declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;

public final class TooltipBinding {
    private final LinearLayout rootView;

    /**
     * Held as plain View, so a view of any type with the arrow ids satisfies the lookup.
     */
    public final View arrowEnd;

    public final View arrowStart;

    public final TextView bodyText;

    public final ImageButton closeButton;

    public final TextView titleText;

    private TooltipBinding(LinearLayout rootView,View arrowEnd,View arrowStart,TextView bodyText,
            ImageButton closeButton,TextView titleText) {
        this.rootView=rootView;
        this.arrowEnd=arrowEnd;
        this.arrowStart=arrowStart;
        this.bodyText=bodyText;
        this.closeButton=closeButton;
        this.titleText=titleText;
    }

    public static TooltipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TooltipBinding inflate(LayoutInflater inflater,ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the tooltip root itself; it is attached below only when
        // requested.
        View root=inflater.inflate(R.layout.view_tooltip, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TooltipBinding bind(View rootView) {
        int id;
        missingId: {
            id=R.id.arrowEnd;
            View arrowEnd=ViewBindings.findChildViewById(rootView, id);
            if(arrowEnd==null) {
                break missingId;
            }

            id=R.id.arrowStart;
            View arrowStart=ViewBindings.findChildViewById(rootView, id);
            if(arrowStart==null) {
                break missingId;
            }

            // The field is named bodyText but the layout id is bodyTextView, and the same split
            // holds for titleText, so renaming one does not rename the other.
            id=R.id.bodyTextView;
            TextView bodyText=ViewBindings.findChildViewById(rootView, id);
            if(bodyText==null) {
                break missingId;
            }

            id=R.id.closeButton;
            ImageButton closeButton=ViewBindings.findChildViewById(rootView, id);
            if(closeButton==null) {
                break missingId;
            }

            id=R.id.titleTextView;
            TextView titleText=ViewBindings.findChildViewById(rootView, id);
            if(titleText==null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new TooltipBinding((LinearLayout) rootView, arrowEnd, arrowStart, bodyText,
                    closeButton, titleText);
        }
        // For example, a missing closeButton leaves id at R.id.closeButton, and titleTextView is
        // never searched for.
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
