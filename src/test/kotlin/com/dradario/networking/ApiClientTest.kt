/*
 * Runs the app's API client end to end against TestBackend's server. The client, the stored token
 * preference and the Gson instance all come from the Application's rootComponent. The helpers
 * first and error wait at most five seconds on a call and return its first value or the error it
 * ended with. Signed-in endpoints answer for whichever token the preference holds, so tests store
 * a token before calling them. Server switches such as the minimum build are shared, so they are
 * reset once a step is done with them.
 */
package com.dradario.networking

import androidx.test.core.app.ApplicationProvider
import app.api.errors.ApiError
import app.api.errors.NoNetworkError
import app.errors.toUserFacingError
import app.events.EmptyResult
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import com.dradario.model.AccessTokenEnvelope
import com.dradario.model.UserType
import org.joda.time.DateTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import preferences.StringPreference
import testsupport.TestBackend
import java.util.concurrent.TimeUnit

/**
 * ApiClient as the root component builds it, over the stand-in backend on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    /**
     * Read on every access, because Robolectric creates a new Application for each test.
     */
    private val root get() = ApplicationProvider.getApplicationContext<BMEApplication>().rootComponent
    private val token: StringPreference get() = root.provideSettingsAlt()
    /**
     * Lazy, so the client is built from the root of the test that first touches it.
     */
    private val client: ApiService2 by lazy { root.provideStorageClient() }

    /**
     * Throws, and so fails the test, if the call errors or gives no value within five seconds.
     */
    private fun <T : Any> first(call: jm.g_2<T>): T = call.timeout(5, TimeUnit.SECONDS).blockingFirst()

    /**
     * materialize turns the failure into a value, so blockingFirst returns it instead of throwing;
     * error is set only when the call failed.
     */
    private fun error(call: jm.g_2<*>): Throwable =
        call.timeout(5, TimeUnit.SECONDS).materialize().blockingFirst().error!!

    private fun signUp(email: String): AccessTokenEnvelope =
        first(client.createUser("Ada", "Lovelace", email, "correct horse", UserType.BVI, DateTime.now()))

    @Test
    fun signUpAndLogInStoreATokenThatAuthorisesLaterCalls() {
        val created = signUp("ada@example.org")
        assertTrue(created.created)
        assertEquals(UserType.BVI, created.user.userType)

        val login = first(client.login("ada@example.org", "correct horse"))
        assertFalse(login.created)
        // With the login token stored, getUsers below answers for this user.
        token.set(login.token)

        val self = first(client.getUsers())
        assertEquals("ada@example.org", self.email)
    }

    /** A 401 ends the session (GatesTest); the app refreshes a token that the server still knows. */
    @Test
    fun aRefreshStoresTheNewTokenThatLaterCallsSend() {
        val old = TestBackend.signInBlindUser("refresh@example.org").token
        // The Application refreshes a login that it finds stored as it starts; that refresh lands first.
        TestBackend.settle()
        // The first token envelope seen is the refreshed one: it must differ from the sign-in
        // token and match what the preference now holds.
        val refreshed = root.provideUserRepository().accessTokens.timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertNotEquals(old, refreshed.token)
        assertEquals(refreshed.token, token.get())
        assertEquals("refresh@example.org", first(client.getUsers()).email)
    }

    @Test
    fun serverAnswersBecomeTheAppsErrors() {
        // A validation answer becomes a bad-request error carrying the field's message.
        val invalid = error(client.createUser("", "Lovelace", "not-an-address", "short", UserType.BVI, DateTime.now()))
        assertTrue(invalid is ApiError.BadRequestError)
        assertTrue((invalid as ApiError).joinMessages().contains("Enter a valid email address."))

        // A build below the server's minimum is told through observeAccessToken.
        val tooOld = client.observeAccessToken().test()
        // The count before the request isolates what the request adds: afterwards there must be
        // more values, and every one must be EmptyResult.
        val tooOldBefore = tooOld.values().size
        // A minimum of 10,000 makes the server reject the request as too old, so the request
        // itself yields no value.
        TestBackend.server.setMinimumBuild(10_000)
        client.getPendingCalls().test().awaitDone(5, TimeUnit.SECONDS).assertNoValues()
        // Idling the main looper delivers whatever was posted there before the values are counted.
        ShadowLooper.idleMainLooper()
        assertTrue(tooOldBefore < tooOld.values().size && tooOld.values().all { it == EmptyResult })
        // Reset so later requests are not rejected as too old.
        TestBackend.server.setMinimumBuild(0)

        // A blocked user is told through observeCalls.
        token.set(signUp("blocked@example.org").token)
        TestBackend.server.block("blocked@example.org")
        val blocked = client.observeCalls().test()
        val blockedBefore = blocked.values().size
        client.getUsers().test().awaitDone(5, TimeUnit.SECONDS).assertNoValues()
        ShadowLooper.idleMainLooper()
        assertTrue(blockedBefore < blocked.values().size && blocked.values().all { it == EmptyResult })
    }

    @Test
    fun theServersUserRoundTripsThroughTheAppsGson() {
        val token = TestBackend.signUp("json@example.org", "sighted")
        val wire = TestBackend.get("users/self", token).asJsonObject
        val gson = root.provideGson()
        val user = gson.fromJson(wire, com.dradario.model.User::class.java)
        assertEquals(UserType.SIGHTED, user.userType)
        // created_at parsed as an ISO instant must equal the model's milliseconds, which checks
        // the date conversion in both directions.
        assertEquals(java.time.Instant.parse(wire["created_at"].asString).toEpochMilli(), user.createdAt.millis)

        // Written back, the same names carry the same values.
        val again = gson.toJsonTree(user).asJsonObject
        for (name in listOf("id", "email", "first_name", "last_name", "user_type", "timezone", "is_pending_deletion")) {
            // The field name is the assertion message, so a failure names the field that changed.
            assertEquals(name, wire[name], again[name])
        }
        assertEquals(user.createdAt, gson.fromJson(again, com.dradario.model.User::class.java).createdAt)
    }
}

/** Without the stand-in the app talks to its flavor's server, whose reserved host name never resolves: no network. */
@RunWith(RobolectricTestRunner::class)
class ApiClientOfflineTest {
    @Test
    fun anUnresolvableHostIsShownAsNoNetwork() {
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        // The wait is longer than the other tests' five seconds to leave room for the name lookup
        // to fail; the error must be NoNetworkError, and its user-facing text must be the
        // no-network string.
        val failure = app.rootComponent.provideStorageClient().getUsers()
            .timeout(30, TimeUnit.SECONDS).materialize().blockingFirst().error!!
        assertTrue(failure is NoNetworkError)
        assertEquals(app.getString(R.string.error_no_network), failure.toUserFacingError(app.resources).right)
    }
}
