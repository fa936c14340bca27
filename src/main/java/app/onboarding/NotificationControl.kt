package app.onboarding

import app.base.SupportViewModel
import app.lifecycle.AppLifecycleEvent
import app.notifications.NotificationDisplay
import jm.Observable
import jm.Observer
import qn.b_2

/**
 * Cancels the notification once, on the first resume, and relays lifecycle events from its inputs
 * to its outputs.
 */
class NotificationControl constructor(notificationPresenter: NotificationDisplay) :
    SupportViewModel() {
    val inputs: PresenterInputs
    val outputs: PresenterOutputs

    interface PresenterInputs {
        fun getPrimaryInput(): Observer<AppLifecycleEvent?>
        fun getSecondaryInput(): Observer<AppLifecycleEvent?>
    }

    interface PresenterOutputs {
        fun getPrimaryOutput(): Observable<AppLifecycleEvent?>
        fun getSecondaryOutput(): Observable<AppLifecycleEvent?>
    }

    private class PresenterInputsImpl constructor(
        private val primarySubject: b_2<AppLifecycleEvent?>,
        private val secondarySubject: b_2<AppLifecycleEvent?>
    ) :
        PresenterInputs {
        override fun getPrimaryInput(): b_2<AppLifecycleEvent?> {
            return primarySubject
        }

        override fun getSecondaryInput(): b_2<AppLifecycleEvent?> {
            return secondarySubject
        }

    }

    private class PresenterOutputsImpl constructor(
        private val primaryOutput: b_2<AppLifecycleEvent?>,
        private val secondaryOutput: b_2<AppLifecycleEvent?>
    ) :
        PresenterOutputs {
        override fun getPrimaryOutput(): b_2<AppLifecycleEvent?> {
            return primaryOutput
        }

        override fun getSecondaryOutput(): b_2<AppLifecycleEvent?> {
            return secondaryOutput
        }
    }

    /**
     * Inputs and outputs wrap the same two subjects, so an event pushed into an input is emitted
     * by the matching output.
     */
    init {
        val primarySubject = b_2.create<AppLifecycleEvent?>()
        val secondarySubject = b_2.create<AppLifecycleEvent?>()
        this.inputs = PresenterInputsImpl(primarySubject, secondarySubject)
        this.outputs = PresenterOutputsImpl(primarySubject, secondarySubject)
        // Only the first RESUME cancels; take(1) ignores later resumes, and if none arrives the
        // subscription ends at destroy.
        lifecycle.filter { appLifecycleEvent: AppLifecycleEvent? ->
            appLifecycleEvent === AppLifecycleEvent.RESUME
        }.take(1).compose(bindUntilDestroy()).subscribe { appLifecycleEvent: AppLifecycleEvent? ->
            notificationPresenter.cancelNotification(-1)
        }
    }
}
