/*
 * Bundles lease data with a Subscription whose dispose is delegated to a ConcreteSubscription, so
 * the block runs at most once.
 */
package com.meta.wearable.acdc.sdk.subscription

import com.meta.wearable.acdc.sdk.api.Subscription
import java.util.UUID

class LinkLease(
    val id: UUID,
    val targetState: Int,
    val attribution: Int,
    val leaseStateCallback: (Int) -> Unit,
    block: () -> Unit
) : Subscription by ConcreteSubscription(block)
