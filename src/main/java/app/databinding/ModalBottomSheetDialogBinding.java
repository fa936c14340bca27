/*
 * Wraps the modal_bottom_sheet_dialog_content layout, a CoordinatorLayout that holds the sheet
 * container, a title, two body texts and two buttons. The only inflate overload makes the caller
 * choose a parent and whether to attach, then hands the new root to bind. bind looks up six
 * required children in order and returns an instance only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;

public final class ModalBottomSheetDialogBinding {
    private final CoordinatorLayout rootView;

    public final TextView body;

    public final TextView bodySub;

    public final LinearLayout modalBottomSheet;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final TextView title;

    private ModalBottomSheetDialogBinding(CoordinatorLayout rootView,TextView body,TextView bodySub,
            LinearLayout modalBottomSheet,AppCompatButton primaryButton,
            AppCompatButton secondaryButton,TextView title) {
        this.rootView=rootView;
        this.body=body;
        this.bodySub=bodySub;
        this.modalBottomSheet=modalBottomSheet;
        this.primaryButton=primaryButton;
        this.secondaryButton=secondaryButton;
        this.title=title;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * There is no single-argument overload, so callers pass parent explicitly. null is accepted
     * only with attachToParent false, because addView would otherwise be called on null.
     */
    public static ModalBottomSheetDialogBinding inflate(LayoutInflater inflater,ViewGroup parent,
            boolean attachToParent) {
        View root=inflater.inflate(R.layout.modal_bottom_sheet_dialog_content, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ModalBottomSheetDialogBinding bind(View rootView) {
        int id;
        // A break from this block means the view for the current id was not found, and id then
        // names it.
        missingId: {
            id=R.id.body;
            TextView body=ViewBindings.findChildViewById(rootView, id);
            if(body==null) {
                break missingId;
            }

            id=R.id.bodySub;
            TextView bodySub=ViewBindings.findChildViewById(rootView, id);
            if(bodySub==null) {
                break missingId;
            }

            id=R.id.modalBottomSheet;
            LinearLayout modalBottomSheet=ViewBindings.findChildViewById(rootView, id);
            if(modalBottomSheet==null) {
                break missingId;
            }

            id=R.id.primaryButton;
            AppCompatButton primaryButton=ViewBindings.findChildViewById(rootView, id);
            if(primaryButton==null) {
                break missingId;
            }

            id=R.id.secondaryButton;
            AppCompatButton secondaryButton=ViewBindings.findChildViewById(rootView, id);
            if(secondaryButton==null) {
                break missingId;
            }

            // The title id comes from a different R class than the rest, so the layout's title
            // must use that exact id.
            id=com.velvaro.zcv.R.id.title;
            TextView title=ViewBindings.findChildViewById(rootView, id);
            if(title==null) {
                break missingId;
            }

            // The cast requires the root to be a CoordinatorLayout; any other root type raises
            // ClassCastException.
            return new ModalBottomSheetDialogBinding((CoordinatorLayout) rootView, body, bodySub,
                    modalBottomSheet, primaryButton, secondaryButton, title);
        }
        // For example, if secondaryButton is missing, title is never searched for, and the message
        // names R.id.secondaryButton.
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
