/*
 * Maps a failed step to a failure with the same reason, after closing the socket given at
 * construction.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.common.monad.railway.Result
import com.meta.wearable.acdc.sdk.api.ACDCReason
import com.meta.wearable.acdc.sdk.socket.GenericSocket

internal class LinkConnectionJobConnectToSocket3(private val socket: GenericSocket) :
    (ACDCReason) -> Result<GenericSocket, ACDCReason> {

    override fun invoke(reason: ACDCReason): Result<GenericSocket, ACDCReason> {
        // The socket is closed before the failure is returned, and the reason is passed on
        // unchanged.
        socket.close()
        return Result.failure(reason)
    }
}
