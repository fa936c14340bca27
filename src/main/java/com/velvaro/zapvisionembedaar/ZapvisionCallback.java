/*
 * Host-side listener; doCallback hands each result string to ZapvisionEvent.
 */
package com.velvaro.zapvisionembedaar;

public interface ZapvisionCallback {

    public void ZapvisionEvent(String json);
}
