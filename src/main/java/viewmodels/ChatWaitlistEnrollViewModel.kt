package viewmodels

import android.content.res.Resources
import app.base.SupportViewModel
import app.errors.toUserFacingError
import com.dradario.dradario.R
import com.dradario.networking.ApiService2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The AI chat's waiting list: the register button puts the signed-in user on it. The indicator
 * shows while the request runs; the outcome, joined or why not, comes as a dialog.
 */
class ChatWaitlistEnrollViewModel(apiClient: ApiService2, resources: Resources) : SupportViewModel() {

    class Dialog(private val title: String, private val message: String) {
        fun title() = title
        fun message() = message
    }

    interface Inputs {
        fun registerClicks(): io.reactivex.functions.Consumer<Unit>
    }

    interface Outputs {
        fun dialogs(): Flowable<Dialog>
        fun loading(): Flowable<Boolean>
    }

    private val registerClicks = PublishSubject.create<Unit>()
    private val loading = BehaviorSubject.createDefault(false)
    private val dialogs = PublishSubject.create<Dialog>()

    // switchMap drops the answer of an earlier tap when the user taps again. The answer has no
    // body: the request's end (or its error) is the outcome.
    private val registration: Disposable = registerClicks
        .doOnNext { loading.onNext(true) }
        .switchMap { apiClient.joinChatWaitlist().materialize() }
        .filter { !it.isOnNext }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { result ->
            loading.onNext(false)
            val error = result.error
            dialogs.onNext(
                if (error == null) {
                    Dialog(resources.getString(R.string.chat_waitlist_joined_title), resources.getString(R.string.chat_waitlist_joined_message))
                } else {
                    val text = error.toUserFacingError(resources)
                    Dialog(text.right, text.left.orEmpty())
                }
            )
        }

    private val inputs = object : Inputs {
        override fun registerClicks() = io.reactivex.functions.Consumer<Unit> { registerClicks.onNext(it) }
    }

    private val outputs = object : Outputs {
        override fun dialogs(): Flowable<Dialog> = dialogs.toFlowable(BackpressureStrategy.BUFFER)
        override fun loading(): Flowable<Boolean> = (loading as Observable<Boolean>).toFlowable(BackpressureStrategy.LATEST)
    }

    fun inputs(): Inputs = inputs

    fun outputs(): Outputs = outputs

    override fun onCleared() {
        registration.dispose()
        super.onCleared()
    }
}
