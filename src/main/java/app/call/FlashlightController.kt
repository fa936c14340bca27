/*
 * Exposes the camera torch as a SessionState whose on/off flag follows a requested change only
 * when the capturer reports that the change worked.
 */
package app.call

import android.content.Context
import android.content.pm.PackageManager
import app.session.SessionState

class FlashlightController(
  private val context: Context,
  private val cameraCapturer: DualCameraCapturer
) : SessionState {
  private var torchOn = false

  override fun isActive(): Boolean = torchOn

  override fun setActive(isActive: Boolean) {
    // A false from setTorch keeps the old value.
    torchOn = if (cameraCapturer.setTorch(isActive)) isActive else torchOn
  }

  override fun isLocked(): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
}
