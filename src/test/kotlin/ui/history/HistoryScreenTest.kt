/*
 * Runs the AI chat's history screen against a test backend that is started once for the class and
 * stopped after it. Each test signs up a new user and creates a chat with one user text message
 * through the backend's API. It then composes HistoryScreen with a view model from a fresh Dagger
 * ScreenComponent over the application's root component. The list loads asynchronously, so every
 * check polls the semantics tree for up to ten seconds. One test walks the tabs. The other invokes
 * a row's delete accessibility action and expects a confirmation message while the row remains.
 */
package ui.history

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.di2.DaggerScreenComponent
import app.di2.ScreenModule
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import com.dradario.dagger.daggerViewModel
import com.google.gson.JsonObject
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend

/** The AI chat's history: its three tabs over the user's chats, and the empty list of a tab with none. */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule val compose = createComposeRule()

    @Test
    fun allTabListsTheChatsAndTheKeptAndSharedTabsShowTheirEmptyLists() {
        val token = TestBackend.signUp("history@example.org")
        TestBackend.useToken(token)
        // The chat gets context "chat" and a single user message, and that message's text is what
        // the All tab is expected to list.
        val chatId = TestBackend.post("chats", JsonObject().apply { addProperty("context", "chat") }, token)["id"].asInt
        TestBackend.call("POST", "chats/$chatId/messages", """{"role":"user","type":"text","data":"What is on this shelf?"}""", token)

        // Joined as the history fragment joins it (HistoryComposeWrapperFragment).
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        // The component is built as in the app, with the screen module and the root component.
        // daggerViewModel takes its view model from screens.userApi().
        val screens = DaggerScreenComponent.builder().screenModule(ScreenModule()).rootComponent(app.rootComponent).build()
        compose.setContent { HistoryScreen(daggerViewModel { screens.userApi() }) {} }

        // fetchSemanticsNodes is used inside waitUntil rather than an assertion because it returns
        // an empty list instead of throwing while the list is still loading. If nothing matches
        // within 10,000 ms, the test fails.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("What is on this shelf?")).fetchSemanticsNodes().isNotEmpty() }
        // Tabs are switched by their visible labels, and each click must be followed by that tab's
        // empty-list text.
        compose.onNodeWithText("Kept").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("No kept chats")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Shared").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("No shared chats")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun deleteChosenAsAnAccessibilityActionAsksForConfirmationFirst() {
        val token = TestBackend.signUp("history-delete@example.org")
        TestBackend.useToken(token)
        val chatId = TestBackend.post("chats", JsonObject().apply { addProperty("context", "chat") }, token)["id"].asInt
        TestBackend.call("POST", "chats/$chatId/messages", """{"role":"user","type":"text","data":"Which bus is this?"}""", token)

        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        val screens = DaggerScreenComponent.builder().screenModule(ScreenModule()).rootComponent(app.rootComponent).build()
        compose.setContent { HistoryScreen(daggerViewModel { screens.userApi() }) {} }

        // Only a node that both shows the message and carries custom accessibility actions
        // matches, so a plain text node with the same words is not picked.
        val row = hasText("Which bus is this?") and SemanticsMatcher.keyIsDefined(SemanticsActions.CustomActions)
        compose.waitUntil(10_000) { compose.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
        // The delete action is found by the label from the app's string resource, so a change of
        // wording in that string does not break the test.
        val delete = compose.onNode(row).fetchSemanticsNode().config[SemanticsActions.CustomActions]
            .first { it.label == app.getString(R.string.bmai_history_action_delete) }
        // The action lambda is called directly on the UI thread, as an accessibility service would
        // call it, with no click on the row.
        compose.runOnIdle { delete.action() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(app.getString(R.string.bmai_history_delete_dialog_message))).fetchSemanticsNodes().isNotEmpty() }
        // The row is still there while the confirmation message shows, so choosing delete only
        // asks and removes nothing yet.
        compose.onNode(row).assertExists()
    }
}
