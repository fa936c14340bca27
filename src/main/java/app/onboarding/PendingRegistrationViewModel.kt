/*
 * Drives a screen that asks the signed-in user to confirm, then calls acceptTerms for their id. A
 * tap goes into registrationSubject, which outputs reads back unchanged as registrationFlow and,
 * mapped to Unit, as the confirmation prompt. A confirmed retry is paired with the latest user id
 * and runs acceptTerms, whose start and finish toggle loadingSubject. The shared results then
 * split into user-facing errors and one Unit per success for finish(). init reads the three
 * subject fields, so they must stay declared above it.
 */
package app.onboarding

import android.content.res.Resources
import app.base.SupportViewModel
import app.core.CurrentUser
import app.errors.TextPair
import app.errors.toUserFacingError
import app.events.flatMapIntent
import app.events.flatMapResultIntent
import app.option.mapFiltered
import app.option.toOption
import java.util.Optional
import com.dradario.model.User
import com.dradario.networking.ApiService2
import com.meta.common.monad.railway.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.withLatestFrom
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class PendingRegistrationViewModel(
  currentUser: CurrentUser,
  apiClient: ApiService2,
  resources: Resources
) : SupportViewModel() {

  interface PendingStreams {
    val registrationSignal: Observer<Result<Unit, Throwable>>
    val retrySignal: Observer<Unit>

    /** The delete screen's tap, echoed back as [PendingOutputs.showDeleteUserConfirmation]. */
    fun onDeleteUserTapped(): io.reactivex.functions.Consumer<Unit> =
      io.reactivex.functions.Consumer { registrationSignal.onNext(Result.success(Unit)) }

    /** The confirmed request, sent for the signed-in user's id. */
    fun onDeleteUserConfirmed(): Observer<Unit> = retrySignal
  }

  /** The streams under the delete screen's names. */
  val inputs: PendingStreams get() = streams

  val streams: PendingStreams
  val outputs: PendingOutputs
  private val registrationSubject = PublishSubject.create<Result<Unit, Throwable>>()
  private val retrySubject = PublishSubject.create<Unit>()
  /**
   * Starts at false, so isLoadingNow and new isLoading() subscribers see false until a request
   * begins.
   */
  private val loadingSubject = BehaviorSubject.createDefault(false)

  init {

    val user = currentUser.userOptional
      .map(::toUserState)

    val userId = user
      .mapFiltered()
      .map(User::id)
    // skipWhile tests only the leading retries. It drops them while loadingSubject holds true, and
    // after the first retry passes it lets every later retry through.
    val userIdRetrySubject = retrySubject
      .skipWhile(::isLoadingNow)
    // Each retry is paired with the latest user id; retries before any id has been emitted are dropped.
    val idSourceSubject = userIdRetrySubject.withLatestFrom(userId)
      .map(::extractIdFromPair)
    // share lets errors and pendingUser reuse one acceptTerms call per retry. flatMap lets calls
    // from quick retries overlap instead of cancelling each other.
    val requisitionFetchResults = idSourceSubject
      .flatMap { fetchPendingRequest(apiClient, this, it) }
      .share()

    val errors = requisitionFetchResults.flatMapIntent()
      .map { mapErrorResult(resources, it) }

    val pendingUser = requisitionFetchResults.flatMapResultIntent()
      .map(::ignorePendingUser)

    streams = object : PendingStreams {
      override val registrationSignal: PublishSubject<Result<Unit, Throwable>> = registrationSubject
      override val retrySignal: PublishSubject<Unit> = retrySubject
    }

    outputs = object : PendingOutputs {
      override val errorFlow = errors
      override val loadingFlow: BehaviorSubject<Boolean> = loadingSubject
      override val userFlow = pendingUser
      override val registrationFlow: PublishSubject<Result<Unit, Throwable>> = registrationSubject
    }
  }

  interface PendingOutputs {
    val userFlow: Observable<Unit>
    val loadingFlow: Observable<Boolean>
    val errorFlow: Observable<TextPair>
    val registrationFlow: Observable<Result<Unit, Throwable>>

    /**
     * map with an empty lambda turns each registration Result, whether success or failure, into
     * Unit.
     */
    fun showDeleteUserConfirmation(): Observable<Unit> = registrationFlow.map { }

    fun error(): Observable<TextPair> = errorFlow

    /**
     * Bridges the BehaviorSubject to an RxJava 2 observable, so each subscriber first gets the
     * current flag.
     */
    fun isLoading(): io.reactivex.Observable<Boolean> = hu.akarnokd.rxjava3.bridge.RxJavaBridge.toV2Observable(loadingFlow)

    fun finish(): Observable<Unit> = userFlow
  }

  private fun toUserState(it: Optional<User>) = it.orElse(null).toOption()


  companion object {
    private fun markLoading(viewModel: PendingRegistrationViewModel, disposable: Disposable) {
      viewModel.loadingSubject.onNext(true)
    }

    private fun markNotLoading(viewModel: PendingRegistrationViewModel) {
      viewModel.loadingSubject.onNext(false)
    }

    // doOnSubscribe and doFinally sit before materialize, so they wrap the acceptTerms call
    // itself. materialize then turns an error into a value, so one failed call does not end
    // requisitionFetchResults. loadingSubject is a single flag for all calls, so it shows
    // whichever call started or finished last.
    private fun fetchPendingRequest(apiClient: ApiService2, viewModel: PendingRegistrationViewModel, userId: Int) =
      apiClient.acceptTerms(userId)
        .doOnSubscribe { markLoading(viewModel, it) }
        .doFinally { markNotLoading(viewModel) }
        .materialize()
  }

  /**
   * Returns Unit, so each successful user becomes one Unit on finish().
   */
  private fun ignorePendingUser(user: User) {
    /* no-op */
  }

  private fun mapErrorResult(resources: Resources, it: Throwable) =
    it.toUserFacingError(resources)

  /**
   * BehaviorSubject.value is nullable in RxJava 3, and the elvis operator defaults it to false.
   */
  private fun isLoadingNow(it: Unit) = loadingSubject.value ?: false

  /**
   * The first element is the retry's Unit; only the paired user id is kept.
   */
  private fun extractIdFromPair(it: Pair<Unit, Int>): Int  = it.second
}
