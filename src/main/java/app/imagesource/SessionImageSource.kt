/*
 * Holds one session's image in a subject of optional bitmaps. The observer wraps each bitmap with
 * toOption and forwards the other callbacks unchanged, while readers get the latest bitmap, the
 * raw subject or the filtered stream derived from it. Progress travels separately in a behavior
 * subject that starts at 0.0.
 */
package app.imagesource

import android.graphics.Bitmap
import app.device.SessionId
import app.option.EmptyResultOperator
import app.option.Option
import app.option.mapFiltered
import app.option.toOption
import app.option.valueOrNull
import jm.g_2
import jm.m_2
import nm.c_2
import qn.a_2

class SessionImageSource(override val sessionUUID: SessionId) : ImageSource {

    override val bitmap: Bitmap?
        get() = subject.u1()?.valueOrNull

    override val observer: m_2<Bitmap>
        get() = object : m_2<Bitmap> {
            override fun a(value: Bitmap) {
                subject.a(value.toOption())
            }

            override fun d(d: c_2) {
                subject.d(d)
            }

            override fun onError(error: Throwable) {
                subject.onError(error)
                finished = true
            }

            override fun b() {
                subject.b()
            }
        }

    override val subjectObservable: a_2<Option<Bitmap>>
        get() = subject

    private val subject: a_2<Option<Bitmap>> = a_2.t1(EmptyResultOperator)
    /**
     * This must stay below subject's declaration, because property initializers run in order and
     * moving it up would read subject before it is assigned.
     */
    override val observable: g_2<Bitmap> = subject.mapFiltered()
    private var finished = false
    private val observerRelay: a_2<Option<Bitmap>> = a_2.s1()
    private val progressRelay = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0.0)

    override fun progress(): g_2<Double> = g_2.of(progressRelay)

    /** The share of the photo received so far (0 to 1). */
    fun progress(value: Double) = progressRelay.onNext(value)
}
