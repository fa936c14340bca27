package accessibility2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import jm.g_2
import java.util.concurrent.TimeUnit

/**
 * Subscribes to this observable right away and again [seconds] after each item it emits.
 */
fun <T : Any> Observable<T>.delayEmission(seconds: Long): g_2<T> {
  // Each emitted item pushes the trigger, and each push starts one more subscription after the
  // delay.
  val trigger = PublishSubject.create<Unit>()
  return jm.Observable.of(trigger
    .delay(seconds, TimeUnit.SECONDS)
    .startWithItem(Unit)
    .flatMap { this }
    .doOnNext { trigger.onNext(Unit) })
}
