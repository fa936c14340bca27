/*
 * Analytics event recording an organization's id and name together with the Uri of the external
 * link that was viewed.
 */
package analytics.events

import rx.adapters.AnalyticsEvent
import android.net.Uri
import org.json.JSONObject

class OrganizationExternalLinkViewEvent internal constructor(
  organizationId: Int,
  organizationName: String,
  url: Uri,
) : AnalyticsEvent {

  /**
   * No try/catch here, so any JSONException from put leaves the constructor and reaches the
   * caller.
   */
  override val properties = JSONObject().apply {
    put("Organization Id", organizationId)
    put("Organization Name", organizationName)
    put("Url", url)
  }

  override val eventName: String
    get() = "Organization External Link View"

  override fun toString(): String = "Event:$eventName[$properties]"

  private companion object
}
