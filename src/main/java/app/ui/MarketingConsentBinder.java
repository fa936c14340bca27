/*
 * Assigns the given PermissionApi into the activity's permission field and does nothing else.
 */
package app.ui;

import com.dradario.ui.common.MarketingConsentActivity;

import app.permission.PermissionApi;

public abstract class MarketingConsentBinder {

    public static void setConsentFlow(MarketingConsentActivity marketingConsentActivity, PermissionApi permissionApi) {
        marketingConsentActivity.permission = permissionApi;
    }
}
