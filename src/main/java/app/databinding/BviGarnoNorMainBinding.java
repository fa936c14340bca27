/*
 * Holds typed references to the views of the activity_bvi_specialized_help_main layout, so callers
 * do not have to look them up repeatedly. Either inflate overload creates the layout and hands its
 * root to bind, which finds each required child by id in a fixed order and then builds the
 * instance through the private constructor. bind can also be called directly on a view inflated
 * elsewhere. A single missing child stops construction with a NullPointerException naming that
 * child's id, so an instance exists only when every field is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dradario.ui.common.ActivityIndicatorView;
import com.facebook.login.R;

public final class BviGarnoNorMainBinding {
    /**
     * Kept private and exposed only through getRoot; it is typed as the layout's top-level
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final AppCompatButton button;

    public final ComposeView glassesGroupCallTip;

    public final ActivityIndicatorView loadingIndicator;

    public final LinearLayout mainContent;

    public final NestedScrollView noGroupsView;

    public final RecyclerView recyclerView;

    public final TextView title;

    /**
     * Nested binding for the app bar in this layout, built by ToolbarBinding.bind rather than
     * looked up as a single typed view.
     */
    public final ToolbarBinding topAppBar;

    private BviGarnoNorMainBinding(RelativeLayout rootView,AppCompatButton button,
            ComposeView glassesGroupCallTip,ActivityIndicatorView loadingIndicator,
            LinearLayout mainContent,NestedScrollView noGroupsView,RecyclerView recyclerView,
            TextView title,ToolbarBinding topAppBar) {
        this.rootView=rootView;
        this.button=button;
        this.glassesGroupCallTip=glassesGroupCallTip;
        this.loadingIndicator=loadingIndicator;
        this.mainContent=mainContent;
        this.noGroupsView=noGroupsView;
        this.recyclerView=recyclerView;
        this.title=title;
        this.topAppBar=topAppBar;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static BviGarnoNorMainBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root is inflated with no parent to resolve its layout parameters
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static BviGarnoNorMainBinding inflate(LayoutInflater inflater,ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself, and
        // attaching is done by hand below. If attachToParent is true, parent must be non-null, or
        // addView throws.
        View root=inflater.inflate(com.dradario.dradario.R.layout.activity_bvi_specialized_help_main,
                parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BviGarnoNorMainBinding bind(View rootView) {
        // Records the id of the view being looked up; after a failed lookup, the break leaves it
        // holding that id for the error message.
        int id;
        missingId: {
            // This id comes from the imported R class, while most of the others use the fully
            // qualified app R class. The layout must use exactly this id.
            id=R.id.button;
            AppCompatButton button=ViewBindings.findChildViewById(rootView, id);
            if(button==null) {
                break missingId;
            }

            id=com.dradario.dradario.R.id.glassesGroupCallTip;
            ComposeView glassesGroupCallTip=ViewBindings.findChildViewById(rootView, id);
            if(glassesGroupCallTip==null) {
                break missingId;
            }

            id=com.dradario.dradario.R.id.loadingIndicator;
            ActivityIndicatorView loadingIndicator=ViewBindings.findChildViewById(rootView, id);
            if(loadingIndicator==null) {
                break missingId;
            }

            id=com.dradario.dradario.R.id.mainContent;
            LinearLayout mainContent=ViewBindings.findChildViewById(rootView, id);
            if(mainContent==null) {
                break missingId;
            }

            id=com.dradario.dradario.R.id.noGroupsView;
            NestedScrollView noGroupsView=ViewBindings.findChildViewById(rootView, id);
            if(noGroupsView==null) {
                break missingId;
            }

            id=com.dradario.dradario.R.id.recyclerView;
            RecyclerView recyclerView=ViewBindings.findChildViewById(rootView, id);
            if(recyclerView==null) {
                break missingId;
            }

            // Resolved from yet another package's R class, so the lookup succeeds only if the
            // layout's title view carries this id.
            id=com.velvaro.zcv.R.id.title;
            TextView title=ViewBindings.findChildViewById(rootView, id);
            if(title==null) {
                break missingId;
            }

            id=com.dradario.dradario.R.id.viewTopAppBar;
            // Found as a plain View and passed to ToolbarBinding.bind, which binds the app bar's
            // own children.
            View viewTopAppBar=ViewBindings.findChildViewById(rootView, id);
            if(viewTopAppBar==null) {
                break missingId;
            }
            ToolbarBinding topAppBar=ToolbarBinding.bind(viewTopAppBar);

            // The cast throws ClassCastException if bind is given a root that is not a
            // RelativeLayout.
            return new BviGarnoNorMainBinding((RelativeLayout) rootView, button,
                    glassesGroupCallTip, loadingIndicator, mainContent, noGroupsView, recyclerView,
                    title, topAppBar);
        }
        // Reached only through a break. For example, if recyclerView is absent, id still equals
        // R.id.recyclerView and the later lookups are skipped. getResourceName then turns the id
        // into its package:type/name form for the message.
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
