package binding

import android.view.View
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import io.reactivex.rxjava3.core.Observable

/** The stream until [view] is detached from its window. */
fun <T : Any> Observable<T>.bind(view: View): Observable<T> = compose(RxLifecycleAndroid.bindView(view))
