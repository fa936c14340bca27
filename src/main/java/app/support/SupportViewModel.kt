/*
 * Drives a support screen by fetching one organization at construction and publishing it as a
 * Ready state. If that fetch fails, the state becomes a Ready state with the call option hidden.
 * Call and email actions are pushed into two request streams built in init. Each request is joined
 * with the latest organization or user, so a call opens that organization's detail screen and an
 * email opens a share chooser carrying the user's debug text. The help center action opens a view
 * intent directly.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import app.base.BaseViewModel
import app.core.CurrentUser
import app.util.SupportInfo
import com.dradario.dradario.R
import com.dradario.model.PublicOrganization
import com.dradario.model.User
import com.dradario.networking.ApiService2
import com.dradario.ui.bvi.BVIGarnoNorOrganizationDetailActivity
import io.reactivex.rxjava3.kotlin.withLatestFrom
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SupportViewModel(
  private val context: Context,
  private val resources: Resources,
  currentUser: CurrentUser,
  apiClient: ApiService2,
) : BaseViewModel() {

  sealed class SupportAction {
    data object GoToHelpCenter : SupportAction()
    data object EmailSupport : SupportAction()
    data object CallDradaRio : SupportAction()
  }

  sealed class SupportState {
    data object IsLoading : SupportState()
    /**
     * Until an organization arrives, BMEIsOpen stays null and orgID stays -1. The error path sets
     * only showCallBME, so the other fields keep these defaults.
     */
    data class Ready(
      val BMEIsOpen: Boolean? = null,
      val showCallBME: Boolean = true,
      val orgID: Int = -1,
    ) : SupportState()
  }

  private val mutableState = MutableStateFlow<SupportState>(SupportState.IsLoading)
  val state = mutableState.asStateFlow()

  /**
   * Each one receives Unit from handleAction and is read only by the pipelines built in init.
   */
  private val emailRequests = qn.b_2.s1<Unit>()
  private val callRequests = qn.b_2.s1<Unit>()

  init {
    val userStream = currentUser
      .userOptional.let { jm.g_2.of(it) }
      .W { it.isPresent() }
      .m0 { it.get() as User }

    // The same bmeOrg stream feeds both the state update and the call pipeline.
    val bmeOrg = apiClient.getTerms("dradario").F0()
    on.a_2.a(bmeOrg.P0(::updateOrganization, ::onOrganizationError), disposables)
    on.a_2.a(
      jm.Observable.of(callRequests.withLatestFrom(bmeOrg))
        // A failed organization request is already shown through onOrganizationError.
        .P0({ openOrganizationDetail(it) }, { }),
      disposables,
    )
    // withLatestFrom drops email or call requests that arrive before the user or organization has
    // emitted.
    on.a_2.a(
      jm.Observable.of(emailRequests.withLatestFrom(userStream))
        .m0 { describeUser(it) }
        .O0 { sendFeedbackEmail(it) },
      disposables,
    )
  }

  private fun openOrganizationDetail(it: Pair<Unit, PublicOrganization>) {
    val intent = Intent(context, BVIGarnoNorOrganizationDetailActivity::class.java)
    intent.putExtra("extra_organization_id", it.second.id)
    // Starting an activity from a non-Activity Context requires NEW_TASK, so this works whichever
    // Context is injected.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
  }

  /**
   * The Unit half of the pair is ignored, and only the user is described.
   */
  private fun describeUser(it: Pair<Unit, User>): String = SupportInfo.getDebugInfo(it.second)

  private fun sendFeedbackEmail(s: String) {
    val email = Intent(Intent.ACTION_SEND)
      .putExtra(Intent.EXTRA_EMAIL, arrayOf("android@sightline.example"))
      .putExtra(Intent.EXTRA_SUBJECT, "Feedback on Sightline")
      .putExtra(Intent.EXTRA_TEXT, s)
      .setType("text/plain")
    // The chooser title comes from resources, and NEW_TASK is needed for the same Context reason
    // as above.
    context.startActivity(
      Intent.createChooser(email, resources.getString(R.string.settings_send_feedback))
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
    )
  }

  private fun updateOrganization(organization: PublicOrganization) {
    // Retry until the new state is set without a concurrent change in between
    while (true) {
      val current = mutableState.value
      // newState does not depend on current, so the organization always replaces the previous
      // state.
      val newState = SupportState.Ready(
        BMEIsOpen = organization.isOpen,
        orgID = organization.id,
      )

      if (mutableState.compareAndSet(current, newState)) break
    }
  }

  private fun onOrganizationError(e: Throwable) {
    while (true) {
      val current = mutableState.value

      // Same retry loop; a failed fetch yields Ready with showCallBME false and default BMEIsOpen
      // and orgID.
      if (mutableState.compareAndSet(current, SupportState.Ready(showCallBME = false))) break
    }
  }

  /**
   * GoToHelpCenter starts at once, while the other two actions only emit into the streams wired in
   * init.
   */
  fun handleAction(action: SupportAction) = when (action) {
    SupportAction.GoToHelpCenter -> {
      context.startActivity(
        Intent(Intent.ACTION_VIEW)
          .setData(Uri.parse("https://support.sightline.example/hc/"))
          .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
      )
    }
    SupportAction.EmailSupport -> {
      emailRequests.a(Unit)
    }
    is SupportAction.CallDradaRio -> {
      callRequests.a(Unit)
    }
  }
}
