/*
 * Holds the view model's state streams and derives planState by applying isFreePlan, a check for
 * the FREE plan, through m0 to freeState; the other properties are exposed as passed in.
 */
package app.onboarding

import com.dradario.model.Organization
import jm.g_2

class StateImpl internal constructor(
    override val timerState: g_2<*>,
    override val freeStatus: g_2<*>,
    override val linkState: g_2<*>,
    override val titleState: g_2<*>,
    override val closingHoursState: g_2<*>,
    override val qrState: g_2<*>,
    override val openingHoursState: g_2<*>,
    override val logoState: g_2<*>,
    override val statusState: g_2<*>,
    freeState: g_2<Organization>,
    override val reportState: g_2<*>,
    override val visibilityState: g_2<*>
) : ServiceDirectoryViewModel.State2
{
    // freeState is the mergedOrganization stream passed in by ServiceDirectoryViewModel.
    override val planState: g_2<*> = freeState.m0 { isFreePlan(it) }

    companion object
    {
        private fun isFreePlan(organization: Organization): Boolean
        {
            return organization.plan == Organization.OrganizationPlan.FREE
        }
    }
}
