/*
 * On a failed preamble connection, logs the reason together with the session id, then passes the
 * reason to the job's failure handling.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.wearable.acdc.sdk.api.ACDCReason
import com.meta.wearable.acdc.sdk.log.ACDCLog
import java.util.UUID

internal class PreambleFailureLogger(
    private val job: LinkConnectionJob,
    private val session: UUID
) : (ACDCReason) -> Unit {
  override fun invoke(reason: ACDCReason) {
    ACDCLog.i(job.TAG, "[session=$session] Connection session failed for reason $reason")
    job.handlePreambleConnectionFailure(reason)
  }
}
