// Facade: androidx.compose.ui.text.style.TextAlign under the minified name o4.j_2 (b = Companion, b.a() = Center as its Int, h = box).
package o4

import androidx.compose.ui.text.style.TextAlign

class j_2 private constructor() {
    class Values internal constructor() {
        fun a(): Int = TextAlign::class.java.getMethod("unbox-impl").invoke(TextAlign.Center) as Int
    }

    companion object {
        @JvmField
        val b = Values()

        @JvmStatic
        fun h(value: Int): Any =
            TextAlign::class.java.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, value)
    }
}
