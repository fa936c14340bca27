/*
 * Times a run of named steps and sends them as one analytics event. Each reportStep call, run on
 * the main looper, closes the previous step with its elapsed milliseconds and restarts a 20-second
 * countdown. If no new step arrives before the countdown ends, the last step is closed and the
 * reporter tracks itself as the event through eventName and toJson. After cancelTimer or a
 * completed send, later steps and sends are ignored.
 */
package analytics.steps

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import logging.Logger
import org.joda.time.DateTime
import org.json.JSONException
import org.json.JSONObject
import rx.adapters.AnalyticsClient
import rx.adapters.AnalyticsEvent

class StepTimingReporter(
  private val analyticsClient: AnalyticsClient
) : AnalyticsEvent {
  private val handler = Handler(Looper.getMainLooper())

  private var lastStep: String? = null
  private var lastStepTime: DateTime? = null
  private var steps: MutableList<Pair<String, Long>> = mutableListOf()

  private var timer: CountDownTimer? = null
  private var finished: Boolean = false

  fun reportStep(step: String) {
    if (finished) {
      return
    }
    handler.post {
      Logger.log("Set step: $step")
      // The old countdown is cancelled before a new one is made, so only the latest step's timer
      // can fire.
      timer?.cancel()
      timer = TimeoutTimer(this)
      // This runs before lastStepTime and lastStep are replaced, so it closes the previous step:
      // with a at 0 ms and b at 1500 ms, this adds (a, 1500).
      recordStepDuration()
      lastStepTime = DateTime.now()
      lastStep = step
      timer?.start()
    }
  }

  fun cancelTimer() {
    handler.post {
      timer?.cancel()
      finished = true
    }
  }

  // Stores the previous step with its duration, or -1 when no start time is known.
  private fun recordStepDuration() {
    val lastStep = lastStep ?: return
    val now = DateTime.now()
    val lastStepTime = lastStepTime
    if (lastStepTime != null) {
      steps.add(Pair(lastStep, now.millis - lastStepTime.millis))
    } else {
      steps.add(Pair(lastStep, -1L))
    }
  }

  // Reports the event when no new step arrives within 20 seconds.
  private class TimeoutTimer(private val reporter: StepTimingReporter) : CountDownTimer(20000, 20000) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
      reporter.logEvent()
    }
  }

  private fun logEvent() {
    if (finished) {
      return
    }
    Logger.log("Logging event with last step: $lastStep, debugger: $this")
    finished = true
    recordStepDuration()
    analyticsClient.track(this)
  }

  override fun eventName(): String = "AndroidDebugSightedCallAnswer"

  override fun toJson(): JSONObject? {
    try {
      return JSONObject().apply {
        put("last_step_name", steps.last().first)
        put("last_step_duration", steps.last().second)
        put("steps", steps.map { it.first }.toString())
        put("steps_durations", steps.map { it.second }.toString())
      }
    } catch (e: JSONException) {
      Logger.logException(e)
    }
    return null
  }
}
