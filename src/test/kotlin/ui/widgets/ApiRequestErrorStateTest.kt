/*
 * Checks how ApiRequestErrorState responds to the kind of API error it is given. A 404 should show
 * its detail text with a Retry button, and a 403 its detail with an OK button. The counters show
 * that each button reached only its own callback.
 */
package ui.widgets

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.api.errors.ApiError
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.BMETheme

@RunWith(RobolectricTestRunner::class)
class ApiRequestErrorStateTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun missingThingsOfferRetryRefusalsAnOkDialog() {
        var retries = 0
        var oks = 0
        var error: Throwable by mutableStateOf(ApiError.create(404, """{"detail":"No such organization"}"""))
        compose.setContent {
            BMETheme { ApiRequestErrorState(error, { oks++ }, { retries++ }) }
        }
        compose.onNodeWithText("No such organization").assertExists()
        compose.onNodeWithText("Retry").performClick()

        // The error lives in Compose state, so assigning a new one recomposes the same content
        // without a second setContent.
        error = ApiError.create(403, """{"detail":"Not for volunteers"}""")
        compose.onNodeWithText("Not for volunteers").assertExists()
        compose.onNodeWithText("OK").performClick()
        assertEquals(1 to 1, retries to oks)
    }
}
