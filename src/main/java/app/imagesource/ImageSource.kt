package app.imagesource

import android.graphics.Bitmap
import app.device.SessionId
import app.option.Option
import jm.g_2
import jm.m_2
import qn.a_2

/**
 * A photo taken during a call, filled in as its transfer session delivers it.
 */
interface ImageSource {
    val sessionUUID: SessionId
    val bitmap: Bitmap?
    val observer: m_2<Bitmap>
    val subjectObservable: a_2<Option<Bitmap>>
    val observable: g_2<Bitmap>

    /** The transfer's progress, from 0 to 1, until the photo arrives. */
    fun progress(): g_2<Double>
}
