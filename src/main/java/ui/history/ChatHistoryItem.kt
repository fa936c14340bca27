/*
 * Draws one entry of a chat history list as a card. The card shows the session summary, optional
 * kept and shared badges and a trailing arrow. A tap forwards GoToChatSession to onAction, and a
 * long press opens a dropdown menu. Keep and unkeep go straight to onAction. Share, unshare and
 * delete first raise a confirmation dialog whose flag lives in remembered local state, and only
 * confirming forwards the action. defineSemantics builds the accessibility modifier with the same
 * operations, and ChatHistoryItem wraps its callback so accessibility share, unshare and delete
 * open those same dialogs instead of acting at once.
 */
package ui.history

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.support.ChatHistoryViewModel
import com.dradario.dradario.R
import com.dradario.model.ChatSession
import theme.bmeColorScheme
import ui.widgets.ModalConfirmationDialog
import ui.widgets.ShareConfirmationDialog

/**
 * The opt-in is needed for combinedClickable. itemShape is applied to the card as given, and item
 * supplies the summary and the kept and shared flags. onAction receives every action that this
 * composable does not first turn into a dialog.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChatHistoryItem(
    itemShape: RoundedCornerShape,
    item: ChatSession,
    onAction: (ChatHistoryViewModel.ChatHistoryAction) -> Unit,
) {
    // Read once per composition and reused for the card, text, badge, icon and menu colors below.
    val colorScheme = MaterialTheme.bmeColorScheme

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = itemShape,
        colors = CardDefaults.cardColors(containerColor = colorScheme.background.secondary),
    ) {
        // Captured here because the semantics block in defineSemantics is not a composable scope,
        // so it resolves its labels through Context.getString instead of stringResource.
        val context = LocalContext.current

        // Context menu and dialog states
        var isContextMenuOpen by remember { mutableStateOf(false) }
        // Each dialog flag is plain remembered state: setting it true shows the matching dialog on
        // the next recomposition, and that dialog's confirm or dismiss callback sets it back to
        // false.
        var isShareMenuOpen by remember { mutableStateOf(false) }
        var isUnshareMenuOpen by remember { mutableStateOf(false) }
        var isDeleteMenuOpen by remember { mutableStateOf(false) }

        // Tap opens the chat, long press opens the context menu
        // Share, unshare and delete chosen as accessibility actions raise the same dialogs as the menu.
        val baseModifier = defineSemantics(
            context,
            item,
            onAction = { action ->
                when (action) {
                    is ChatHistoryViewModel.ChatHistoryAction.ShareChat -> { isShareMenuOpen = true }
                    is ChatHistoryViewModel.ChatHistoryAction.UnshareChat -> { isUnshareMenuOpen = true }
                    is ChatHistoryViewModel.ChatHistoryAction.DeleteChat -> { isDeleteMenuOpen = true }
                    else -> onAction(action)
                }
            },
            openMenu = { isContextMenuOpen = it },
        )
            .combinedClickable(
                onLongClick = {
                    isContextMenuOpen = true
                },
                onClick = {
                    onAction(ChatHistoryViewModel.ChatHistoryAction.GoToChatSession(item.id))
                },
            )
            .padding(16.dp)

        // baseModifier places combinedClickable outside the 16dp padding, so taps and long presses
        // register anywhere in the row, including the padded margin.
        Row(
            modifier = baseModifier,
        ) {
            // Weight 1f gives the column all the width left after the arrow icon, which lets the
            // one-line summary ellipsize instead of pushing the arrow off the card.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
            ) {
                // A null summary shows as an empty line rather than failing, and longer text is
                // cut to one line with an ellipsis.
                Text(
                    text = item.summary.orEmpty(),
                    modifier = Modifier,
                    color = colorScheme.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge,
                )

                // Show badges for kept and shared chats
                if (item.isShared || item.isSaved) {
                    // The gap and the badge row appear only when at least one flag is set, so
                    // plain chats keep a single text line.
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        if (item.isSaved) {
                            // Kept badge, whose content description reuses the kept filter title
                            // so screen readers announce the state.
                            Box(
                                modifier = Modifier.background(
                                    colorScheme.background.primary,
                                    RoundedCornerShape(18.dp),
                                ),
                            ) {
                                Icon(
                                    imageVector = ImageVector.vectorResource(R.drawable.history_tab_kept_filled_24),
                                    contentDescription = stringResource(R.string.bmai_history_filter_kept_title),
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .padding(horizontal = 10.dp, vertical = 2.dp),
                                    tint = colorScheme.text.primary,
                                )
                            }
                        }
                        // Shared badge, drawn after the kept one when both flags are true, with
                        // the same pill background and padding.
                        if (item.isShared) {
                            Box(
                                modifier = Modifier.background(
                                    colorScheme.background.primary,
                                    RoundedCornerShape(18.dp),
                                ),
                            ) {
                                Icon(
                                    imageVector = ImageVector.vectorResource(R.drawable.history_tab_all_shared_24),
                                    contentDescription = stringResource(R.string.bmai_history_filter_shared_title),
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .padding(horizontal = 10.dp, vertical = 2.dp),
                                    tint = colorScheme.text.primary,
                                )
                            }
                        }
                    }
                }

                // Confirmation dialogs
                if (isShareMenuOpen) {
                    // Confirm clears the flag before forwarding ShareChat with the current item,
                    // while dismiss only clears it, so nothing is sent.
                    ShareConfirmationDialog(
                        onConfirm = {
                            isShareMenuOpen = false
                            onAction(ChatHistoryViewModel.ChatHistoryAction.ShareChat(item))
                        },
                        onDismiss = {
                            isShareMenuOpen = false
                        },
                    )
                }
                if (isUnshareMenuOpen) {
                    val messageText = stringResource(R.string.bmai_history_unshare_dialog_message)
                    // Same pattern as the share dialog: only the action callback forwards
                    // UnshareChat, and both callbacks close the dialog.
                    ModalConfirmationDialog(
                        message = messageText,
                        buttonText = stringResource(R.string.bmai_history_unshare_dialog_button),
                        onDismissRequest = {
                            isUnshareMenuOpen = false
                        },
                        action = {
                            isUnshareMenuOpen = false
                            onAction(ChatHistoryViewModel.ChatHistoryAction.UnshareChat(item))
                        },
                    )
                }
                if (isDeleteMenuOpen) {
                    // The message follows the item's shared state, so a shared chat gets the
                    // shared variant of the delete message and a private chat gets the plain one.
                    val messageText = stringResource(
                        if (item.isShared) {
                            R.string.bmai_history_delete_dialog_message_shared
                        } else {
                            R.string.bmai_history_delete_dialog_message
                        }
                    )
                    // Delete is forwarded only on confirmation, and dismissing leaves the chat
                    // untouched.
                    ModalConfirmationDialog(
                        message = messageText,
                        buttonText = stringResource(R.string.bmai_history_action_delete),
                        onDismissRequest = {
                            isDeleteMenuOpen = false
                        },
                        action = {
                            isDeleteMenuOpen = false
                            onAction(ChatHistoryViewModel.ChatHistoryAction.DeleteChat(item))
                        },
                    )
                }

                // Context menu
                DropdownMenu(
                    expanded = isContextMenuOpen,
                    onDismissRequest = {
                        isContextMenuOpen = false
                    },
                    modifier = Modifier
                        .shadow(
                            elevation = 99.dp,
                            ambientColor = Color(0x4D000000),
                            spotColor = Color(0x4D000000),
                        )
                        .width(200.dp),
                    shape = RoundedCornerShape(10.dp),
                    containerColor = colorScheme.background.secondary,
                ) {
                    // The label and the action both follow item.isSaved, so a kept chat offers
                    // unkeep and forwards UnkeepChat. Unlike share and delete, this entry closes
                    // the menu and forwards at once, with no dialog.
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = stringResource(
                                    if (item.isSaved) {
                                        R.string.bmai_history_action_unkeep
                                    } else {
                                        R.string.bmai_history_action_keep
                                    }
                                )
                            )
                        },
                        onClick = {
                            isContextMenuOpen = false
                            if (item.isSaved) {
                                onAction(ChatHistoryViewModel.ChatHistoryAction.UnkeepChat(item))
                            } else {
                                onAction(ChatHistoryViewModel.ChatHistoryAction.KeepChat(item))
                            }
                        },
                    )
                    // Closing the menu and then setting a dialog flag hands control to the
                    // matching confirmation dialog instead of calling onAction directly.
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = stringResource(
                                    if (item.isShared) {
                                        R.string.bmai_history_action_unshare
                                    } else {
                                        R.string.bmai_history_action_share
                                    }
                                )
                            )
                        },
                        onClick = {
                            isContextMenuOpen = false
                            if (item.isShared) {
                                isUnshareMenuOpen = true
                            } else {
                                isShareMenuOpen = true
                            }
                        },
                    )
                    // Delete from the menu always routes through the delete confirmation dialog.
                    DropdownMenuItem(
                        text = {
                            Text(text = stringResource(R.string.bmai_history_action_delete))
                        },
                        onClick = {
                            isContextMenuOpen = false
                            isDeleteMenuOpen = true
                        },
                    )
                }
            }
            // Decorative arrow, whose null content description keeps it out of what screen readers
            // announce.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_right_settings_item),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = colorScheme.text.secondary,
            )
        }
    }
}

/**
 * Returns a semantics-only Modifier that gives accessibility services labelled click and
 * long-click actions plus four custom actions. Labels are resolved when this is called during
 * composition, from the session's isSaved and isShared at that moment, so they are rebuilt
 * whenever ChatHistoryItem recomposes with a changed item. onAction here is the wrapper from
 * ChatHistoryItem, which turns share, unshare and delete into dialog flags and passes open, keep
 * and unkeep through.
 */
private fun defineSemantics(
    context: Context,
    session: ChatSession,
    onAction: (ChatHistoryViewModel.ChatHistoryAction) -> Unit,
    openMenu: (Boolean) -> Unit
): Modifier {
    return Modifier.semantics {
        // Returning true reports the action as handled to the accessibility service.
        onClick(label = context.getString(R.string.bmai_history_action_open_chat)) {
            onAction(ChatHistoryViewModel.ChatHistoryAction.GoToChatSession(session.id))
            true
        }
        // openMenu(true) sets isContextMenuOpen in the caller, so a long-click action shows the
        // same dropdown as a touch long press.
        onLongClick(label = context.getString(R.string.bmai_history_action_open_context_menu)) {
            openMenu(true)
            true
        }

        // Same string as the onClick label, so the custom open action and the default click are
        // announced alike.
        val openChatName = context.getString(R.string.bmai_history_action_open_chat)
        // The label flips with the saved flag and matches the text of the menu's keep entry.
        val saveChatName = context.getString(
            if (session.isSaved) {
                R.string.bmai_history_action_unkeep
            } else {
                R.string.bmai_history_action_keep
            }
        )
        // The label flips with the shared flag and matches the text of the menu's share entry.
        val shareChatName = context.getString(
            if (session.isShared) {
                R.string.bmai_history_action_unshare
            } else {
                R.string.bmai_history_action_share
            }
        )
        val deleteChatName = context.getString(R.string.bmai_history_action_delete)

        // Each action returns true after forwarding. The share, unshare and delete actions carry
        // the session here, but the caller's wrapper matches only their type and opens a dialog.
        // The dialog, once confirmed, builds a fresh action from its own item.
        customActions = listOf(
            CustomAccessibilityAction(
                label = openChatName,
                action = {
                    onAction(ChatHistoryViewModel.ChatHistoryAction.GoToChatSession(session.id))
                    true
                }
            ),
            CustomAccessibilityAction(
                label = saveChatName,
                action = {
                    if (session.isSaved) {
                        // The wrapper forwards keep and unkeep unchanged, so they apply
                        // immediately, as in the menu.
                        onAction(ChatHistoryViewModel.ChatHistoryAction.UnkeepChat(session))
                    } else {
                        onAction(ChatHistoryViewModel.ChatHistoryAction.KeepChat(session))
                    }
                    true
                }
            ),
            CustomAccessibilityAction(
                label = shareChatName,
                action = {
                    if (session.isShared) {
                        // The wrapper intercepts either branch and shows the unshare or share
                        // confirmation dialog instead.
                        onAction(ChatHistoryViewModel.ChatHistoryAction.UnshareChat(session))
                    } else {
                        onAction(ChatHistoryViewModel.ChatHistoryAction.ShareChat(session))
                    }
                    true
                }
            ),
            CustomAccessibilityAction(
                label = deleteChatName,
                action = {
                    onAction(ChatHistoryViewModel.ChatHistoryAction.DeleteChat(session))
                    true
                }
            )
        )
    }
}
