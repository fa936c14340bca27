/*
 * Exposes the job's preamble-link creation for one session as a suspend function value that maps a
 * socket to a result holding an IOLink and socket pair.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.common.monad.railway.Result
import com.meta.wearable.acdc.sdk.api.ACDCReason
import com.meta.wearable.acdc.sdk.socket.GenericSocket
import com.facebook.wearable.connectivity.iolinks.IOLink
import java.util.UUID

internal class PreambleLinkCreator(
    private val job: LinkConnectionJob,
    private val session: UUID
) : suspend (socket: GenericSocket) -> Result<Pair<IOLink, GenericSocket>, ACDCReason> {
  /**
   * Returns the job's result as is.
   */
  override suspend fun invoke(
      socket: GenericSocket
  ): Result<Pair<IOLink, GenericSocket>, ACDCReason> =
      job.createPreambleLink(
          session,
          socket,
      )
}
