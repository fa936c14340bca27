/*
 * Renders a chat history screen with a back-navigating top bar, a row of filter tabs, and a body
 * chosen by the view model's UI state. HistoryScreen collects the view model's state flow and
 * passes each value to HistoryScreenContent. It also sends a Refresh action each time the
 * lifecycle resumes. HistoryScreenContent keeps the selected tab index locally and forwards the
 * chosen filter to the view model. It then shows a spinner, one of three tab bodies, or an error
 * view. The tab indicator is sized to the measured width of the selected label through
 * customTabIndicatorOffset, which animates both its width and its position.
 */
package ui.history

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.support.ChatHistoryViewModel
import app.support.ChatHistoryViewModel.ChatHistoryAction
import app.support.ChatHistoryViewModel.ChatFilter
import app.support.ChatHistoryViewModel.PaginationState
import app.support.ChatHistoryViewModel.UiState
import ui.components.ShowError
import ui.widgets.BMECircularProgressIndicator
import ui.widgets.TopAppBar
import theme.AppTheme
import theme.appColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryScreen(
    viewModel: ChatHistoryViewModel,
    onBackPressed: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, which is the default of
    // collectAsStateWithLifecycle. state.value is read inside the Scaffold content, so each new
    // state is read where it is used.
    val state = viewModel.state.collectAsStateWithLifecycle()

    AppTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(id = R.string.history_title)) },
                    colors = TopAppBarDefaults.topAppBarColors().copy(
                        containerColor = MaterialTheme.appColors.background.base
                    ),
                    navigationIcon = {
                        IconButton(
                            onClick = onBackPressed
                        ) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = stringResource(id = R.string.back)
                            )
                        }
                    }
                )
            },
            containerColor = MaterialTheme.appColors.background.base
        ) { contentPadding ->
            HistoryScreenContent(
                viewModel = viewModel,
                uiState = state.value,
                contentPadding = contentPadding,
                onBackPressed = onBackPressed
            )
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: if the owner changes, onDispose removes the old observer
    // before a new one is added. This means no observer stays registered on a stale lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Fires on every resume, including right after registration if the lifecycle is
                // already resumed, because a newly added observer is brought up to the current
                // state. The list therefore reloads whenever the user comes back to this screen.
                viewModel.onAction(ChatHistoryAction.Refresh)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Draws the filter tabs and the body for a single UI state. uiState arrives already unwrapped, and
 * viewModel is used only to send actions and filter changes.
 */
@Composable
fun HistoryScreenContent(
    viewModel: ChatHistoryViewModel,
    uiState: UiState,
    contentPadding: PaddingValues,
    onBackPressed: () -> Unit
) {
    // Starts at the first tab and changes only when a tab is clicked. It is never read back from
    // uiState.
    var selectedIndex by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current

    // Holds one measured label width per filter, starting at 0.dp until onTextLayout reports the
    // real width, so until then that tab's indicator has zero width. A snapshot state list is used
    // so that writing a width recomposes the indicator.
    val tabTextOffsets =
        remember {
            mutableStateListOf<Dp>().apply {
                repeat(HistoryFilter.entries.size) { add(0.dp) }
            }
        }

    Column(
        modifier = Modifier
            .padding(contentPadding)
    ) {
        // The indicator lambda reads tabTextOffsets[selectedIndex], so the underline spans the
        // selected label's text rather than the whole tab.
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            containerColor = MaterialTheme.appColors.background.base,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier
                        .customTabIndicatorOffset(
                            currentTabPosition = tabPositions[selectedIndex],
                            tabWidth = tabTextOffsets[selectedIndex]
                        ),
                    color = MaterialTheme.appColors.accent.primary
                )
            }
        ) {
            // Index and ordinal are equal here because entries lists enum constants in declaration
            // order. The click handler relies on this when it stores filter.ordinal into
            // selectedIndex, which also indexes tabTextOffsets and tabPositions.
            HistoryFilter.entries.forEachIndexed { index, filter ->
                val isSelected = selectedIndex == index
                Tab(
                    selected = isSelected,
                    onClick = {
                        viewModel.selectFilter(filter.ordinal)
                        selectedIndex = filter.ordinal
                    },
                    text = {
                        Text(
                            text = stringResource(id = filter.titleRes),
                            color = MaterialTheme.appColors.text.primary,
                            onTextLayout = { value ->
                                tabTextOffsets[index] = with(density) {
                                    // Converts the laid-out label width from pixels to Dp with the
                                    // current density. For example, 180 px at density 3.0 becomes
                                    // 60.dp.
                                    value.size.width.toDp()
                                }
                            },
                            style = MaterialTheme.typography.titleSmall
                        )
                    },
                    icon = {
                        Icon(
                            imageVector =
                                if (selectedIndex == index) {
                                    // The filled icon marks the selected tab; every other tab
                                    // shows its outlined icon.
                                    ImageVector.vectorResource(id = filter.filledIcon)
                                } else {
                                    ImageVector.vectorResource(id = filter.outlinedIcon)
                                },
                            contentDescription = null,
                            tint = MaterialTheme.appColors.text.primary
                        )
                    }
                )
            }
        }

        // The tab row stays visible in every state; only the area below it switches between
        // loading, content and error.
        when (uiState) {
            UiState.IsLoading -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    BMECircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }

            is UiState.Content -> {
                // A null filter shows the unfiltered All body, while KEPT and SHARED each pick
                // their own body. All three receive the same list, back callback and action
                // forwarding.
                when (uiState.filter) {
                    null -> {
                        AllTabContent(
                            chats = uiState.list,
                            onBackPressed = onBackPressed,
                            loadMore = {
                                if (uiState.paginationState == PaginationState.CAN_LOAD_NEXT) {
                                    // loadMore does nothing unless the pagination state is
                                    // CAN_LOAD_NEXT, so repeated end-of-list calls in any other
                                    // state send no request. The value passed is uiState.next,
                                    // captured from the state this lambda was built with.
                                    viewModel.onAction(ChatHistoryAction.FetchNextChats(uiState.next))
                                }
                            },
                            onAction = { viewModel.onAction(it) }
                        )
                    }

                    ChatFilter.KEPT -> {
                        KeptTabContent(
                            chats = uiState.list,
                            onBackPressed = onBackPressed,
                            loadMore = {
                                if (uiState.paginationState == PaginationState.CAN_LOAD_NEXT) {
                                    viewModel.onAction(ChatHistoryAction.FetchNextChats(uiState.next))
                                }
                            },
                            onAction = { viewModel.onAction(it) }
                        )
                    }

                    ChatFilter.SHARED -> {
                        SharedTabContent(
                            chats = uiState.list,
                            onBackPressed = onBackPressed,
                            loadMore = {
                                if (uiState.paginationState == PaginationState.CAN_LOAD_NEXT) {
                                    viewModel.onAction(ChatHistoryAction.FetchNextChats(uiState.next))
                                }
                            },
                            onAction = { viewModel.onAction(it) }
                        )
                    }
                }
            }

            is UiState.Error -> {
                // Back navigation leaves the screen, and the trailing lambda sends the same
                // Refresh action that is used on resume.
                ShowError(error = uiState.error, navigate = onBackPressed) {
                    viewModel.onAction(ChatHistoryAction.Refresh)
                }
            }
        }
    }
}

/**
 * Places and sizes the tab indicator. Width and left offset are both animated over 250 ms with the
 * same easing, so a selection change slides and resizes the bar together. It is built with
 * composed so that each use site keeps its own animation state.
 */
fun Modifier.customTabIndicatorOffset(
    currentTabPosition: TabPosition,
    tabWidth: Dp
): Modifier =
    composed(
        inspectorInfo = debugInspectorInfo {
            // Shown in the layout inspector; the reported value is the tab position, not the
            // indicator width.
            name = "tabIndicatorOffset"
            value = currentTabPosition
        },
    ) {
        // Animates toward the measured label width, so a label that is remeasured to a new width
        // also resizes the bar smoothly.
        val currentTabWidth by animateDpAsState(
            targetValue = tabWidth,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
        )
        // Centres the indicator of width tabWidth under the tab.
        val indicatorOffset by animateDpAsState(
            targetValue = (currentTabPosition.left + currentTabPosition.right - tabWidth) / 2,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
        )
        // For a tab from 0 to 120.dp with a 60.dp label, the offset is (0 + 120 - 60) / 2 = 30.dp,
        // so the bar spans 30 to 90.dp. fillMaxWidth plus wrapContentSize(BottomStart) pins the
        // bar to the bottom-left of the row before the offset is applied. The 100.dp radius rounds
        // only the top corners.
        fillMaxWidth()
            .wrapContentSize(Alignment.BottomStart)
            .offset(x = indicatorOffset)
            .width(currentTabWidth)
            .clip(
                RoundedCornerShape(
                    topStart = 100.dp,
                    topEnd = 100.dp
                )
            )
    }
