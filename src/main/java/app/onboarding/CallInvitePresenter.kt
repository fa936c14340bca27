/*
 * Builds, once in init, the streams a screen reads from this presenter. Resume and pause lifecycle
 * events feed resumeInvites, which asks apiClient for invites on resume only. Non-empty lists go
 * to buildInviteObservable, and an invite passes isNotInCall only while callContext is not
 * enabled. The current user's dialog flag yields unit dialog events, and each intent's accepted
 * flag and title are paired into the dialog payload.
 */
package app.onboarding

import com.trello.rxlifecycle4.android.ActivityEvent as a_2
import android.content.Intent
import app.base.SupportViewModel
import app.state2.Flag as CallContext2
import app.core.CurrentUser
import app.events.flatMapResultIntent
import app.option.Option
import app.option.mapFiltered
import app.option.toOption
import com.dradario.model.MobileCallInvite
import com.dradario.networking.ApiService2
import jm.g_2
import jm.k_2
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.util.concurrent.TimeUnit

class CallInvitePresenter(
	private val apiClient: ApiService2,
	private val callContext: CallContext2,
	currentUser: CurrentUser,
) : SupportViewModel() {

	interface CallStreams {
		fun invites(): g_2<MobileCallInvite>
		fun dialogs(): g_2<Unit>
	}

	interface DialogStream {
		fun payload(): g_2<String>
	}

	/**
	 * Derives the payload stream once at construction, so payload() returns the same instance on
	 * every call.
	 */
	private class ConstantDialogStream(stream: g_2<Option<String>>) : DialogStream {
		private val payload: g_2<String> = stream.mapFiltered()

		override fun payload(): g_2<String> = payload
	}

	private val callState: CallStreams
	private val dialogState: DialogStream

	val callState1: CallInvitePresenter.CallStreams
		get() = callState
	val dialogState1: CallInvitePresenter.DialogStream
		get() = dialogState

	init {
		val backgroundEvents = destroyGatedStream
			.W { isResumeOrPause(it) }
			.D(1L, TimeUnit.SECONDS)
			.T0 { resumeInvites(this, it) }
		val invites = backgroundEvents
			.W { isNotEmpty(it) }
			.T0 { buildInviteObservable(it) }
			.W { isNotInCall(this, it) }
		val dialogEvents = currentUser.dialogFlag()
			.W { isTrue(it) }
			.m0 { toUnit(it) }
		val shouldShowDialog = intentStream.m0 { readAcceptedFlag(it) }
		val dialogTitle = intentStream.m0 { readAcceptedTitle(it) }
		// withLatestFrom pairs each accepted flag with the most recent title, so a flag that
		// arrives before any title emission produces no pair. readFirstBoolean then supplies the
		// flag as the predicate, and readSecondPayload keeps the title.
		val dialogPayload = g_2.of(shouldShowDialog.withLatestFrom<Boolean, Option<String>>(dialogTitle))
			.W { readFirstBoolean(it) }
			.m0 { readSecondPayload(it) }

		dialogState = ConstantDialogStream(dialogPayload)
		callState = CallStreamsImpl(
			invites,
			dialogEvents,
		)
	}

	private class CallStreamsImpl(
		private val invites: g_2<MobileCallInvite>,
		private val dialogs: g_2<Unit>,
	) : CallStreams {
		override fun invites(): g_2<MobileCallInvite> = invites

		override fun dialogs(): g_2<Unit> = dialogs
	}

	companion object {
		private fun isResumeOrPause(event: a_2): Boolean =
			event == a_2.RESUME || event == a_2.PAUSE

		/**
		 * The invite argument is unused. The check reads callContext.isEnabled when each invite
		 * arrives, so the outcome follows the flag at that moment.
		 */
		private fun isNotInCall(presenter: CallInvitePresenter, invite: MobileCallInvite): Boolean =
			!presenter.callContext.isEnabled

		private fun isTrue(flag: Boolean): Boolean = flag

		private fun toUnit(flag: Boolean): Unit = Unit

		/**
		 * A missing extra reads as false.
		 */
		private fun readAcceptedFlag(intent: Intent): Boolean =
			intent.getBooleanExtra("com.dradario.intent_show_invite_accepted_dialog", false)

		/**
		 * getStringExtra returns null when the key is absent, and that null goes into toOption.
		 */
		private fun readAcceptedTitle(intent: Intent): Option<String> =
			intent.getStringExtra("com.dradario.intent_show_invite_accepted_dialog_title").toOption()

		private fun isNotEmpty(list: List<MobileCallInvite>): Boolean = list.isNotEmpty()

		// Emits at most the first active invite of the list.
		private fun buildInviteObservable(invites: List<MobileCallInvite>): g_2<MobileCallInvite> {
			return g_2.e0(invites)
				.W { invite: MobileCallInvite -> invite.isActive }
				.V0(1L)
		}

		private fun readFirstBoolean(pair: Pair<Boolean, Option<String>>): Boolean = pair.first

		private fun readSecondPayload(pair: Pair<Boolean, Option<String>>): Option<String> = pair.second

		// Invites are requested only on resume; other events yield nothing.
		private fun resumeInvites(
			presenter: CallInvitePresenter,
			event: a_2,
		): k_2<List<MobileCallInvite>> {
			// Enum constants are singletons, so === matches RESUME exactly. PAUSE still reaches
			// this branch because isResumeOrPause admits it.
			return if (event === a_2.RESUME) {
				presenter.apiClient.getLocales()
					.n0()
					.flatMapResultIntent()
			} else {
				g_2.T()
			}
		}
	}
}
