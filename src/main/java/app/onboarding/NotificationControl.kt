/*
 * Backs the ringing demo call screen. The inputs and outputs share the same two objects, so an
 * accept comes straight out as launchVideo and a decline as finish. On the first RESUME,
 * cancelNotification(-1) is called once.
 */
package app.onboarding

import app.base.SupportViewModel
import app.lifecycle.AppLifecycleEvent
import app.notifications.NotificationDisplay
import jm.Observable
import jm.Observer
import qn.b_2

class NotificationControl constructor(notificationPresenter: NotificationDisplay) :
    SupportViewModel() {
    val inputs: PresenterInputs
    val outputs: PresenterOutputs

    /** The ringing demo call's buttons: accept (primary) and decline (secondary). */
    interface PresenterInputs {
        fun accept(): Observer<Unit>
        fun decline(): Observer<Unit>
    }

    /** Accepting opens the demo call's video, declining closes the screen. */
    interface PresenterOutputs {
        fun launchVideo(): Observable<Unit>
        fun finish(): Observable<Unit>
    }

    private class PresenterInputsImpl constructor(
        private val primarySubject: b_2<Unit>,
        private val secondarySubject: b_2<Unit>
    ) :
        PresenterInputs {
        override fun accept(): b_2<Unit> {
            return primarySubject
        }

        override fun decline(): b_2<Unit> {
            return secondarySubject
        }

    }

    private class PresenterOutputsImpl constructor(
        private val primaryOutput: b_2<Unit>,
        private val secondaryOutput: b_2<Unit>
    ) :
        PresenterOutputs {
        override fun launchVideo(): b_2<Unit> {
            return primaryOutput
        }

        override fun finish(): b_2<Unit> {
            return secondaryOutput
        }
    }

    init {
        val primarySubject = b_2.create<Unit>()
        val secondarySubject = b_2.create<Unit>()
        // Both wrappers get the same instances, which is what links each input to its output.
        this.inputs = PresenterInputsImpl(primarySubject, secondarySubject)
        this.outputs = PresenterOutputsImpl(primarySubject, secondarySubject)
        // take(1) limits the cancel to the first resume; later resumes do nothing here.
        lifecycle.filter { appLifecycleEvent: AppLifecycleEvent? ->
            appLifecycleEvent === AppLifecycleEvent.RESUME
        }.take(1).compose(bindUntilDestroy()).subscribe { appLifecycleEvent: AppLifecycleEvent? ->
            notificationPresenter.cancelNotification(-1)
        }
    }
}
