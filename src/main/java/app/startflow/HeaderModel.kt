package app.startflow

import app.core.CurrentUser
import app.permission.PermissionApi
import com.dradario.model.UserType
import com.dradario.ui.onboarding.SightedOnboardingPermissionsActivity
import com.dradario.ui.onboarding.VolunteerOnboardingChoosePrimaryLanguageActivity
import com.dradario.ui.onboarding.VolunteerOnboardingDoneActivity
import com.dradario.ui.volunteer.SightedMainActivity

/** The sighted volunteer's start flow: the onboarding's open steps, else the volunteer home screen. */
class HeaderModel(
    permission: PermissionApi,
    currentUser: CurrentUser
) : OnboardingSteps(
    permission, currentUser, UserType.SIGHTED, VolunteerOnboardingChoosePrimaryLanguageActivity::class.java,
    SightedOnboardingPermissionsActivity::class.java, VolunteerOnboardingDoneActivity::class.java, SightedMainActivity::class.java
)
