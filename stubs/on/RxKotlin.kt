// Facade: RxKotlin 3 extension functions (addTo, withLatestFrom; both also under the minified name a) under the minified package.
@file:JvmName("RxKotlinFacade")

package on

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer

fun <D : Disposable> D.addTo(container: DisposableContainer): D = a_2.a(this, container)

fun <D : Disposable> D.a(container: DisposableContainer): D = a_2.a(this, container)

fun <T : Any, U : Any> Observable<T>.withLatestFrom(other: ObservableSource<U>): jm.g_2<Pair<T, U>> = c_2.a(this, other)

fun <T : Any, U : Any> Observable<T>.a(other: ObservableSource<U>): jm.g_2<Pair<T, U>> = c_2.a(this, other)
