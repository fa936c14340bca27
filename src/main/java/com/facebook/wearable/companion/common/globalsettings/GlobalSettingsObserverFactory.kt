/*
 * Maps each GlobalSettingCondition to one observer that is built when the factory is constructed.
 * Every create call therefore returns those same shared instances rather than new ones. A
 * condition with no entry makes create throw IllegalStateException.
 */
package com.facebook.wearable.companion.common.globalsettings

import android.content.Context

class GlobalSettingsObserverFactory(
    context: Context,
) {

  /**
   * Each observer keeps the given context for as long as the factory lives.
   */
  private val globalSettingConditionToObserver: Map<GlobalSettingCondition, GlobalSettingEnabledObserver> =
      mapOf(
          GlobalSettingCondition.BLUETOOTH_ENABLED to
              BluetoothGlobalSettingEnabledObserver(context),
          GlobalSettingCondition.LOCATION_ENABLED to
              LocationSettingEnabledObserver(context),
          GlobalSettingCondition.WIFI_ENABLED to
              WifiSettingEnabledObserver((context))
      )

  fun create(requiredConditions: Set<GlobalSettingCondition>): List<GlobalSettingEnabledObserver> {
    val list: ArrayList<GlobalSettingEnabledObserver> = arrayListOf()
    for (condition in requiredConditions) {
      // The result follows the set's iteration order, and an empty set yields an empty list. The
      // first unmapped condition throws before any list is returned.
      list.add(checkNotNull(globalSettingConditionToObserver[condition]) { "Missing $condition" })
    }

    return list
  }

  fun create(requireCondition: GlobalSettingCondition): GlobalSettingEnabledObserver {
    return checkNotNull(globalSettingConditionToObserver[requireCondition]) {
      "Missing $requireCondition"
    }
  }
}
