// Facade: RxBinding's VoidToUnit mapper (any value to kotlin.Unit) under its minified package; ol.d_2.w is this instance.
package ol

import io.reactivex.rxjava3.functions.Function

object VoidToUnit : Function<Any, Unit> {
    override fun apply(t: Any) = Unit
}
