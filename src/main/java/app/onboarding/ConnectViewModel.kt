/*
 * Tracks a connect screen's analytics and relays its registration outcomes. The UI pushes taps and
 * registration results into the input observers, and the same subjects are exposed again as event
 * observables. Cancel taps come back out as closeRequested, and success and failure results come
 * back out unchanged. Each input is also mapped to an action event, after a view event that is
 * sent at construction.
 */
package app.onboarding

import analytics.events.RbmEvent
import analytics.events.RbmEvent.RbmEventName
import analytics.events.RbmEvent.RbmEventType
import app.base.SupportViewModel
import app.core.CurrentUser
import com.dradario.networking.ApiService2
import com.meta.common.monad.railway.Result
import com.meta.wearable.mwsdk.core.RegistrationErrorCode
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import rx.adapters.AnalyticsClient
import rx.adapters.ConsumerAdapters
import java.util.UUID

class ConnectViewModel(
  analyticsClient: AnalyticsClient,
  currentUser: CurrentUser,
  apiClient: ApiService2
) : SupportViewModel() {
  private val analytics = analyticsClient

  interface ConnectEvents {
    val closeRequested: Observable<Unit>
    val registrationSucceeded: Observable<Result<Unit, RegistrationErrorCode?>>
    val registrationFailed: Observable<Result<Unit, RegistrationErrorCode?>>
  }

  interface ConnectStreams {
    val connectClicked: Observer<Unit>
    val cancel: Observer<Unit>
    val registrationSucceeded: Observer<Result<Unit, RegistrationErrorCode?>>
    val registrationFailed: Observer<Result<Unit, RegistrationErrorCode?>>
  }

  sealed class ConnectState {
    /**
     * This is the only state. Its toString gives ConnectRBM, and nothing in this class moves
     * stateSource off it.
     */
    data object ConnectRbmState : ConnectState() {
      override fun toString(): String {
        return "ConnectRBM"
      }
    }
  }
  private val stateSource = MutableStateFlow<ConnectState>(ConnectState.ConnectRbmState)

  val state = stateSource.asStateFlow()

  private class ConnectSubjects(
    override val cancel: PublishSubject<Unit>,
    override val connectClicked: PublishSubject<Unit>,
    override val registrationSucceeded: PublishSubject<Result<Unit, RegistrationErrorCode?>>,
    override val registrationFailed: PublishSubject<Result<Unit, RegistrationErrorCode?>>
  ) : ConnectStreams

  private class ConnectEventSubjects(
    override val closeRequested: PublishSubject<Unit>,
    override val registrationSucceeded: PublishSubject<Result<Unit, RegistrationErrorCode?>>,
    override val registrationFailed: PublishSubject<Result<Unit, RegistrationErrorCode?>>
  ) : ConnectEvents

  /**
   * inputs and events wrap the same subjects, so a value pushed into an input reaches the current
   * subscribers of the matching event at once, and later subscribers miss it. connectClicked has
   * no event counterpart and only feeds analytics.
   */
  val inputs: ConnectStreams
  val events: ConnectEvents
  init {
    val connectButtonSubject = PublishSubject.create<Unit>()
    val cancelConnectSubject = PublishSubject.create<Unit>()
    // zip below pairs by position, so the first success is matched with the first userOptional
    // value, not the latest one. If that value is empty, the filter drops the pair and no device
    // request is made, and the result of getDevice is discarded.
    val registrationSucceededSubject = PublishSubject.create<Result<Unit, RegistrationErrorCode?>>()
    val registrationFailedSubject = PublishSubject.create<Result<Unit, RegistrationErrorCode?>>()
    // A new id for each view model instance, shared by every event this instance tracks.
    val supportedContext = UUID.randomUUID()


    inputs = ConnectSubjects(
      connectClicked = connectButtonSubject,
      cancel = cancelConnectSubject,
      registrationSucceeded = registrationSucceededSubject,
      registrationFailed = registrationFailedSubject
    )

    events = ConnectEventSubjects(
      closeRequested = cancelConnectSubject,
      registrationSucceeded = registrationSucceededSubject,
      registrationFailed = registrationFailedSubject
    )

    // After the first successful registration, request the device of the signed-in user
    Observables.zip(registrationSucceededSubject.take(1), currentUser.userOptional)
      .filter { it.second.isPresent }
      .map { it.second.get().id }
      .compose(bindUntilDestroy())
      .subscribe { id ->
        apiClient.getDevice(id).subscribe()
      }

    // Sent once per instance, at construction.
    analytics.track(RbmEvent(supportedContext, RbmEventType.VIEW, RbmEventName.CONNECT))

    // Each of the four chains below ignores the value it receives and maps it to a fixed action
    // event. It then hands that event to the consumer that ConsumerAdapters.toConsumerC builds
    // from analytics.
    connectButtonSubject
      .compose(bindUntilDestroy())
      .map {
        RbmEvent(supportedContext, RbmEventType.ACTION, RbmEventName.CONNECT_BUTTON_CLICK)
      }
      .subscribe(ConsumerAdapters.toConsumerC(analytics))

    cancelConnectSubject
      .compose(bindUntilDestroy())
      .map {
        RbmEvent(supportedContext, RbmEventType.ACTION, RbmEventName.CANCEL_CONNECT)
      }
      .subscribe(ConsumerAdapters.toConsumerC(analytics))

    registrationSucceededSubject
      .compose(bindUntilDestroy())
      .map {
        RbmEvent(supportedContext, RbmEventType.ACTION, RbmEventName.REGISTRATION_SUCCESS)
      }
      .subscribe(ConsumerAdapters.toConsumerC(analytics))

    registrationFailedSubject
      .compose(bindUntilDestroy())
      .map {
        RbmEvent(supportedContext, RbmEventType.ACTION, RbmEventName.REGISTRATION_FAILED)
      }
      .subscribe(ConsumerAdapters.toConsumerC(analytics))
  }

}
