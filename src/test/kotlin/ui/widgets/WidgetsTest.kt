/*
 * Checks two shared widgets under Compose's test rule: that BMEButton's enabled flag decides
 * whether clicks reach its callback, and that ModalConfirmationDialog routes each of its buttons
 * to a different callback.
 */
package ui.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.BMETheme

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun disabledButtonIgnoresClicksEnabledOneTakesThem() {
        var clicks = 0
        compose.setContent {
            BMETheme {
                Column {
                    BMEButton(text = "Off", buttonType = ReducedButtonVariant.PRIMARY, enabled = false) { clicks++ }
                    // Adding 10 rather than 1 shows which clicks got through. A total of 10 means
                    // only the enabled button counted, while 1 or 11 would mean the disabled one
                    // fired.
                    BMEButton(text = "On", buttonType = ReducedButtonVariant.SECONDARY) { clicks += 10 }
                }
            }
        }
        // performClick still sends the touch to the disabled node; only the click count afterwards
        // shows it was ignored.
        compose.onNodeWithText("Off").assertIsNotEnabled().performClick()
        compose.onNodeWithText("On").assertIsEnabled().performClick()
        assertEquals(10, clicks)
    }

    @Test
    fun confirmationDialogRunsTheActionAndCancelDismisses() {
        var actions = 0
        var dismissals = 0
        compose.setContent {
            ModalConfirmationDialog(message = "Delete?", buttonText = "Delete", onDismissRequest = { dismissals++ }, action = { actions++ })
        }
        compose.onNodeWithText("Delete").performClick()
        // The action button calls action and leaves onDismissRequest untouched.
        assertEquals(1 to 0, actions to dismissals)
        // Cancel is not passed in as text; the dialog supplies it and routes it to
        // onDismissRequest, so actions stays at 1.
        compose.onNodeWithText("Cancel").performClick()
        assertEquals(1 to 1, actions to dismissals)
    }
}
