package com.meta.wearable.acdc.sdk.analytics.api

import java.util.UUID

/** One step of a link connection session, as the connection job reports it. */
data class ACDCLinkConnectionEvent(
    val sessionUuid: UUID,
    val timeMillis: Long,
    val deviceUuid: UUID,
    val deviceType: Int,
    val linkType: Int,
    val resultCode: Int?,
    val resultMessage: String?,
)
