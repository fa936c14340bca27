/*
 * Builds the start-flow and header models, each given the permission checker and the current user.
 * Only the start flow also gets the app configuration.
 */
package app.di2

import app.config.AppConfig2
import app.core.CurrentUser
import app.permission.PermissionApi
import app.startflow.BviStartFlow
import app.startflow.HeaderModel

class PermissionModelFactory {

    fun provideSessionModel(permission: PermissionApi, currentUser: CurrentUser, appConfigClientType: AppConfig2): BviStartFlow {
        return BviStartFlow(permission, currentUser, appConfigClientType)
    }

    fun provideHeaderModel(permission: PermissionApi, currentUser: CurrentUser): HeaderModel {
        return HeaderModel(permission, currentUser)
    }
}
