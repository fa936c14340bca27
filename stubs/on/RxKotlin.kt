// Facade: RxKotlin 3 extension function addTo (also under the minified name a) under the minified package.
@file:JvmName("RxKotlinFacade")

package on

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer

fun <D : Disposable> D.addTo(container: DisposableContainer): D = a_2.a(this, container)

fun <D : Disposable> D.a(container: DisposableContainer): D = a_2.a(this, container)
