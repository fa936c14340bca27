package app.onboarding

import pm.e_2
import qn.b_2

/**
 * Report and search are exposed as e_2 wrappers that pass each value to a() on the matching b_2.
 * The other actions are exposed directly.
 */
class ActionsImpl internal constructor(
    override val callRequested: b_2<Unit>,
    override val favoriteToggled: b_2<Unit>,
    override val qrScanRequested: b_2<Boolean>,
    override val refreshRequested: b_2<Unit>,
    override val chatRequested: b_2<Unit>,
    override val externalLinkRequested: b_2<Unit>,
    onSearchRequested: b_2<Unit>,
    onReportRequested: b_2<Unit>
) : ServiceDirectoryViewModel.Actions
{
    override val reportRequested: e_2<Unit> = e_2 { t: Unit -> onReportRequested.a(t) }
    override val searchRequested: e_2<Unit> = e_2 { t: Unit -> onSearchRequested.a(t) }
}
