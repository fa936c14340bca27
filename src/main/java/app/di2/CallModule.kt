/*
 * Builds call-screen dependencies from one activity, its launcher and the application.
 * CallPreconditions and ActionFlowProvider hold the activity and launcher, so they live no longer
 * than that activity. The organization view and the chat state come from companion-level
 * components shared across the process. The caller supplies the connectivity, permission,
 * analytics and API objects, so it must build those first, for example the StepTimingReporter from
 * createCallAnalytics before createCallController.
 */
package app.di2

import rx.adapters.AnalyticsClient
import analytics.steps.StepTimingReporter
import android.app.Activity
import android.content.Context
import android.view.accessibility.AccessibilityManager
import app.elsaren.ActionFlowProvider
import app.elsaren.CallPreconditions
import app.elsaren.OrganizationUserRequestFactory
import app.elsaren.UserRequestFactory
import app.connectivity.ConnectivityMonitor
import app.core.ActivityLauncher
import app.core.CurrentUser
import app.core.DefaultTimeZoneProvider
import app.core.TimeZoneProvider
import app.di.OrganizationView
import app.di.ProfileComponent
import app.di.ScopedStateHolder
import app.permission.PermissionApi
import app.permission.PermissionManager
import app.session2.RoomHandle
import app.terms.TermsRepository
import app.terms.TermsSource
import app.wearable2.AiActionsHandler
import app.wearable2.MediaStreamingSession
import com.dradario.app.BMEApplication
import com.dradario.libs.telecom.getActiveConnection
import com.dradario.networking.ApiService2

class CallModule(private val activity: Activity, private val navigator: ActivityLauncher, private val application: BMEApplication) {

    /**
     * The cast throws if the active connection is not a RoomHandle.
     */
    fun getConnection(): RoomHandle {
        return getActiveConnection() as RoomHandle
    }

    /**
     * Read from one component per process, so the value outlives this activity.
     */
    fun getCallConfig(): OrganizationView {
        return profile.getOrganizationView()
    }

    /**
     * The process's one chat state, the same that AppModule gives.
     */
    fun getGlassesConfig(): ScopedStateHolder {
        // A fresh AppModule is built on each call, but its companion scope is created only once,
        // so every call returns the same holder.
        return AppModule(application).getAppConfig()
    }

    fun createCallController(connectivity: ConnectivityMonitor, permission: PermissionApi, callDebugger: StepTimingReporter): UserRequestFactory {
        return CallPreconditions(connectivity, permission, activity, navigator, callDebugger)
    }

    fun createCallService(connectivity: ConnectivityMonitor, permission: PermissionApi): OrganizationUserRequestFactory {
        return ActionFlowProvider(connectivity, permission, activity, navigator)
    }

    fun createCallAnalytics(analyticsClient: AnalyticsClient): StepTimingReporter {
        return StepTimingReporter(analyticsClient)
    }

    fun createCallRecordService(apiClient: ApiService2, currentUser: CurrentUser): TermsSource {
        return TermsRepository(apiClient, currentUser)
    }

    fun getAccessibilityManager(): AccessibilityManager {
        // Asks the application context for the service, unlike ActivityModule, which asks its
        // activity.
        return application.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    }

    fun createMetaGlassesAiService(context: Context, metaSmartGlassesAiActions: AiActionsHandler): MediaStreamingSession {
        return MediaStreamingSession(context, metaSmartGlassesAiActions)
    }

    fun getContext(): Context {
        return activity
    }

    fun createTimeZone(): TimeZoneProvider {
        return DefaultTimeZoneProvider()
    }

    /**
     * Builds a new PermissionManager on each call, over the context passed in rather than this
     * module's activity.
     */
    fun createPermission(context: Context): PermissionApi {
        return PermissionManager(context)
    }

    private companion object {
        /**
         * Built on first use of this companion and kept for the rest of the process, so every
         * CallModule instance reads the same component.
         */
        val profile = ProfileComponent.builder().build()
    }
}
