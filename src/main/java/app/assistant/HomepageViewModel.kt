/*
 * Wires the homepage's reactive inputs and outputs in init. One relay receives tapped items and is
 * split by item type into click streams, while RESUME lifecycle events drive a
 * Bluetooth-permission check and the media provider supplies the item list. These are grouped into
 * three properties, each assigned once at the end of init, for a screen to subscribe to or push
 * into.
 */
package app.assistant

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.core.BaseViewModel
import com.trello.rxlifecycle4.android.FragmentEvent as LifecycleEvent2
import app.media.BVIHomepageItem as HomepageItem
import app.media.MediaStateProvider
import app.option.mapFiltered
import app.option.toOption
import com.meta.wearable.mwsdk.core.MetaWearables
import java.util.concurrent.TimeUnit
import jm.g_2
import io.reactivex.rxjava3.functions.Consumer
import qn.b_2

class HomepageViewModel(
    bviHomepageClient: MediaStateProvider,
    context: Context
) : BaseViewModel() {

    /**
     * The sink is star-projected, so Kotlin rejects any non-null argument until the caller casts
     * it to a concrete Consumer type such as Consumer<HomepageItem>.
     */
    interface SinkProvider {
        val sink: Consumer<*>
    }

    interface ItemStreams {
        val primaryStream: g_2<*>
        val secondaryStream: g_2<*>
    }

    interface ScreenStreams {
        val headerStream: g_2<*>
        val titleStream: g_2<*>
        val cavStream: g_2<*>
        val genericStream: g_2<*>
    }

    class HomepageSinks(
        resumeRelay: b_2<Unit>,
        backRelay: b_2<Unit>,
        refreshRelay: b_2<Unit>,
        organizationRelay: b_2<HomepageItem>
    ) : SinkProvider {
        private val resumeSink = Consumer<Unit> { value -> emitResume(resumeRelay, value) }
        private val backSink = Consumer<Unit> { value -> emitBack(backRelay, value) }
        private val refreshSink = Consumer<Unit> { value -> emitRefresh(refreshRelay, value) }
        private val organizationSink = Consumer<HomepageItem> { value -> emitOrganization(organizationRelay, value) }

        /**
         * Only organizationSink is exposed; a value it receives goes through emitOrganization to
         * organizationRelay, which feeds every click stream built in init.
         */
        override val sink: Consumer<*> get() = organizationSink

        private fun emitResume(relay: b_2<Unit>, value: Unit) { relay.a(value) }
        private fun emitBack(relay: b_2<Unit>, value: Unit) { relay.a(value) }
        private fun emitRefresh(relay: b_2<Unit>, value: Unit) { relay.a(value) }
        private fun emitOrganization(relay: b_2<HomepageItem>, value: HomepageItem) { relay.a(value) }
    }

    class ItemStreamPair(
        private val itemStream: g_2<*>,
        private val bannerStream: g_2<*>
    ) : ItemStreams {
        private val alwaysTrue: g_2<Boolean> = g_2.j0(true)

        override val primaryStream: g_2<*> get() = bannerStream
        override val secondaryStream: g_2<*> get() = itemStream
    }

    class ScreenStreamSet(
        override val cavStream: g_2<*>,
        override val genericStream: g_2<*>,
        override val headerStream: g_2<*>,
        override val titleStream: g_2<*>
    ) : ScreenStreams

    val sinks: SinkProvider

    val headers: ItemStreams

    val outputs: ScreenStreams

    init {
        val lifecycleRelay = b_2.s1<Unit>()
        val backRelay = b_2.s1<Unit>()
        val refreshRelay = b_2.s1<Unit>()
        val organizationRelay = b_2.s1<HomepageItem>()
        // The first lambda matches only RESUME events; the second calls bluetoothReady, which
        // reads the permission anew on each call rather than caching it.
        val bluetoothStream = lifecycleEvents().W { it == LifecycleEvent2.RESUME }.m0 { bluetoothReady(context, it) }
        val itemStream = bviHomepageClient.getState().m0 { it.items }.V0(1L)
        val itemClicks = organizationRelay.A(500L, TimeUnit.MILLISECONDS).F0()
        // The cav and my_groups lambdas discard the item and return Unit, so subscribers learn
        // only that such a tile was tapped.
        val cavClicks = itemClicks.W { it.type == "cav" }.m0 { }
        // The id is null when the item has no organization or that organization has no id;
        // toOption wraps the nullable before mapFiltered.
        val organizationIds = itemClicks.W { it.type == "organization" }.m0 { it.organization?.id.toOption() }.mapFiltered()
        // A null actions list, an empty one (firstOrNull gives null) or a first action without a
        // url all yield a null url.
        val genericUrls = itemClicks.W { it.type == "generic" }.m0 { it.actions?.firstOrNull()?.url.toOption() }.mapFiltered()
        val myGroupsClicks = itemClicks.W { it.type == "my_groups" }.m0 { }

        sinks = HomepageSinks(lifecycleRelay, backRelay, refreshRelay, organizationRelay)
        // ItemStreamPair's getters return bluetoothStream as primaryStream and itemStream as
        // secondaryStream.
        headers = ItemStreamPair(itemStream, bluetoothStream)
        outputs = ScreenStreamSet(cavClicks, organizationIds, myGroupsClicks, genericUrls)
    }

    private companion object {
        // True when the Bluetooth permission is denied while a Meta wearable is registered.
        fun bluetoothReady(context: Context, it: LifecycleEvent2): Boolean {
            // BLUETOOTH_CONNECT exists from API 31 (VERSION_CODES.S) on; earlier releases check
            // BLUETOOTH instead. Example: on API 30 with BLUETOOTH denied and a registered
            // wearable, the result is true.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The && short-circuits, so MetaWearables.getInstance is only reached when the
                // permission check returns denied.
                context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED &&
                        MetaWearables.getInstance(context).isRegistered()
            } else {
                context.checkSelfPermission(Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_DENIED &&
                        MetaWearables.getInstance(context).isRegistered()
            }
        }
    }
}
