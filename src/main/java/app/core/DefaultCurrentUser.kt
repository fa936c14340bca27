package app.core

import com.dradario.model.AccessTokenEnvelope
import com.dradario.model.User
import com.dradario.networking.ApiService2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Optional
import preferences.BooleanPreference
import preferences.DatePreference
import preferences.IntPreference
import preferences.StringPreference

/**
 * The current user kept in the stored access token: with a token the user is asked of the API and
 * held, without one nobody is signed in. Each new subscriber gets the held user at once and asks the
 * API again; an answer that differs from the held user in any field is held and handed to every
 * observer (an account changed elsewhere shows), an equal one is not, so a subscriber that
 * subscribes again on each user it gets does not ask without end.
 */
class DefaultCurrentUser(
    private val accessToken: StringPreference,
    private val emailNeedsVerification: BooleanPreference,
    private val apiClient: ApiService2,
    override val promoShown: BooleanPreference,
    override val promoCount: IntPreference,
    override val lastPromoShown: DatePreference,
    override val registerPromptCount: IntPreference,
    override val groupPromoDismissed: BooleanPreference,
    private val onboardingDoneDialog: BooleanPreference
) : CurrentUser {

    private val held = BehaviorSubject.create<Optional<User>>()
    private val asks = PublishSubject.create<Unit>().toSerialized()

    /**
     * Asked again when a login is stored or dropped and for each new subscriber (a newer ask drops an
     * unanswered one), not for each token that a refresh stores; while a stored login's user is being
     * asked, the signed-out value before it is not handed on.
     */
    override val userOptional: Observable<Optional<User>>
        get() = held.doOnSubscribe { asks.onNext(Unit) }.filter { it.isPresent || !accessToken.isSet() }

    init {
        // A failed request leaves the held user as it is (the next subscriber, login or refresh asks again).
        storedToken().map { it.isPresent }.distinctUntilChanged().switchMap { signedIn ->
            if (signedIn) {
                asks.startWithItem(Unit).switchMap {
                    Observable.wrap(apiClient.getUsers()).map { Optional.of(it as User) }
                        .onErrorResumeNext { Observable.empty() }
                }.filter { !isHeld(it.get()) }
            } else {
                Observable.just(Optional.empty())
            }
        }.subscribe(held::onNext)
    }

    /** The token refresh request (ApiClient.registerPushDevice); refreshAccessToken lists organizations. */
    override val accessTokens: Observable<AccessTokenEnvelope>
        get() = Observable.wrap(apiClient.registerPushDevice())
            .doOnNext { envelope ->
                if (envelope.token != null) accessToken.set(envelope.token)
                emailNeedsVerification.set(envelope.emailVerificationRequired)
            }

    /** Emits only while a login is stored: a new device has no e-mail to verify. */
    override fun needsEmailVerification(): Observable<Boolean> =
        storedToken().filter { it.isPresent }.map { emailNeedsVerification.get() }

    override fun observeUser(): Observable<User> =
        userOptional.filter { it.isPresent }.map { it.get() }

    override fun login(envelope: AccessTokenEnvelope) {
        // The flag first: storing the token wakes needsEmailVerification, which reads the flag.
        emailNeedsVerification.set(envelope.emailVerificationRequired)
        accessToken.set(envelope.token)
    }

    override fun emailVerificationFlag(): BooleanPreference = emailNeedsVerification

    override fun dialogSetting(): BooleanPreference = onboardingDoneDialog

    override fun update(user: User) = held.onNext(Optional.of(user))

    override fun refresh(): jm.g_2<User> =
        jm.Observable.of(Observable.wrap(apiClient.getUsers()).map { it as User }.doOnNext(::update))

    override fun setEnvelope(envelope: AccessTokenEnvelope) {
        if (envelope.token != null) accessToken.set(envelope.token)
    }

    override fun clear() {
        accessToken.delete()
        emailNeedsVerification.delete()
    }

    /** User.equals compares the id only; here every field counts. */
    private fun isHeld(user: User) =
        held.value?.orElse(null)?.let { old -> User::class.java.fields.all { it.get(user) == it.get(old) } } == true

    private fun storedToken(): Observable<Optional<String>> =
        Observable.wrap(accessToken.asObservable())
            .map { Optional.ofNullable((it as com.google.common.base.Optional<*>).orNull() as String?) }
}
