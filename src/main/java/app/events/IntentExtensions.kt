/*
 * Small stream and screen helpers: they pull values or errors out of materialized streams, deliver
 * on the main thread, check whether an intent can be started, and give consumers that start or
 * finish activities for each item. Stream helpers have forms for the g_2 type and for RxJava 2 and
 * RxJava 3 types.
 */
package app.events

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment
import app.calvonex.TransformerFactory
import jm.f_2
import jm.g_2
import jm.k_2
import io.reactivex.rxjava3.core.Notification
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

/**
 * The errors of a materialized stream.
 */
fun <T : Any> g_2<f_2<T>>.flatMapIntent(): g_2<Throwable> {
    return Y { it.intentOrEmpty() }
}

/**
 * Only onError notifications with a non-null error pass; onNext and onComplete become empty, so
 * the result never carries values.
 */
fun <T : Any> io.reactivex.Observable<io.reactivex.Notification<T>>.flatMapIntent(): io.reactivex.Observable<Throwable> =
    flatMap { if (it.isOnError && it.error != null) io.reactivex.Observable.just(it.error!!) else io.reactivex.Observable.empty() }

/**
 * Same shape as resultOrEmpty below, but it tests g() and d() where that one tests h() and e().
 */
private fun <T : Any> f_2<T>.intentOrEmpty(): k_2<Throwable> {
    return if (g() && d() != null) {
        g_2.j0(d())
    } else {
        g_2.s0()
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> g_2<T>.composeWithScheduler(): g_2<T> {
    // The unchecked cast restores g_2<T> on what t returns for TransformerFactory.mainThread().
    return t(TransformerFactory.mainThread()) as g_2<T>
}

/**
 * RxJava 2 form: downstream operators and subscribers run on Android's main thread.
 */
fun <T : Any> io.reactivex.Observable<T>.composeWithScheduler(): io.reactivex.Observable<T> =
    observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

/**
 * A consumer that both RxJava 3 and RxJava 2 streams can subscribe.
 */
fun interface ActivityConsumer<T : Any> : Consumer<T>, io.reactivex.functions.Consumer<T> {
    // A single accept satisfies the Consumer of both RxJava versions, so one lambda can go to
    // either library's subscribe.
    override fun accept(t: T)
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<T>.composeWithScheduler(): g_2<T> {
    // The RxJava 3 stream is wrapped through g_2.of, so the result is g_2 and not an RxJava 3
    // Observable.
    return g_2.of(this).t(TransformerFactory.mainThread()) as g_2<T>
}

fun Context.isIntentResolvable(intent: Intent): g_2<Boolean> {
    // From API 30 the answer is true with no lookup; package visibility rules there can make
    // resolveActivity return null for apps that are installed.
    return if (Build.VERSION.SDK_INT >= 30) {
        g_2.j0(true)!!
    } else {
        // Below API 30, true only if the package manager finds an activity to handle the intent.
        g_2.j0(intent.resolveActivity(packageManager) != null)!!
    }
}

fun Activity.finishActivityConsumer(): ActivityConsumer<Any> {
    // The item is ignored, and each item calls finish, so a stream that emits twice finishes
    // twice.
    return ActivityConsumer { finishActivity(this, it) }
}

private fun finishActivity(activity: Activity, @Suppress("UNUSED_PARAMETER") ignored: Any?) {
    activity.finish()
}

fun Activity.startActivityConsumer(): ActivityConsumer<Intent> {
    return ActivityConsumer { launchActivity(this, it) }
}

/** The same consumers for a screen handed in as an argument (JVM names apart from the extensions'). */
@JvmName("startActivityConsumerFor")
fun startActivityConsumer(activity: Activity): ActivityConsumer<Intent> = activity.startActivityConsumer()

/**
 * JvmName keeps these forms from clashing with the extensions, which compile to the same static
 * signature taking an Activity.
 */
@JvmName("finishActivityConsumerFor")
fun finishActivityConsumer(activity: Activity): ActivityConsumer<Any> = activity.finishActivityConsumer()

fun Fragment.startFragmentActivityConsumer(): Consumer<Intent> {
    // Fragment.startActivity needs the fragment to be attached to its host when an intent arrives.
    return Consumer { launchFragmentActivity(this, it) }
}

private fun launchActivity(activity: Activity, intent: Intent) {
    activity.startActivity(intent)
}

private fun launchFragmentActivity(fragment: Fragment, intent: Intent) {
    fragment.startActivity(intent)
}

fun Activity.startActivityForResultConsumer(requestCode: Int): Consumer<Intent> {
    // Each intent from the stream uses the same requestCode, so results cannot be told apart by
    // code alone.
    return Consumer { launchActivityForResult(this, requestCode, it) }
}

private fun launchActivityForResult(activity: Activity, requestCode: Int, intent: Intent) {
    activity.startActivityForResult(intent, requestCode)
}

/**
 * The values of a materialized stream.
 */
fun <T : Any> g_2<f_2<T>>.flatMapResultIntent(): g_2<T> {
    return Y { it.resultOrEmpty() }
}

/**
 * Only onNext notifications with a non-null value pass; errors and completion are dropped.
 */
fun <T : Any> io.reactivex.Observable<io.reactivex.Notification<T>>.flatMapResultIntent(): io.reactivex.Observable<T> =
    flatMap { if (it.isOnNext && it.value != null) io.reactivex.Observable.just(it.value!!) else io.reactivex.Observable.empty() }

private fun <T : Any> f_2<T>.resultOrEmpty(): k_2<T> {
    // flatMapResultIntent maps each notification through this: e() goes to g_2.j0 only when h()
    // holds and e() is non-null, otherwise the result is g_2.s0().
    return if (h() && e() != null) {
        g_2.j0(e())
    } else {
        g_2.s0()
    }
}

/** The errors of a materialized stream, as values. */
fun <T : Any> Observable<Notification<T>>.flatMapIntent(): Observable<Throwable> =
    flatMap { n -> n.error?.let { Observable.just(it) } ?: Observable.empty() }

/** The same for a stream handed in as an argument. */
@JvmName("flatMapResultIntentOf")
fun <T : Any> flatMapResultIntent(source: Observable<Notification<T>>): Observable<T> = source.flatMapResultIntent()

/** The values of a materialized stream; its errors and completion are dropped. */
fun <T : Any> Observable<Notification<T>>.flatMapResultIntent(): Observable<T> =
    flatMap { n -> n.value?.let { Observable.just(it) } ?: Observable.empty() }
