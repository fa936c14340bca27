package app.onboarding

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import app.base.SupportViewModel
import app.core.CurrentUser
import app.errors.TextPair
import app.errors.mapToUserFacingError
import app.events.errors
import app.events.values
import app.startflow.BviStartFlow
import app.startflow.HeaderModel
import com.dradario.model.User
import com.dradario.model.UserType
import com.dradario.networking.ApiService2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.kotlin.withLatestFrom
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The marketing consent screen: accepting or declining sends the answer for the signed-in user,
 * then the user's start flow gives the next screen.
 */
class StartFlowViewModel(
    apiClient: ApiService2,
    currentUser: CurrentUser,
    volunteerStartFlow: HeaderModel,
    bviStartFlow: BviStartFlow,
    resources: Resources
) : SupportViewModel() {

    interface Bindings {
        fun acceptClick(): Observer<Unit>
        fun declineClick(): Observer<Unit>
    }

    interface Outputs {
        fun loading(): Observable<Boolean>
        fun presentableError(): Observable<TextPair>
    }

    interface Stream {
        fun nextActivity(): Observable<Intent>
    }

    val bindings: Bindings
    val outputs: Outputs
    val stream: Stream

    init {
        val accepts = PublishSubject.create<Unit>()
        val declines = PublishSubject.create<Unit>()
        val loading = BehaviorSubject.createDefault(false)

        // The answer of each tap goes out with the signed-in user's id; a new tap drops the
        // answer still in flight.
        val answers = Observable.merge(accepts.map { true }, declines.map { false })
            .withLatestFrom(currentUser.observeUser()) { consent, user -> user.id to consent }
            .switchMap { (id, consent) ->
                Observable.wrap(apiClient.updateVisibility(id, consent))
                    .map { it as User }
                    .doOnSubscribe { loading.onNext(true) }
                    .doOnTerminate { loading.onNext(false) }
                    .materialize()
            }
            .share()

        val next = answers.values()
            .withLatestFrom(lifecycleStream) { user, context -> user to context }
            .switchMap { (user, context) -> startFlow(user, context, volunteerStartFlow, bviStartFlow) }
        val errors = answers.errors().mapToUserFacingError(resources)

        bindings = object : Bindings {
            override fun acceptClick(): Observer<Unit> = accepts
            override fun declineClick(): Observer<Unit> = declines
        }
        outputs = object : Outputs {
            override fun loading(): Observable<Boolean> = loading
            override fun presentableError(): Observable<TextPair> = errors
        }
        stream = object : Stream {
            override fun nextActivity(): Observable<Intent> = next
        }
    }

    private fun startFlow(
        user: User,
        context: Context,
        volunteerStartFlow: HeaderModel,
        bviStartFlow: BviStartFlow
    ): Observable<Intent> = when (user.userType) {
        UserType.SIGHTED -> volunteerStartFlow.start(context)
        UserType.BVI -> bviStartFlow.start(context)
    }
}
