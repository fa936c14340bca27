package app.media

import android.content.Context

/** The device's picture gallery that a call screen's photos can be saved to (the call screen holds it). */
class MediaStore(val context: Context)
