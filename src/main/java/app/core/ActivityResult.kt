package app.core

import android.content.Intent

/**
 * One onActivityResult call of a screen.
 */
class ActivityResult(@JvmField val requestCode: Int, @JvmField val resultCode: Int, @JvmField val data: Intent?)
