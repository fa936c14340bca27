package app.shared.presenters

import app.core.AppComponent
import app.core.BaseViewModel
import app.events.asRxObservable
import app.foreground.backgroundStates
import app.foreground.wrapState
import com.dradario.libs.rx.Signal
import com.trello.rxlifecycle4.android.FragmentEvent
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * The test-call instructions screen's presenter: once the screen has been on show for half a
 * second and the volunteer then leaves the app, a test call is requested three seconds later (the
 * rule that the newer demo-call screen's CallNotificationPresenter follows).
 */
class VolunteerTestCallInstructionsPresenter(environment: AppComponent) : BaseViewModel(environment) {

    private val appBackgrounded: Observable<Boolean> =
        environment.permissions.wrapState().backgroundStates().asRxObservable()

    private val requests: Observable<Signal> = lifecycleEvents()
        .map { it == FragmentEvent.RESUME }
        .debounce(500L, TimeUnit.MILLISECONDS)
        .filter { resumed -> resumed }
        .switchMap { appBackgrounded.takeUntil { backgrounded -> backgrounded } }
        .switchMap { backgrounded ->
            if (backgrounded) Observable.timer(3L, TimeUnit.SECONDS).map { Signal.INSTANCE }
            else Observable.empty()
        }
        .compose(bindToLifecycle())

    @JvmField
    val testCallRequests = TestCallRequests()

    inner class TestCallRequests {
        /** Each test call that the screen is to start. */
        fun observe(): pd.g_2<Signal> = pd.g_2.of(requests)
    }
}
