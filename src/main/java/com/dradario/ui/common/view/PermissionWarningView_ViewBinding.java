/*
 * Finds the warning view's title and text views and its image and arrow images by resource id and
 * assigns them onto the given view; each lookup throws on a missing view or one of the wrong type.
 */
package com.dradario.ui.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class PermissionWarningView_ViewBinding implements Unbinder {
    public PermissionWarningView_ViewBinding(PermissionWarningView permissionWarningView, View view) {
        permissionWarningView.titleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleView'", TextView.class);
        permissionWarningView.textView = Utils.findRequiredViewAsType(view, R.id.text, "field 'textView'", TextView.class);
        permissionWarningView.imageView = Utils.findRequiredViewAsType(view, R.id.image, "field 'imageView'", ImageView.class);
        permissionWarningView.arrowView = Utils.findRequiredViewAsType(view, R.id.arrow, "field 'arrow'", ImageView.class);
    }

    /**
     * Unbind clears nothing, so the assigned views stay referenced by the warning view.
     */
    @Override
    public void unbind() {
    }
}
