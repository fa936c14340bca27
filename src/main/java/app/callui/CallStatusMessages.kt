package app.callui

import android.content.res.Resources
import app.api.ConnectionStateStreams
import app.option.mapFiltered
import com.dradario.dradario.R
import jm.g_2

class CallStatusMessages(
  callSession: g_2<ConnectionStateStreams>,
  resources: Resources
) {

  /**
   * Every source maps to a string, and an empty string is how a state clears a message set by
   * another source.
   */
  val status = g_2.o0(
      listOf(
          // Reconnecting text from the first initial state, followed by the disconnection messages
          callSession.Y { it.initial() }
              .I0(1L)
              .m0 {
                // A false value still emits, as an empty string, so earlier text is cleared.
                if (it) resources.getString(R.string.mobile_call_status_text_reconnecting) else ""
              }
              .W0(callSession.Y { it.disconnected().mapFiltered() }),
          // First loading state: the counterpart is temporarily disconnected
          callSession.Y { it.loading().I0(1L) }
              .m0 {
                if (it)
                  resources.getString(R.string.mobile_call_status_sighted_counterpart_disconnected_temporarily)
                else ""
              },
          // Failure or content clears the text
          g_2.p0(
              callSession.Y { it.failure() },
              callSession.Y { it.content() },
          ).m0 { "" },
      )
  )
      .M0(resources.getString(R.string.volunteer_mobile_call_trying_to_answer))
      .I()
}
