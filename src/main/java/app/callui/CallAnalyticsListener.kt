package app.callui

/** What listens to a call's events for analytics (CallAnalyticsLogger logs them from its construction). */
interface CallAnalyticsListener
