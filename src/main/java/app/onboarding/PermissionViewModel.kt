/*
 * Turns each activity pushed into the requests input into a permission request for the first
 * present user's type, then splits each returned list of entries into two outputs. results3 emits,
 * for every list holding entries whose b is false, the mapped permission types of those entries
 * together with a flag. states emits Unit for every list in which all entries have b true. Both
 * outputs hang off one shared request stream. No request fires until a present user has been seen
 * and an activity has been pushed.
 */
package app.onboarding

import android.Manifest
import android.app.Activity
import app.base.SupportViewModel
import app.core.CurrentUser
import app.permission.PermissionApi
import com.dradario.model.User
import com.dradario.model.UserType
import io.reactivex.rxjava3.core.Notification
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.PublishSubject

class PermissionViewModel(
    private val permissionManager: PermissionApi,
    private val currentUser: CurrentUser
) : SupportViewModel() {

    enum class Permission {
        MICROPHONE, CAMERA, BLUETOOTH, NOTIFICATION, PHONE, UNKNOWN
    }

    interface PermissionRequests {
        val permissionRequests: Observer<Activity>
    }

    interface PermissionResults {
        val permissionResults: Observable<Pair<List<Permission>, Boolean>>
    }

    interface PermissionStates {
        val permissionStates: Observable<Unit>
    }
    /**
     * Callers see the PublishSubject only as an Observer, so they can push activities but cannot
     * subscribe to them.
     */
    private class PermissionRequestsImpl(
        override val permissionRequests: PublishSubject<Activity>
    ) : PermissionRequests

    private class PermissionResultsImpl(
        override val permissionResults: Observable<Pair<List<Permission>, Boolean>>
    ) : PermissionResults

    private class PermissionStatesImpl(
        override val permissionStates: Observable<Unit>
    ) : PermissionStates

    private val requestsOutput: PermissionRequests
    private val resultsOutput: PermissionResults
    private val statesOutput: PermissionStates

    val requests: PermissionRequests get() = requestsOutput
    val states: PermissionStates get() = statesOutput
    val results3: PermissionResults get() = resultsOutput

    companion object {
        /**
         * Returns true when the Guava Optional holds a value. It is used to drop absent users, not
         * to test a permission.
         */
        private fun isGranted(it: com.google.common.base.Optional<*>): Boolean = it.isPresent()
        private fun applyBoolean(l: (Any?) -> Boolean, o: Any?): Boolean = l.invoke(o)
        private fun applyUser(l: (Any?) -> User, o: Any?): User = l.invoke(o)
        private fun applyUserType(l: (Any?) -> UserType, o: Any?): UserType = l.invoke(o)
        private fun applyList(l: (Any?) -> List<yl.a_2>, o: Any?): List<yl.a_2> = l.invoke(o)
        private fun hasPending(it: List<yl.a_2>): Boolean = it.isNotEmpty()
        private fun applyBoolean2(l: (Any?) -> Boolean, o: Any?): Boolean = l.invoke(o)
        /**
         * Receives only lists already cut down to entries whose b is false. The flag is therefore
         * true only when every remaining entry's a equals BLUETOOTH_CONNECT. For example,
         * [(CAMERA, false)] gives false and [(BLUETOOTH_CONNECT, false)] gives true.
         */
        private fun buildPermissionState(it: List<yl.a_2>): Pair<List<Permission>, Boolean> {
            val permissions = PermissionAlerts.mapPermissionTypes(it)
            // Bluetooth connect entries are left out of the check
            val chainedAll = it.filter { e -> e.a != Manifest.permission.BLUETOOTH_CONNECT }.all { e -> e.b }
            return Pair(permissions, chainedAll)
        }
        private fun applyPermissionState(l: (Any?) -> Pair<List<Permission>, Boolean>, o: Any?): Pair<List<Permission>, Boolean> = l.invoke(o)
        private fun isSuccessful(it: Notification<*>): Boolean = it.isOnNext
        private fun applyBoolean3(l: (Any?) -> Boolean, o: Any?): Boolean = l.invoke(o)
        /**
         * Called only after isSuccessful has kept OnNext notifications, so value is present here.
         */
        private fun extractList(it: Notification<*>): List<yl.a_2> = it.value as List<yl.a_2>
        private fun applyList2(l: (Any?) -> List<yl.a_2>, o: Any?): List<yl.a_2> = l.invoke(o)
        /**
         * Reached only after the isGranted filter, so get() is never called on an absent Optional.
         */
        private fun extractUser(it: com.google.common.base.Optional<*>): User = it.get() as User
        private fun allGranted(it: List<yl.a_2>): Boolean = it.all { e -> e.b }
        private fun applyBoolean4(l: (Any?) -> Boolean, o: Any?): Boolean = l.invoke(o)
        private fun toUnit(it: List<yl.a_2>): Unit = Unit
        private fun applyUnit(l: (Any?) -> Unit, o: Any?): Unit = l.invoke(o)
        private fun getUserType(it: User): UserType = it.userType
        /**
         * Unpacks the combineLatest pair, with the user type first and the activity second. hide()
         * passes on the manager's emissions without exposing the concrete source type.
         */
        private fun requestPermissions(w: PermissionViewModel, it: Pair<*, *>): ObservableSource<List<yl.a_2>> {
            val userType = it.first as UserType
            val activity = it.second as Activity
            return (w.permissionManager.requestForUserType(userType, activity) as Observable<List<yl.a_2>>).hide()
        }
        private fun applyRequest(l: (Any?) -> ObservableSource<List<yl.a_2>>, o: Any?): ObservableSource<List<yl.a_2>> = l.invoke(o)
        private fun filterNotGranted(it: List<yl.a_2>): List<yl.a_2> = it.filter { !it.b }
    }

    init {

        // This is a PublishSubject, so activities pushed while nothing downstream is subscribed
        // are dropped rather than replayed.
        val activitiesSubject = PublishSubject.create<Activity>()

        // Stream of users that are present
        val currentUserPresent = currentUser.userOptional.map { com.google.common.base.Optional.fromNullable(it.orElse(null)) }
            .filter { o -> applyBoolean({ x: Any? -> isGranted(x as com.google.common.base.Optional<*>) }, o) }
            .map { o -> applyUser({ x: Any? -> extractUser(x as com.google.common.base.Optional<*>) }, o) }

        // Permission request outputs
        val requestOutputs = Observables.combineLatest(
            currentUserPresent.map { o -> applyUserType({ x: Any? -> getUserType(x as User) }, o) }.take(1),
            activitiesSubject
        )
            .switchMap { o -> applyRequest({ x: Any? -> requestPermissions(this, x as Pair<*, *>) }, o) }
            .share()

        // Not granted entries
        val notGranted = requestOutputs
            .map { o -> applyList({ x: Any? -> filterNotGranted(x as List<yl.a_2>) }, o) as List<yl.a_2> }
            .filter { o -> applyBoolean2({ x: Any? -> hasPending(x as List<yl.a_2>) }, o) }

        // Permission states
        val stateStream = notGranted
            .map { o -> applyPermissionState({ x: Any? -> buildPermissionState(x as List<yl.a_2>) }, o) }

        // Successful permission results
        val resultStream = requestOutputs
            .materialize()
            .filter { o: Any -> applyBoolean3({ x: Any? -> isSuccessful(x as Notification<*>) }, o) }
            .map { o: Any -> applyList2({ x: Any? -> extractList(x as Notification<*>) }, o) }

        // All granted output
        val allGrantedSignal = resultStream
            .filter { o -> applyBoolean4({ x: Any? -> allGranted(x as List<yl.a_2>) }, o) }
            .map { o -> applyUnit({ x: Any? -> toUnit(x as List<yl.a_2>) }, o) }

        requestsOutput = PermissionRequestsImpl(activitiesSubject)
        // resultsOutput carries the pairs from stateStream and statesOutput carries the
        // all-granted Unit signal. These are what results3 and states expose.
        resultsOutput = PermissionResultsImpl(stateStream)
        statesOutput = PermissionStatesImpl(allGrantedSignal)
    }
}
