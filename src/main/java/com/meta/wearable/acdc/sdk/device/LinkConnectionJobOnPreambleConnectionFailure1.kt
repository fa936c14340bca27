package com.meta.wearable.acdc.sdk.device

import com.meta.wearable.acdc.sdk.api.ACDCReason

// Default no-op preamble failure handler.
internal object LinkConnectionJobOnPreambleConnectionFailure1 : (ACDCReason) -> Unit {

    /**
     * Ignores the reason. Each collector emission replaces this with a handler bound to that
     * session.
     */
    override fun invoke(it: ACDCReason) {}
}
