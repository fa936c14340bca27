/*
 * Turns a SearchView's typed and submitted text into one RxJava 2 stream; debounce passes a value
 * on only when none follows within debounceMillis.
 */
package search

import android.widget.SearchView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * The text typed into [searchView], each change once it has rested for [debounceMillis].
 */
fun debouncedQueries(searchView: SearchView, debounceMillis: Long): Observable<String> =
    Observable.create<String> { emitter ->
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                emitter.onNext(query)
                // True marks the submit as handled, so SearchView skips its own default action.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                emitter.onNext(newText)
                return true
            }
        })
        emitter.setCancellable { searchView.setOnQueryTextListener(null) }
    }.debounce(debounceMillis, TimeUnit.MILLISECONDS)
