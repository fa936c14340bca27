/*
 * Represents one AI action request; each response, success or failure report goes through the
 * handler and is tagged with this request's id.
 */
package com.meta.wearable.mwsdk.aiactions

class AIAction(val requestId: String, private val handler: IProtocolHandler) {
  var action: String? = null

  var clientData: String? = null

  fun sendResponse(actionOutput: String) {
    handler.sendMessage(requestId, actionOutput)
  }

  fun reportSuccess() {
    handler.reportSuccess(requestId)
  }

  fun reportFailure(failureReason: String) {
    handler.reportFailure(requestId, failureReason)
  }

  companion object {
    const val TAG = "MWSDK:AIAction"
  }
}
