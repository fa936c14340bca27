package app.call2

/** What tracks a call's steps for analytics (CallAnalyticsTracker tracks them from its construction). */
interface CallTracker
