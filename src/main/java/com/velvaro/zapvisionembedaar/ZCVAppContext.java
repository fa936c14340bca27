/*
 * Keeps one application Context in a static field, so code without a Context can fetch it. The
 * instance is created lazily, but the stored context is static and shared, whichever instance sets
 * it.
 */
package com.velvaro.zapvisionembedaar;

import android.content.Context;
import android.util.Log;

public class ZCVAppContext {
    private static ZCVAppContext ZCVAppContext;
    private static Context appContext;

    private ZCVAppContext(){

    }

    public static ZCVAppContext getInstance() {
        if (ZCVAppContext == null){
            ZCVAppContext = new ZCVAppContext();
        }
        return ZCVAppContext;
    }

    /**
     * Returns null until setZCVAppContext has been called.
     */
    public static Context getZCVAppContext() {
        return appContext ;
    }

    public void setZCVAppContext(Context ctx) {
        Log.d("ZapvisionAndroid", "setZCVAppContext:" + ctx);
        appContext = ctx;
    }

}
