/*
 * Turns accept and decline clicks into API calls for the chat session id read from the incoming
 * intent, and publishes the outcomes as streams. Each click is paired with the latest id,
 * switch-mapped to a materialized request, and shared, so the result streams and the merged error
 * stream reuse one request. A subject shared by both paths records when requests start and end,
 * and the loading stream replays that later. Clicks that arrive before any intent has been seen
 * are dropped by withLatestFrom.
 */
package app.onboarding

import android.content.Intent
import android.content.res.Resources
import app.base.SupportViewModel
import app.errors.mapToUserFacingError
import app.events.flatMapIntent
import app.events.flatMapResultIntent
import com.dradario.networking.ApiService2
import app.errors.TextPair
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ChatSessionFlow(private val apiClient: ApiService2, resources: Resources) : SupportViewModel() {

  val actionStreams: ActionStreams
  val statusStreams: StatusStreams
  val chatStreams: ChatStreams

  init {
    // Each new intent replaces the id that later clicks use.
    val intentExtra = Observable.fromPublisher(intentStream.toFlowable(BackpressureStrategy.LATEST))
        .map { intent -> getChatSessionId(intent) }

    val accept = PublishSubject.create<Unit>()
    val decline = PublishSubject.create<Unit>()
    val response = PublishSubject.create<Boolean>()

    // switchMap drops a pending accept request when another accept arrives, and share lets
    // chatSessionData and the error merge observe one request instead of issuing the call twice.
    val wrappedAccept = accept.withLatestFrom(intentExtra)
        .switchMap { joinChatSession(it, response) }
        .share()

    val wrappedDecline = decline.withLatestFrom(intentExtra)
        .switchMap { resumeChatSession(it, response) }
        .share()

    val chatSessionData = wrappedAccept
        .flatMapResultIntent()

    val chatSessionStatus = wrappedDecline
        .flatMapResultIntent()

    // Each request is materialized, so a failure arrives as a notification instead of ending the
    // click stream, and later clicks still start new requests.
    val chatSessionErrors = Observable
        .merge(wrappedAccept, wrappedDecline)
        .flatMapIntent()
        .mapToUserFacingError(resources)

    actionStreams = object : ActionStreams {
      override val negativeClicks = decline
      override val positiveClicks = accept
    }
    // finishEvents carries the accept results and cancelEvents carries the decline results.
    statusStreams = object : StatusStreams {
      override val finishEvents = chatSessionData
      override val cancelEvents = chatSessionStatus
    }
    chatStreams = object : ChatStreams {
      override val errors = chatSessionErrors
      // The true and false values from request start and end reach observers 500 ms late; delay
      // keeps their order, and the initial false is not delayed.
      override val loading = response
          .delay(500, TimeUnit.MILLISECONDS)
          .startWith(false)
    }
  }

  interface ActionStreams {
    val negativeClicks: Observer<Unit>
    val positiveClicks: Observer<Unit>
  }

  interface StatusStreams {
    val finishEvents: Observable<*>
    val cancelEvents: Observable<*>
  }

  interface ChatStreams {
    val errors: Observable<TextPair>
    val loading: Observable<Boolean>
  }

  private fun getChatSessionId(intent: Intent): Int {
    // An intent without this extra yields 0, and that 0 is then sent to the API as the session id.
    return intent.getIntExtra("com.dradario.intent_chat_session_id", 0)
  }

  /**
   * Sends true to the shared subject on subscribe and false when the call completes or errors,
   * then materializes so both outcomes flow downstream as notifications.
   */
  private fun joinChatSession(pair: Pair<Unit, Int>, response: PublishSubject<Boolean>): ObservableSource<Notification<Any>> {
    return Observable.fromPublisher<Any>(apiClient.acceptCall(pair.second).toFlowable(BackpressureStrategy.BUFFER))
        .doOnSubscribe { response.onNext(true) }
        .doOnTerminate { response.onNext(false) }
        .materialize()
  }

  /**
   * Same shape as joinChatSession but calls declineCall, and its outcomes feed cancelEvents.
   */
  private fun resumeChatSession(pair: Pair<Unit, Int>, response: PublishSubject<Boolean>): ObservableSource<Notification<Any>> {
    return Observable.fromPublisher<Any>(apiClient.declineCall(pair.second).toFlowable(BackpressureStrategy.BUFFER))
        .doOnSubscribe { response.onNext(true) }
        .doOnTerminate { response.onNext(false) }
        .materialize()
  }
}
