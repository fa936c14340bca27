package app.di2

import android.content.Context
import app.di.ScopeComponent
import app.di.ScopedStateHolder
import app.permission.PermissionApi
import app.permission.PermissionManager
import com.dradario.app.BMEApplication

class AppModule(private val application: BMEApplication) {

    /**
     * The application context lives as long as the process, not an activity.
     */
    fun getAppContext(): Context {
        return application.applicationContext
    }

    /**
     * One chat state per process: the AI tab leaves its session there for the chat screen.
     */
    fun getAppConfig(): ScopedStateHolder {
        return scope.getScopedState()
    }

    /**
     * Built from the application, unlike the activity-bound versions in the other modules.
     */
    fun createPermission(): PermissionApi {
        return PermissionManager(application)
    }

    private companion object {
        val scope = ScopeComponent.builder().build()
    }
}
