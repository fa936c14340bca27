/*
 * Adapts a b_2 source to the g_2 type: each subscription wraps the downstream in a SourceObserver,
 * which passes values and errors through and is itself the downstream's disposable.
 */
package app.events

import en.b_2
import fn.a_2
import jm.g_2
import jm.m_2
import nm.c_2

class ObservableFromSource(private val source: b_2<Any>) : g_2<Any>() {

    override fun R0(s: m_2<in Any>) {
        source.a(SourceObserver(s))
    }

    class SourceObserver(private val downstream: m_2<in Any>) : en.f_2<Any>, c_2 {
        private var sourceDisposable: a_2? = null

        override fun b(d: a_2) {
            sourceDisposable = d
            downstream.d(this)
        }

        override fun a(t: Any) {
            downstream.a(t)
        }

        override fun onError(e: Throwable) {
            downstream.onError(e)
        }

        /**
         * c() and dispose() use the handle saved in b, so they throw if called before b.
         */
        override fun c(): Boolean {
            return sourceDisposable!!.c()
        }

        override fun dispose() {
            sourceDisposable!!.dispose()
        }
    }
}
