/*
 * Lists the lifecycle stages a session reports to listeners. Each has a numeric code and a mutable
 * reason that the session may overwrite before delivery.
 */
package com.meta.wearable.mwsdk.aiactions

/** AIActionsService state */
enum class AIActionsState(val code: Int, var reason: String) {
    CREATING_DEVICE_CONNECTION(0, "Establishing secure connection with device"),
    CONNECTING_TO_SERVICE(2, "Connecting to AI Actions service"),
    AI_ACTIONS_CONNECTED(3, "AI Actions connected"),
    DEVICE_CONNECTION_DISCONNECTED(4, "Device is disconnected"),
    AI_ACTIONS_DISCONNECTED(5, "AI Actions disconnected"),
    AI_ACTIONS_TERMINATED(
        6,
        "AI Actions session terminated. Start a new session if wish to use AI Actions again",
    )
}
