package app.startflow

import app.config.AppConfig2
import app.core.CurrentUser
import app.permission.PermissionApi
import com.dradario.model.UserType
import com.dradario.ui.bvi.BVIMainActivity
import com.dradario.ui.onboarding.BVIOnboardingChoosePrimaryLanguageActivity
import com.dradario.ui.onboarding.BVIOnboardingDoneActivity
import com.dradario.ui.onboarding.BVIOnboardingPermissionsActivity

/** Where a signed-in blind or low-vision user goes next: the onboarding's open steps, else the BVI home screen. */
class BviStartFlow(
    permission: PermissionApi,
    currentUser: CurrentUser,
    private val appConfig: AppConfig2
) : OnboardingSteps(
    permission, currentUser, UserType.BVI, BVIOnboardingChoosePrimaryLanguageActivity::class.java,
    BVIOnboardingPermissionsActivity::class.java, BVIOnboardingDoneActivity::class.java, BVIMainActivity::class.java
)
