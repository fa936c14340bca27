/*
 * Wraps an error-text stream so it can serve as DeepLinkHandler.ErrorEventsSource.
 */
package app.onboarding

import app.errors.TextPair
import jm.g_2

class ErrorEventsHolder(override val events: g_2<TextPair>) :
    DeepLinkHandler.ErrorEventsSource
