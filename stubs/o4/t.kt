// Facade: androidx.compose.ui.text.style.TextOverflow under the minified name o4.t (a = Companion, b() = Ellipsis as its Int).
package o4

import androidx.compose.ui.text.style.TextOverflow

class t private constructor() {
    class Values internal constructor() {
        fun b(): Int = TextOverflow::class.java.getMethod("unbox-impl").invoke(TextOverflow.Ellipsis) as Int
    }

    companion object {
        @JvmField
        val a = Values()
    }
}
