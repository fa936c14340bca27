package com.facebook.wearable.companion.common.globalsettings

import com.facebook.wearable.common.disposable.Disposable

/** Reads whether a system setting is on and reports its changes until the returned Disposable is disposed. */
interface GlobalSettingEnabledObserver {
  val systemSettingType: SystemSettingType

  val isEnabled: Boolean

  fun observeSetting(callback: (Boolean) -> Unit): Disposable
}
