/*
 * Wraps an intent stream so it can serve as DeepLinkHandler.SuccessEventsSource.
 */
package app.onboarding

import android.content.Intent
import jm.g_2

class SuccessEventsHolder(override val events: g_2<Intent>) :
    DeepLinkHandler.SuccessEventsSource
