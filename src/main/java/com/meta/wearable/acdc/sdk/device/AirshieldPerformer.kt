/*
 * Wraps one session's airshield step as a suspend function that takes an IOLink and socket pair.
 */
package com.meta.wearable.acdc.sdk.device

import com.facebook.wearable.connectivity.iolinks.IOLink
import com.meta.common.monad.railway.Result
import com.meta.wearable.acdc.sdk.api.ACDCReason
import com.meta.wearable.acdc.sdk.socket.GenericSocket
import java.util.UUID

internal class AirshieldPerformer(
    private val job: LinkConnectionJob,
    private val session: UUID
) : suspend (linkAndSocket: Pair<IOLink, GenericSocket>) -> Result<LinkSetupResult, ACDCReason> {
  /**
   * Splits the pair into link and socket, then returns the job's result unchanged, whether it is a
   * success or a failure.
   */
  override suspend fun invoke(
      linkAndSocket: Pair<IOLink, GenericSocket>
  ): Result<LinkSetupResult, ACDCReason> =
      job.performAirshield(
          session,
          linkAndSocket.first,
          linkAndSocket.second,
      )
}
