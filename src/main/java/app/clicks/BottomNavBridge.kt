/*
 * Bridges a BottomNavigationView's tap listeners to g_2 values: each public factory hands g_2.z a
 * lambda that installs a listener forwarding the tapped item's itemId to the emitter's a, then
 * passes d a lambda that clears that listener.
 */
package app.clicks

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import jm.g_2
import jm.h_2

abstract class BottomNavBridge {
    companion object Factory {
        private fun bindSelection(view: BottomNavigationView, emitter: h_2<Int>) {
            view.setOnNavigationItemSelectedListener { item ->
                onItemSelected(emitter, item)
            }
            emitter.d { unbindSelection(view) }
        }

        private fun onItemSelected(emitter: h_2<Int>, item: MenuItem): Boolean {
            emitter.a(item.itemId)
            // Returning true makes the view show the tapped item as selected; false would leave
            // the highlight where it was.
            return true
        }

        private fun unbindSelection(view: BottomNavigationView) {
            // Setting null drops whatever selection listener the view holds at that moment, even
            // one installed later by other code.
            view.setOnNavigationItemSelectedListener(null)
        }

        fun selectionObservable(view: BottomNavigationView): g_2<Int> {
            return g_2.z { emitter ->
                bindSelection(view, emitter)
            }
        }

        private fun bindReselection(view: BottomNavigationView, emitter: h_2<Int>) {
            // This listener fires when the already selected item is tapped again, so the same id
            // can be forwarded repeatedly.
            view.setOnNavigationItemReselectedListener { item ->
                onItemReselected(emitter, item)
            }
            emitter.d { unbindReselection(view) }
        }

        private fun onItemReselected(emitter: h_2<Int>, item: MenuItem) {
            emitter.a(item.itemId)
        }

        private fun unbindReselection(view: BottomNavigationView) {
            view.setOnNavigationItemReselectedListener(null)
        }

        fun reselectionObservable(view: BottomNavigationView): g_2<Int> {
            return g_2.z { emitter ->
                bindReselection(view, emitter)
            }
        }
    }
}
