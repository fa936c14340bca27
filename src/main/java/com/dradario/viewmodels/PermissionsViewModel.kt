package com.dradario.viewmodels

import app.core.AppComponent
import app.core.BaseViewModel
import com.dradario.libs.rx.Signal
import com.dradario.model.UserType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The permission screen's presenter: each give-access click asks for the permissions of the
 * signed-in user's type; a result with every permission granted ends in permissionsGranted, any
 * other in permissionsDenied.
 */
class PermissionsViewModel(environment: AppComponent) : BaseViewModel(environment) {
    private val clicks = PublishSubject.create<Signal>()
    private val results = PublishSubject.create<Boolean>()
    private val userTypes: Observable<UserType> =
        clicks.switchMap { environment.userRepository.observeUser().take(1).map { it.userType } }

    @JvmField
    val inputs = Inputs()

    @JvmField
    val outputs = Outputs()

    inner class Inputs {
        fun giveAccessClicked() = clicks.onNext(Signal.INSTANCE)

        /** The permission request's answer: one entry (name, granted) per permission asked for. */
        fun permissionsResult(result: Any) =
            results.onNext((result as List<*>).all { (it as yl.a_2).b })
    }

    inner class Outputs {
        fun requestPermissions(): Observable<UserType> = userTypes

        fun permissionsGranted(): Observable<Signal> = results.filter { it }.map { Signal.INSTANCE }

        fun permissionsDenied(): Observable<Signal> = results.filter { !it }.map { Signal.INSTANCE }
    }
}
