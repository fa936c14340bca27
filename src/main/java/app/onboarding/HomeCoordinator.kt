/*
 * Builds the home screen's output streams in its init block from incoming intents and lifecycle
 * events. The start-call flag of each intent feeds callToActionTaps. The invite-dialog flag,
 * paired with the invite title, feeds acceptInviteRequests. Resume events, paired with the cached
 * config, pass through promotionResult to feed startActivityIntents. A destroy event runs
 * disposeOnEvent, and the invite-dialog flag also triggers a homepage track load that is bound
 * until destroy.
 */
package app.onboarding

import com.trello.rxlifecycle4.android.ActivityEvent as a_2
import android.content.Context
import android.content.Intent
import app.base.SupportViewModel
import com.dradario.ui.rbm.metasmartglassesgroupcallpromotion.MetaSmartGlassesGroupCallPromotionActivity
import com.dradario.ui.rbm.rbmpromotion.RBMPromotionActivity
import com.facebook.soloader.SoLoader
import app.config.AppConfig
import app.config.AppConfig2
import app.core.CurrentUser
import jm.g_2
import jm.k_2
import app.media.MediaStateProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.notifications.NotificationDisplay
import io.reactivex.rxjava3.kotlin.withLatestFrom
import app.option.EmptyResultOperator
import app.option.Option
import app.option.mapFiltered
import app.option.toOption
import app.wearable2.decrementPromoCount
import app.wearable2.recordPromoShown
import app.wearable2.shouldShowGroupPromo
import app.wearable2.shouldShowRegisterPrompt

class HomeCoordinator(
  context: Context,
  appConfig: AppConfig2,
  currentUser: CurrentUser,
  notificationPresenter: NotificationDisplay,
  bviHomepageClient: MediaStateProvider
) : SupportViewModel() {

  private val notifications = notificationPresenter
  private val disposables = CompositeDisposable()

  // OUTPUT STREAMS

  val actions: ActionStreams
  val streams: Streams

  init {
    // Initializes SoLoader with no flags before any stream is wired.
    SoLoader.init(context, 0)

    val navigationIntentFlow = intentStream.m0 { readStartCallFlag(it) }.V0(1L)

    // Ends as a Unit stream, the type StreamsImpl takes for callToActionTaps.
    val navigationRequestFlow = navigationIntentFlow.W { it }.m0 { Unit }

    val inviteDialogFlow = intentStream.m0 { readInviteDialogFlag(it) }

    // withLatestFrom yields Pair(flag, title), so firstAsBoolean and secondAsResult depend on that
    // element order.
    val inviteResultFlow =
      g_2.of(
        inviteDialogFlow
          .withLatestFrom(intentStream.m0 { inviteAcceptedTitle(it) })
      )
        .W(::firstAsBoolean)
        .m0(::secondAsResult)

    // The pair here is (event, config), which is why promotionResult reads the config from the
    // second element.
    val promotionResultFlow =
      g_2.of(
        destroyGatedStream.W(::isResume)
          .withLatestFrom(appConfig.getConfigCached())
      )
        .m0 { promotionResult(context, currentUser, it) }

    actions = ActionStreamsImpl(inviteResultFlow)
    streams = StreamsImpl(promotionResultFlow, navigationRequestFlow)

    // Only a destroy event, checked by isDestroy, reaches disposeOnEvent.
    destroyGatedStream.W(::isDestroy)
      .V0(1L)
      .O0 { disposeOnEvent(it) }

    // Preload homepage content
    inviteDialogFlow
      .Y { loadHomepage(bviHomepageClient, it) }
      .t(bindUntilDestroy())
      .N0()
  }

  // STREAMS INTERFACES

  interface Streams {
    /**
     * Emits an empty Option when promotionResult finds no promotion to show.
     */
    fun startActivityIntents(): g_2<Option<Intent>>
    fun callToActionTaps(): g_2<Unit>
  }

  /**
   * Returns the same stream instances it was built with on every call.
   */
  private class StreamsImpl(
    private val primaryStream: g_2<Option<Intent>>,
    private val secondaryStream: g_2<Unit>
  ) : Streams {
    override fun startActivityIntents(): g_2<Option<Intent>> = primaryStream
    override fun callToActionTaps(): g_2<Unit> = secondaryStream
  }

  interface ActionStreams {
    fun acceptInviteRequests(): g_2<String>
  }

  /**
   * mapFiltered is applied once at construction, so every acceptInviteRequests call returns that
   * one derived stream.
   */
  private class ActionStreamsImpl(stream: g_2<Option<String>>) : ActionStreams {
    private val stream = stream.mapFiltered()
    override fun acceptInviteRequests() = stream
  }

  /**
   * Yields false when the extra is missing.
   */
  private fun readStartCallFlag(intent: Intent) =
    intent.getBooleanExtra("com.dradario.intent_start_volunteer_call", false)

  private fun readInviteDialogFlag(intent: Intent) =
    intent.getBooleanExtra("com.dradario.intent_show_invite_accepted_dialog", false)

  /**
   * getStringExtra returns null for a missing extra, and that null goes into toOption.
   */
  private fun inviteAcceptedTitle(intent: Intent) =
    intent.getStringExtra("com.dradario.intent_show_invite_accepted_dialog_title").toOption()

  /**
   * The Boolean cast throws ClassCastException if the first element is anything else.
   */
  private fun firstAsBoolean(data: Pair<*, *>) = data.first as Boolean
  /**
   * Because of type erasure, this unchecked cast checks only for Option and not for the String
   * inside it.
   */
  private fun secondAsResult(data: Pair<*, *>) = data.second as Option<String>
  private fun isResume(event: a_2) = event == a_2.RESUME
  private fun isDestroy(event: a_2) = event == a_2.DESTROY

  /**
   * The second element of params must be an AppConfig, or the cast throws. Only a promo count of
   * exactly 0 yields an Intent, recorded as shown first. Counts 1 and 2 call decrementPromoCount
   * and emit nothing. Any other count emits nothing and changes nothing. Without the register
   * prompt, registered glasses may get the group-call promotion instead.
   */
  private fun promotionResult(
    context: Context,
    currentUser: CurrentUser,
    params: Pair<*, *>
  ): Option<Intent> = with(params.second as AppConfig) {
    val shouldShow = shouldShowRegisterPrompt(context, this, currentUser)
    if (shouldShow) {
      when (currentUser.promoCount.get()) {
        0 -> {
          recordPromoShown(currentUser)
          Intent(context, RBMPromotionActivity::class.java).toOption()
        }
        1, 2 -> {
          decrementPromoCount(currentUser)
          EmptyResultOperator.EMPTY
        }
        else -> EmptyResultOperator.EMPTY
      }
    } else if (shouldShowGroupPromo(context, this, currentUser)) {
      Intent(context, MetaSmartGlassesGroupCallPromotionActivity::class.java).toOption()
    } else EmptyResultOperator.EMPTY
  }

  // The emitted flag only triggers the load; the request itself always passes true
  private fun loadHomepage(bviHomepageClient: MediaStateProvider, isReady: Boolean): k_2<*> {
    return bviHomepageClient
      .getTrack(true)
      .n()
      .n0()
  }

  /**
   * The event is ignored. Once disposed, the CompositeDisposable disposes anything added to it
   * right away.
   */
  private fun disposeOnEvent(event: a_2) {
    disposables.dispose()
  }
}
