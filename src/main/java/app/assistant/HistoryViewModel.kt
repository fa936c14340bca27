package app.assistant

import app.core.BaseViewModel

/**
 * View model of the AI history tab's fragment; the history screen itself reads ChatHistoryViewModel.
 */
class HistoryViewModel : BaseViewModel()
