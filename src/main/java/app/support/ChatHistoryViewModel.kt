/*
 * Holds the state of a chat history screen with three tabs (all, kept, shared), loads each tab's
 * sessions page by page through SuspendingApi and applies per-row actions. The UI calls
 * selectFilter and onAction, and reads state as a StateFlow of UiState. applyFilter either fetches
 * the tab again or restores its saved snapshot, depending on a five-minute timestamp per tab. Each
 * snapshot is saved together with that tab's timestamp after a successful fetch, and again after
 * each row edit. Every call to onAction first zeroes all three timestamps, so the next tab
 * selection or Refresh loads from the network.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.dradario.model.ChatSession
import com.dradario.networking.SuspendingApi
import com.dradario.ui.bvi.ChatActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import result.Result2

/**
 * The context is used only to start activities, so every Intent started from here carries
 * FLAG_ACTIVITY_NEW_TASK.
 */
class ChatHistoryViewModel(
    private val context: Context,
    private val chatApiClient: SuspendingApi,
) : BaseViewModel() {

    /**
     * Each tab shows one of three states: a spinner, a loaded list, or the error from the last
     * failed call, which replaces the whole list.
     */
    sealed class UiState {
        data object IsLoading : UiState()

        /**
         * next is the server's next-page value, which is kept so paginationState can be derived
         * from it; filter records which tab produced the list, so that late page results can be
         * matched to it.
         */
        data class Content(
            val next: String?,
            val paginationState: PaginationState,
            val list: List<ChatSession>,
            val filter: ChatFilter?,
        ) : UiState()

        data class Error(val error: Throwable) : UiState()
    }

    /**
     * CAN_LOAD_NEXT exactly when the last response had a non-null next; fetchNextPage does nothing
     * in FINISHED.
     */
    enum class PaginationState {
        FINISHED,
        CAN_LOAD_NEXT,
    }

    /**
     * A null filter stands for the all tab throughout this class.
     */
    enum class ChatFilter {
        KEPT,
        SHARED,
    }

    // Last state shown on each tab, restored while that tab's data is still fresh
    private lateinit var previousAllTabState: UiState
    private lateinit var previousKeptTabState: UiState
    private lateinit var previousSharedTabState: UiState

    /**
     * The currently selected tab, set before any fetch starts, so that in-flight results can check
     * whether they are still wanted.
     */
    private var filter: ChatFilter? = null

    /**
     * Epoch millis of the last successful fetch per tab; 0 means never fetched or invalidated by
     * onAction, which always counts as expired.
     */
    private var allFetchedAt: Long = 0
    private var keptFetchedAt: Long = 0
    private var sharedFetchedAt: Long = 0

    /**
     * 5 * 60 * 1000 = 300000 ms, an Int that is widened to Long when added to a timestamp.
     */
    private val cacheDurationMillis = 5 * 60 * 1000

    /**
     * Starts as IsLoading until the first selectFilter call triggers a fetch.
     */
    private val mutableState = MutableStateFlow<UiState>(UiState.IsLoading)
    val state = mutableState.asStateFlow()

    /**
     * Copies the current state into the snapshot slot of the selected tab, so that restoring that
     * tab later shows the row edits made since its fetch.
     */
    private fun updateTabStates() {
        when (filter) {
            null -> previousAllTabState = state.value
            ChatFilter.KEPT -> previousKeptTabState = state.value
            ChatFilter.SHARED -> previousSharedTabState = state.value
        }
    }

    /**
     * Maps tab positions 0, 1 and 2 to all, kept and shared; any other index is ignored and leaves
     * the state unchanged.
     */
    fun selectFilter(index: Int) {
        when (index) {
            0 -> applyFilter(null)
            1 -> applyFilter(ChatFilter.KEPT)
            2 -> applyFilter(ChatFilter.SHARED)
        }
    }

    /**
     * For example, a fetch at 1000000 expires at 1300000, so at 1299999 the snapshot is reused and
     * at 1300000 the tab is fetched again; a timestamp of 0 is always expired.
     */
    private fun isCacheExpired(filter: ChatFilter?): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastFetchTime = when (filter) {
            null -> allFetchedAt
            ChatFilter.KEPT -> keptFetchedAt
            ChatFilter.SHARED -> sharedFetchedAt
        }
        return currentTime >= lastFetchTime + cacheDurationMillis
    }

    /**
     * The restore branch reads a lateinit snapshot. This works only because a tab's timestamp
     * becomes non-zero in the same success path that assigns its snapshot.
     */
    private fun applyFilter(filter: ChatFilter?) {
        this.filter = filter

        if (isCacheExpired(filter)) {
            viewModelScope.launch {
                // Clearing to IsLoading first hides the previous tab's list while the request
                // runs.
                mutableState.update { UiState.IsLoading }
                // The first argument is the page cursor, null for the first page; a true second
                // argument selects kept sessions, and a true third argument selects shared ones.
                val results = when (filter) {
                    null -> chatApiClient.searchUsers(null, null, null)
                    ChatFilter.KEPT -> chatApiClient.searchUsers(null, true, null)
                    ChatFilter.SHARED -> chatApiClient.searchUsers(null, null, true)
                }
                // A response for a tab that is no longer selected is dropped.
                if (this@ChatHistoryViewModel.filter != filter) return@launch
                when (results) {
                    is Result2.Failure -> mutableState.update { UiState.Error(results.error) }
                    is Result2.Success -> {
                        mutableState.update {
                            UiState.Content(
                                next = results.value.next,
                                paginationState = if (results.value.next != null)
                                    PaginationState.CAN_LOAD_NEXT else PaginationState.FINISHED,
                                list = results.value.results,
                                filter = filter,
                            )
                        }
                        // Only a success stamps the time and saves a snapshot. After a failure the
                        // timestamp stays expired, so selecting the tab again retries the request.
                        when (filter) {
                            null -> {
                                allFetchedAt = System.currentTimeMillis()
                                previousAllTabState = state.value
                            }
                            ChatFilter.KEPT -> {
                                keptFetchedAt = System.currentTimeMillis()
                                previousKeptTabState = state.value
                            }
                            ChatFilter.SHARED -> {
                                sharedFetchedAt = System.currentTimeMillis()
                                previousSharedTabState = state.value
                            }
                        }
                    }
                }
            }
        } else {
            val previousState = when (filter) {
                null -> previousAllTabState
                ChatFilter.KEPT -> previousKeptTabState
                ChatFilter.SHARED -> previousSharedTabState
            }
            // No request is made here; the tab shows its saved state, including its pagination
            // position.
            mutableState.update { previousState }
        }
    }

    /**
     * Loads the page after the current list for the selected tab. It never shows IsLoading, so the
     * existing list stays visible while the request runs.
     */
    private fun fetchNextPage(nextUrl: String?) {
        viewModelScope.launch {
            val currentState = state.value as UiState.Content
            if (currentState.paginationState == PaginationState.CAN_LOAD_NEXT) {
                // Only the cursor query parameter of the next value is sent; for example, a next
                // value whose query holds cursor=abc sends abc. A null nextUrl, or one without
                // that parameter, sends null.
                val nextCursor = nextUrl?.let { Uri.parse(it) }?.getQueryParameter("cursor")
                val results = when (filter) {
                    null -> chatApiClient.searchUsers(nextCursor,null, null)
                    ChatFilter.KEPT -> chatApiClient.searchUsers(nextCursor,true, null)
                    ChatFilter.SHARED -> chatApiClient.searchUsers(nextCursor,null, true)
                }
                // A failed page replaces the whole list with Error, whatever tab is then shown.
                when (results) {
                    is Result2.Failure -> mutableState.update { UiState.Error(results.error) }
                    is Result2.Success -> {
                        mutableState.update { latest ->
                            // Appends the new page to the latest list of the same tab; any other
                            // state is kept as it is.
                            if (latest !is UiState.Content || latest.filter != currentState.filter) {
                                return@update latest
                            }
                            latest.copy(
                                next = results.value.next,
                                paginationState = if (results.value.next != null)
                                    PaginationState.CAN_LOAD_NEXT else PaginationState.FINISHED,
                                list = latest.list + results.value.results,
                            )
                        }
                    }
                }
            }
        }
    }
    /**
     * Requests the UI sends to onAction; the session-carrying ones identify their row by
     * ChatSession equality.
     */
    sealed class ChatHistoryAction {
        data class GoToChatSession(val chatSessionId: Int) : ChatHistoryAction()
        data class DeleteChat(val chatSession: ChatSession) : ChatHistoryAction()
        data class ShareChat(val chatSession: ChatSession) : ChatHistoryAction()
        data class UnshareChat(val chatSession: ChatSession) : ChatHistoryAction()
        data class KeepChat(val chatSession: ChatSession) : ChatHistoryAction()
        data class UnkeepChat(val chatSession: ChatSession) : ChatHistoryAction()
        data class FetchNextChats(val cursor: String?): ChatHistoryAction()
        data object Refresh: ChatHistoryAction()
    }
    /**
     * Zeroing every timestamp here, for any action including navigation, makes all three cached
     * tabs count as stale.
     */
    fun onAction(action: ChatHistoryAction) {
        allFetchedAt = 0
        keptFetchedAt = 0
        sharedFetchedAt = 0
        when (action) {
            is ChatHistoryAction.GoToChatSession -> {
                // The reply-input flag and the session id travel as extras under these exact keys,
                // which ChatActivity reads.
                val chatActivity = Intent(context, ChatActivity::class.java).putExtra(
                    "chat_activity_start_inputting_reply",
                    true
                ).putExtra("com.dradario.intent_chat_session_id", action.chatSessionId)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(chatActivity)
            }

            is ChatHistoryAction.DeleteChat -> {
                viewModelScope.launch {
                    // When getCallDetails for the session id succeeds, the session is dropped from
                    // the local list without reloading it.
                    val deleteResponse= chatApiClient.getCallDetails(action.chatSession.id)
                    when(deleteResponse)
                    {
                        is Result2.Failure -> mutableState.update { UiState.Error(deleteResponse.error) }
                        is Result2.Success ->  mutableState.update { current ->
                            if (current !is UiState.Content) return@update current
                            current.copy(
                                list = current.list.toMutableList().apply {
                                    // This removes the first element equal to the passed session;
                                    // if none matches, the list is unchanged.
                                    remove(action.chatSession)
                                    }
                            )
                        }.also { updateTabStates() }
                    }
                }
            }

            is ChatHistoryAction.ShareChat -> {
                viewModelScope.launch {
                    // The url in the getCallLabels response is the text that gets shared.
                    val shareResponse = chatApiClient.getCallLabels(action.chatSession.id,null)
                    when(shareResponse)
                    {
                        is Result2.Failure -> mutableState.update { UiState.Error(shareResponse.error) }
                        is Result2.Success -> {
                            val share =  Intent()
                            share.action = Intent.ACTION_SEND
                            share.type = "text/plain"
                            share.putExtra(Intent.EXTRA_TEXT,shareResponse.value.url )
                            share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // The chooser is started with its own NEW_TASK flag as well, because
                            // it is the intent actually launched from this non-Activity-bound
                            // context.
                            context.startActivity(
                                Intent.createChooser(
                                    share,
                                    ""
                                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                            // After the chooser opens, the row is marked shared with a fresh
                            // updatedAt, without a server reload.
                            mutableState.update { current ->
                                if (current !is UiState.Content) return@update current
                                current.copy(
                                    list = current.list.toMutableList().apply {
                                        // indexOf relies on equals. If the row in the list no
                                        // longer equals the passed session in every field, for
                                        // example after an earlier edit changed its updatedAt, the
                                        // index is -1 and the list is left as it was.
                                        val index = indexOf(action.chatSession)
                                        if (index != -1) {
                                            this[index] = action.chatSession.copy(
                                                updatedAt = DateTime.now(),
                                                isShared = true
                                            )
                                        }
                                    }
                                )
                            }.also { updateTabStates() }
                        }
                    }
                }
            }

            is ChatHistoryAction.UnshareChat -> {
                viewModelScope.launch {
                    // When getUserSettings succeeds for the session id, the matching row is marked
                    // unshared with the same equality lookup as in ShareChat.
                    val unshareResponse =  chatApiClient.getUserSettings(action.chatSession.id)
                    when(unshareResponse)
                    {
                        is Result2.Failure -> mutableState.update { UiState.Error(unshareResponse.error) }
                        is Result2.Success ->  mutableState.update { current ->
                            if (current !is UiState.Content) return@update current
                            current.copy(
                                list = current.list.toMutableList().apply {
                                    val index = indexOf(action.chatSession)
                                    if (index != -1) {
                                        this[index] = action.chatSession.copy(
                                            updatedAt = DateTime.now(),
                                            isShared = false
                                        )
                                    }
                                }
                            )
                        }.also { updateTabStates() }
                    }
                }
            }

            is ChatHistoryAction.KeepChat -> {
                viewModelScope.launch {
                    // When getUserCalls succeeds, the matching row gets isKept = true; it stays in
                    // whatever tab list is currently shown.
                    val keepResponse = chatApiClient.getUserCalls(action.chatSession.id)
                    when(keepResponse)
                    {
                        is Result2.Failure -> mutableState.update { UiState.Error(keepResponse.error) }
                        is Result2.Success -> {
                            mutableState.update { current ->
                                if (current !is UiState.Content) return@update current
                                current.copy(
                                    list = current.list.toMutableList().apply {
                                        val index = indexOf(action.chatSession)
                                        if (index != -1) {
                                            this[index] = action.chatSession.copy(
                                                updatedAt = DateTime.now(),
                                                isKept = true
                                            )
                                        }
                                    }
                                )
                            }.also { updateTabStates() }
                        }
                    }

                }
            }

            is ChatHistoryAction.UnkeepChat -> {
                viewModelScope.launch {
                    // When getUserById succeeds, the matching row gets isKept = false. It is not
                    // removed from the kept tab until that tab is fetched again.
                    val unkeepResponse = chatApiClient.getUserById(action.chatSession.id)
                    when(unkeepResponse)
                    {
                        is Result2.Failure -> mutableState.update { UiState.Error(unkeepResponse.error) }
                        is Result2.Success -> {
                            mutableState.update { current ->
                                if (current !is UiState.Content) return@update current
                                current.copy(
                                    list = current.list.toMutableList().apply {
                                        val index = indexOf(action.chatSession)
                                        if (index != -1) {
                                            this[index] = action.chatSession.copy(
                                                updatedAt = DateTime.now(),
                                                isKept = false
                                            )
                                        }
                                    }
                                )
                            }.also { updateTabStates() }
                        }
                    }

                }
            }
            is ChatHistoryAction.FetchNextChats -> {
                // The cursor carried by the action is the full next value, which fetchNextPage
                // parses itself.
                fetchNextPage(action.cursor)
            }

            ChatHistoryAction.Refresh -> {
                // Because the timestamps were just zeroed, this always fetches the selected tab
                // again instead of restoring its snapshot.
                applyFilter(filter)
            }
        }
    }
}
