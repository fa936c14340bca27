/*
 * Outcome of a call attempt; ErrorOutcome carries the title and message pair to show.
 */
package app.api

import app.errors.TextPair

sealed class CallOutcome {
    class ErrorOutcome(val presentableError: TextPair) : CallOutcome()
}
