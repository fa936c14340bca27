/*
 * Gives typed access to the sign-in choice screen of the activity_select_auth_type layout: four
 * sign-in buttons, a loading indicator and a nested toolbar binding. inflate creates the layout
 * without attaching it, attaches it by hand if asked, and passes the root to bind. bind checks six
 * ids in order and builds the toolbar binding from the app bar view before constructing the
 * instance. It throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;
import com.dradario.ui.common.ActivityIndicatorView;

public final class SelectAuthTypeBinding {
    private final RelativeLayout rootView;

    public final AppCompatButton emailButton;

    public final AppCompatButton facebookButton;

    public final AppCompatButton googleButton;

    public final ActivityIndicatorView loadingIndicator;

    public final AppCompatButton ssoButton;

    /**
     * Nested binding for the app bar; its fields come from ToolbarBinding.bind on the
     * viewTopAppBar view.
     */
    public final ToolbarBinding topAppBar;

    private SelectAuthTypeBinding(RelativeLayout rootView,AppCompatButton emailButton,
            AppCompatButton facebookButton,AppCompatButton googleButton,
            ActivityIndicatorView loadingIndicator,AppCompatButton ssoButton,
            ToolbarBinding topAppBar) {
        this.rootView=rootView;
        this.emailButton=emailButton;
        this.facebookButton=facebookButton;
        this.googleButton=googleButton;
        this.loadingIndicator=loadingIndicator;
        this.ssoButton=ssoButton;
        this.topAppBar=topAppBar;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SelectAuthTypeBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static SelectAuthTypeBinding inflate(LayoutInflater inflater,ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root rather than the parent, so bind
        // receives the layout's own RelativeLayout.
        View root=inflater.inflate(R.layout.activity_select_auth_type, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SelectAuthTypeBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so the error after a break names the missing
        // view.
        int id;
        missingId: {
            id=R.id.emailButton;
            AppCompatButton emailButton=ViewBindings.findChildViewById(rootView, id);
            if(emailButton==null) {
                break missingId;
            }

            id=R.id.facebookButton;
            AppCompatButton facebookButton=ViewBindings.findChildViewById(rootView, id);
            if(facebookButton==null) {
                break missingId;
            }

            id=R.id.googleButton;
            AppCompatButton googleButton=ViewBindings.findChildViewById(rootView, id);
            if(googleButton==null) {
                break missingId;
            }

            id=R.id.loadingIndicator;
            ActivityIndicatorView loadingIndicator=ViewBindings.findChildViewById(rootView, id);
            if(loadingIndicator==null) {
                break missingId;
            }

            id=R.id.ssoButton;
            AppCompatButton ssoButton=ViewBindings.findChildViewById(rootView, id);
            if(ssoButton==null) {
                break missingId;
            }

            id=R.id.viewTopAppBar;
            // Looked up as a plain View because it only serves as the root handed to
            // ToolbarBinding.bind.
            View viewTopAppBar=ViewBindings.findChildViewById(rootView, id);
            if(viewTopAppBar==null) {
                break missingId;
            }
            // Any exception from ToolbarBinding.bind propagates out of this method unchanged, and
            // no SelectAuthTypeBinding is built.
            ToolbarBinding topAppBar=ToolbarBinding.bind(viewTopAppBar);

            // Casting the root to RelativeLayout fails with ClassCastException for roots of any
            // other type.
            return new SelectAuthTypeBinding((RelativeLayout) rootView, emailButton, facebookButton,
                    googleButton, loadingIndicator, ssoButton, topAppBar);
        }
        // For example, a missing ssoButton leaves id at R.id.ssoButton, and the app bar lookup
        // never runs.
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
