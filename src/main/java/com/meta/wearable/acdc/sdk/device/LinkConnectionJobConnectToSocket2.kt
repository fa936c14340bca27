/*
 * Maps a successful Unit step to a success that carries the socket given at construction.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.common.monad.railway.Result
import com.meta.wearable.acdc.sdk.api.ACDCReason
import com.meta.wearable.acdc.sdk.socket.GenericSocket

internal class LinkConnectionJobConnectToSocket2(private val socket: GenericSocket) :
    (Unit) -> Result<GenericSocket, ACDCReason> {

    /**
     * The Unit argument is ignored.
     */
    override fun invoke(it: Unit): Result<GenericSocket, ACDCReason> {
        return Result.success(socket)
    }
}
