package app.onboarding

import io.reactivex.rxjava3.functions.Consumer
import qn.b_2

/**
 * Report and search are exposed as Consumer wrappers that pass each value to a() on the matching b_2.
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
    override val reportRequested: Consumer<Unit> = Consumer { t: Unit -> onReportRequested.a(t) }
    override val searchRequested: Consumer<Unit> = Consumer { t: Unit -> onSearchRequested.a(t) }
}
