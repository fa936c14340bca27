/*
 * Adapts an ACDC SDK subscription to the public Subscription interface, returning its dispose
 * result unchanged.
 */
package com.meta.wearable.mwsdk.core

import com.meta.wearable.mwsdk.core.api.Subscription

internal class ConcreteSubscription(
    private val acdcSubscription: com.meta.wearable.acdc.sdk.api.Subscription
) : Subscription {
  override fun dispose(): Boolean = acdcSubscription.dispose()
}
