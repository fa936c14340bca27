package com.meta.wearable.mwsdk.core

/** Whether the app is registered with the companion app. */
typealias RegistrationState = Boolean

/** The numeric code of a failed registration, as the companion app's link expects it. */
typealias RegistrationErrorCode = Int
