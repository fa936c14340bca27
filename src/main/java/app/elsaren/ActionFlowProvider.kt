/*
 * Assembles the sequence of gate Observables a user must pass: PrimaryLanguageCheck,
 * TermsAcceptanceGate, ConnectivityCheck and PermissionGate. OrganizationTermsGate is added at the
 * end for a non-volunteer organization. Steps are joined with switchMap, so each is created and
 * subscribed only when the previous one emits, and a fresh emission cancels the later steps still
 * running. create picks the path and passes the chain to jm.Observable.of, returning it as
 * g_2<Unit>.
 */
package app.elsaren

import android.app.Activity
import com.dradario.model.Organization
import com.dradario.model.User
import app.core.ActivityLauncher
import app.connectivity.ConnectivityMonitor
import app.permission.PermissionApi
import io.reactivex.rxjava3.core.Observable
import jm.g_2

class ActionFlowProvider(
  private val connectivity: ConnectivityMonitor,
  private val permission: PermissionApi,
  private val activity: Activity,
  private val navigator: ActivityLauncher,
) : OrganizationUserRequestFactory {

  override fun create(user: User, organization: Organization?): g_2<Unit> {
    // Organizations other than the volunteer network get an extra organization step at the end.
    return jm.Observable.of(if (organization == null || organization.isDradaRioVolunteers) {
      buildVolunteerFlow(user, connectivity, permission, activity, navigator)
    } else {
      buildOrganizationFlow(user, organization, connectivity, permission, activity, navigator)
    })
  }

  /**
   * An error from any step ends the whole chain, since no operator here catches it.
   */
  private fun buildVolunteerFlow(
    user: User,
    connectivity: ConnectivityMonitor,
    permission: PermissionApi,
    activity: Activity,
    navigator: ActivityLauncher,
  ): Observable<Unit> {
    var chain: Observable<Unit> = PrimaryLanguageCheck(user, activity)

    chain = chain.switchMap { createVolunteerFlowDirect(user, activity, navigator, it) }

    chain = chain.switchMap { createUserTypeConnectFlow(user, connectivity, activity, it) }

    chain = chain.switchMap { createUserTypePermissionFlow(user, permission, activity, navigator, it) }

    return chain
  }

  /**
   * The Unit value from the previous step is ignored; only user, activity and navigator shape this
   * step.
   */
  private fun createVolunteerFlowDirect(
    user: User,
    activity: Activity,
    navigator: ActivityLauncher,
    unit: Unit,
  ): Observable<Unit> = TermsAcceptanceGate(user, activity, navigator)

  /**
   * userType is read each time the previous step emits, not when the chain is assembled.
   */
  private fun createUserTypeConnectFlow(
    user: User,
    connectivity: ConnectivityMonitor,
    activity: Activity,
    unit: Unit,
  ): Observable<Unit> {
    val userType = user.userType
    return ConnectivityCheck(userType, connectivity, activity)
  }

  private fun createUserTypePermissionFlow(
    user: User,
    permission: PermissionApi,
    activity: Activity,
    navigator: ActivityLauncher,
    unit: Unit,
  ): Observable<Unit> {
    val userType = user.userType
    return PermissionGate(userType, permission, activity, navigator)
  }

  /**
   * Repeats the volunteer chain through createVolunteerFlow and the Alt helpers, which build the
   * same steps, then appends OrganizationTermsGate.
   */
  private fun buildOrganizationFlow(
    user: User,
    organization: Organization,
    connectivity: ConnectivityMonitor,
    permission: PermissionApi,
    activity: Activity,
    navigator: ActivityLauncher,
  ): Observable<Unit> {
    var chain: Observable<Unit> = PrimaryLanguageCheck(user, activity)

    chain = chain.switchMap { createVolunteerFlow(user, activity, navigator, it) }

    chain = chain.switchMap { createUserTypeConnectFlowAlt(user, connectivity, activity, it) }

    chain = chain.switchMap { createUserTypePermissionFlowAlt(user, permission, activity, navigator, it) }

    // Runs only after the permission step emits, e.g. a permission step that completes without
    // emitting never reaches the organization gate.
    chain = chain.switchMap { createOrganizationFlow(organization, activity, navigator, it) }

    return chain
  }

  private fun createVolunteerFlow(
    user: User,
    activity: Activity,
    navigator: ActivityLauncher,
    unit: Unit,
  ): Observable<Unit> = TermsAcceptanceGate(user, activity, navigator)

  private fun createUserTypeConnectFlowAlt(
    user: User,
    connectivity: ConnectivityMonitor,
    activity: Activity,
    unit: Unit,
  ): Observable<Unit> {
    val userType = user.userType
    return ConnectivityCheck(userType, connectivity, activity)
  }

  private fun createUserTypePermissionFlowAlt(
    user: User,
    permission: PermissionApi,
    activity: Activity,
    navigator: ActivityLauncher,
    unit: Unit,
  ): Observable<Unit> {
    val userType = user.userType
    return PermissionGate(userType, permission, activity, navigator)
  }

  /**
   * The Unit argument is unused; only the organization decides which gate is built.
   */
  private fun createOrganizationFlow(
    organization: Organization,
    activity: Activity,
    navigator: ActivityLauncher,
    unit: Unit,
  ): Observable<Unit> = OrganizationTermsGate(organization, activity, navigator)
}
