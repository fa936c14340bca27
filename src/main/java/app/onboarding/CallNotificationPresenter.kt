/*
 * Shows a test call notification after the app resumes and then moves to the background. Lifecycle
 * events are mapped to whether they are RESUME. For resumed ones, the foreground source's
 * background states feed delayedDismissal, which gives one signal three seconds after a true flag.
 * Each signal calls showTestCall through a subscription bound by bindUntilDestroy.
 */
package app.onboarding

import com.trello.rxlifecycle4.android.ActivityEvent as a_2
import app.base.SupportViewModel
import app.events.asRxObservable
import app.foreground.ForegroundSource
import app.foreground.backgroundStates
import app.foreground.wrapState
import app.notifications.NotificationDisplay
import jm.g_2
import java.util.concurrent.TimeUnit

class CallNotificationPresenter(
	private val appState: ForegroundSource,
	private val notificationPresenter: NotificationDisplay,
) : SupportViewModel() {

	init {
		// Built once and reused for every resume.
		val activityState = appState.wrapState().backgroundStates().asRxObservable()

		val dismissalSignals = destroyGatedStream
			.m0 { lifecycleEvent -> lifecycleEvent == a_2.RESUME }
			.A(500L, TimeUnit.MILLISECONDS)
			.W { isResumed -> isResumed }
			.T0 { _ ->
				activityState
					.X0 { isBackgrounded -> isBackgrounded }
			}
			.T0 { flag -> delayedDismissal(flag) }

		dismissalSignals
			.t(bindUntilDestroy())
			.O0 { _: Unit -> notificationPresenter.showTestCall() }
	}

	companion object {
		// A single signal three seconds later when the flag is set, nothing otherwise.
		private fun delayedDismissal(flag: Boolean): g_2<Unit> {
			return if (flag) {
				g_2.j0(Unit).D(3L, TimeUnit.SECONDS).V0(1L)
			} else {
				g_2.T<Unit>()
			}
		}
	}
}
