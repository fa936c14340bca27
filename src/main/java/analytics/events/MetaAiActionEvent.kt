/*
 * Analytics event for an action, recording its type and whether it succeeded or failed. Optional
 * context (group, error code, organization id and name, content type, session) is added alongside.
 * All values go into one JSON object built once when the event is constructed.
 */
package analytics.events

import rx.adapters.AnalyticsEvent
import logging.Logger
import org.json.JSONException
import org.json.JSONObject

class MetaAiActionEvent internal constructor(
  private val actionType: String,
  private val result: ActionResult,
  private val groupName: String?,
  private val errorCode: String?,
  private val organizationId: Int?,
  private val organizationName: String?,
  private val contentType: String?,
  private val sessionUuid: String?,
) : AnalyticsEvent {

  /**
   * Action type and result label are written first; each nullable field is added only when
   * non-null. A JSONException is logged, not thrown, so any keys after the failing put are
   * missing.
   */
  override val properties = JSONObject().apply {
    try {
      put("Action Type", actionType)
      put("Result", result.label)
      groupName?.let { put("Group Name", it) }
      errorCode?.let { put("Error Code", it) }
      organizationId?.let { put("Organization Id", it) }
      organizationName?.let { put("Organization Name", it) }
      contentType?.let { put("Content Type", it) }
      sessionUuid?.let { put("Session UUID", it) }
    } catch (e: JSONException) {
      Logger.error(e)
    }
  }

  override val eventName: String
    get() = "Meta AI Action"

  override fun toString(): String = "Event:$eventName[$properties]"

  enum class ActionResult(val label: String) {
    SUCCESS("Success"),
    FAILURE("Failure")
  }

  companion object
}
