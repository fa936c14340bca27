package com.meta.wearable.acdc.sdk.log

import com.meta.wearable.common.logging.dumpsys.DumpsysBLog

/** [ACDCLog] is an internal object used to log or dumpsys ACDC related output. */
object ACDCLog : DumpsysBLog(400, tagPrefix = "ACDC")
