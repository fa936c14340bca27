package app.onboarding

import accessibility2.delayEmission
import app.core.AppComponent
import com.dradario.model.MobileCallInvite
import com.dradario.networking.ApiService2
import jm.g_2
import jm.k_2
import jm.m_2
import qn.b_2
import java.util.concurrent.TimeUnit

/**
 * Loads the active call invites on the first start signal and derives
 * a visibility stream from them and from the visibility signal.
 */
class CallInviteMonitor(environment: AppComponent) {

    /**
     * Both members are the subjects themselves, so whatever callers push into them drives the load
     * and visibility chains built in init.
     */
    interface CallInviteOutputs {
        /** Signals that hide the view */
        val visibility: m_2<Unit>
        /** The first signal loads the active invitations */
        val start: m_2<Unit>
    }

    interface CallInviteInputs {
        /** Emits the number of active invitations when it changes and is above zero */
        val hasInvites: g_2<Int>
        /** Emits whether the view should be visible */
        val isVisible: g_2<Boolean>
    }

    val outputs: CallInviteOutputs
    val inputs: CallInviteInputs

    private val invitesSubject = b_2.s1<Unit>()
    private val visibilitySubject = b_2.s1<Unit>()

    init {
        val apiService = environment.apiService

        // The first start signal fetches the invitations
        val invitesLoaded = invitesSubject
            .V0(1)
            .Y { loadActiveInvites(apiService) }
            .m0 { filterActive(it) }

        // The load and visibility chains both use this count, and it is also handed to
        // CallInviteStreams.
        val inviteCount = invitesLoaded
            .m0 { countItems(it) }
            .I()
            .F0()

        // A count of 0 maps to false, whether the response was empty or every invite was inactive.
        val hasActiveInvites = inviteCount.m0 { isPositive(it) }

        // Each visibility signal emits true, then false after 3 seconds
        val visibilityAfterDelay = visibilitySubject
            .T0 { startAfterDelay(it) }
            .M0(false)

        // Active invites show the view, a visibility signal hides it
        val shouldBeVisible = g_2.p0(
            hasActiveInvites,
            visibilitySubject.m0 { returnFalse(it) }
        )

        val isVisible = shouldBeVisible
            .T0 { switchOnVisibility(visibilityAfterDelay, it) }
            .M0(false)

        outputs = object : CallInviteOutputs {
            override val visibility = visibilitySubject
            override val start = invitesSubject
        }

        inputs = CallInviteStreams(inviteCount, isVisible)
    }

    companion object {
        private fun loadActiveInvites(apiService: ApiService2): k_2<List<MobileCallInvite>> =
            apiService.getLocales().delayEmission(3L)

        /**
         * Only invites with isActive set are counted, e.g. 5 returned with 2 active gives a count
         * of 2.
         */
        private fun filterActive(invites: List<MobileCallInvite>): List<MobileCallInvite> =
            invites.filter { it.isActive }

        private fun countItems(list: List<MobileCallInvite>): Int = list.size

        private fun isPositive(count: Int): Boolean = count > 0

        /**
         * The signal's value is ignored, so every visibility signal builds the same fresh inner
         * stream.
         */
        private fun startAfterDelay(@Suppress("UNUSED_PARAMETER") unit: Unit): k_2<Boolean> =
            g_2.j0(false).D(3L, TimeUnit.SECONDS).M0(true)

        private fun returnFalse(@Suppress("UNUSED_PARAMETER") unit: Unit): Boolean = false

        private fun negate(value: Boolean): Boolean = value.not()

        private fun alwaysTrue(@Suppress("UNUSED_PARAMETER") value: Boolean): Boolean = true

        /**
         * If shouldBeVisible is false, visibilityAfterDelay is never used. Otherwise, whatever it
         * passes through the negate predicate is mapped to true.
         */
        private fun switchOnVisibility(
            visibilityAfterDelay: g_2<Boolean>,
            shouldBeVisible: Boolean
        ): k_2<Boolean> {
            return if (shouldBeVisible) {
                visibilityAfterDelay
                    .W { negate(it) }
                    .m0 { alwaysTrue(it) }
            } else {
                g_2.j0(false)
            }
        }
    }

    private class CallInviteStreams(
        private val inviteCount: g_2<Int>,
        private val visibilityState: g_2<Boolean>
    ) : CallInviteInputs {

        /**
         * The predicate is false for 0 and for negative counts.
         */
        override val hasInvites: g_2<Int> =
            inviteCount.W { isPositive(it) }

        override val isVisible: g_2<Boolean> = visibilityState

        private companion object {
            fun isPositive(count: Int): Boolean = count > 0
        }
    }
}
