package accessibility2

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Subscribes to this observable right away and again [seconds] after each item it emits.
 */
fun Observable<Any>.delayEmission(seconds: Long): Observable<Any> {
  // Each emitted item pushes the trigger, and each push starts one more subscription after the
  // delay.
  val trigger = PublishSubject.create<Unit>()
  return trigger
    .delay(seconds, TimeUnit.SECONDS)
    .startWith(Unit)
    .flatMap { this }
    .doOnNext { trigger.onNext(Unit) }
}
