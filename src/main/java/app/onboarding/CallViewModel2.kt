package app.onboarding

import android.view.View
import app.callui.TorchPhotoButtonsViewModel
import app.option.Option
import app.option.toOption
import jm.g_2
import pm.b_2

class CallViewModel2 {
    /**
     * Returns true only when both inputs are true.
     */
    class AndCombiner : b_2<Boolean, Boolean, Boolean> {
        override fun apply(t1: Boolean, t2: Boolean): Boolean {
            return t1 && t2
        }
    }

    class PairStreams(override val firstStream: g_2<out Any?>?, override val secondStream: g_2<*>?) : CallStreams
    class ViewStreams(override val enterEvents: g_2<*>?, callViewModel: app.onboarding.CallViewModel2, override val clicks: g_2<Event?>?, roomControllers: g_2<out RoomUVCController>, override val toolbarEvents: g_2<*>?, override val backEvents: g_2<*>?, override val optionsEvents: g_2<*>?, override val dialogEvents: g_2<*>?,
                      override val closeEvents: g_2<*>?, override val sendEvents: g_2<*>?, override val sendAgainEvents: g_2<*>?, override val scrollEvents: g_2<*>?, override val retryEvents: g_2<Event?>?, photoTorchButtonsViewModel: TorchPhotoButtonsViewModel) : CallObservables {
        /**
         * These streams are fetched once, at construction. titleText is the call session's torch
         * status, createEvents the photo state, and destroyEvents the torch state.
         */
        override val titleText: g_2<Int?> = callViewModel.getCallSession().getTorchStatus()
        /**
         * Each remote video view from the room controllers is wrapped with toOption.
         */
        override val viewStream: g_2<Option<View>?> = roomControllers.T0 { obj -> obj.getRemoteVideoViews() }.m0 { view: View -> view.toOption() }
        override val backgroundEvents: g_2<List<RoomUVCController?>?> = callViewModel.getActiveCalls()
        override val createEvents: g_2<Boolean?> = photoTorchButtonsViewModel.getPhotoState()
        override val destroyEvents: g_2<Boolean?> = photoTorchButtonsViewModel.getTorchState()

    }
}
