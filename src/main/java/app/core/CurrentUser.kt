package app.core

import com.dradario.model.AccessTokenEnvelope
import com.dradario.model.User
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import jm.g_2
import preferences.BooleanPreference
import preferences.DatePreference
import preferences.IntPreference

/**
 * The signed-in user of this device, as far as the stored login tells.
 */
interface CurrentUser {
    /** The user while a login is stored; an empty Optional while nobody is signed in. */
    val userOptional: Observable<Optional<User>>

    /** A fresh access token for the stored login, with the user it belongs to. */
    val accessTokens: Observable<AccessTokenEnvelope>

    fun needsEmailVerification(): Observable<Boolean>

    fun observeUser(): Observable<User>

    /** The user's primary language code, from the user as it changes (nothing while the user has none, as before onboarding). */
    fun primaryLanguageCode(): Observable<String> = observeUser().filter { it.hasPrimaryLanguage() }.map { it.primaryLanguageCode }

    /** The user's secondary language codes, from the user as it changes. */
    fun secondaryLanguageCodes(): Observable<List<String>> = observeUser().map { it.secondaryLanguageCodes }

    /** The user while a login is stored, as a Guava-style optional (absent while nobody is signed in). */
    fun user(): g_2<com.google.common.base.Optional<User>> = g_2.of(userOptional.map { com.google.common.base.Optional.fromNullable(it.orElse(null)) })

    /** The signed-in user, or empty while signed out (as [userOptional]). */
    fun currentUser(): g_2<Optional<User>> = g_2.of(userOptional)

    /** Stores the login that the backend handed out (its token and whether the e-mail needs verifying). */
    fun login(envelope: AccessTokenEnvelope)

    /** Whether the stored login still waits for its e-mail to be verified. */
    fun emailVerificationFlag(): BooleanPreference

    /** Whether the onboarding's done screen is still to show; its continue clears it. */
    fun dialogSetting(): BooleanPreference

    /** Hands a user that the server returned after a change to everyone observing the user. */
    fun update(user: User)

    /** Fetches the signed-in user from the server again and hands it to everyone observing the user. */
    fun refresh(): jm.g_2<User>

    /** Keeps the access token that the server handed out with a new login (a password change). */
    fun setEnvelope(envelope: AccessTokenEnvelope)

    /** Forgets the stored login (logout). */
    fun clear()

    /** Whether the glasses promotion has been shown. */
    val promoShown: BooleanPreference

    /** Promotions of the glasses still to skip before the register prompt shows again. */
    val promoCount: IntPreference

    /** When the glasses promotion was last shown. */
    val lastPromoShown: DatePreference

    /** How often the register prompt for the glasses has been shown. */
    val registerPromptCount: IntPreference

    /** Whether the user dismissed the glasses group-call promotion. */
    val groupPromoDismissed: BooleanPreference

    /** Whether the backend asks the user to change the password, as a fresh access token tells. */
    fun dialogFlag(): jm.g_2<Boolean> = jm.Observable.of(accessTokens.map { it.passwordChangeRequired })
}
