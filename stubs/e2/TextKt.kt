// Facade: androidx.compose.material3.TextKt (Text) under the short name e2.TextKt; color is a Color's packed Long, overflow a TextOverflow's Int.
@file:JvmName("TextKt")

package e2

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

/** Parameters given as packed Longs for text units (fontSize, letterSpacing, lineHeight) are taken as unspecified. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun Text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    unused: Any? = null,
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = TextOverflowInt.clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) {
    // fontStyle and textAlign are cast, so an argument of another type throws ClassCastException
    // here, where material3's parameters take only FontStyle? and TextAlign?. A null modifier or
    // style falls back to Modifier and LocalTextStyle.current.
    androidx.compose.material3.Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        fontStyle = fontStyle as FontStyle?,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textDecoration = textDecoration,
        textAlign = textAlign as TextAlign?,
        overflow = TextOverflowInt.box(overflow),
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style ?: LocalTextStyle.current,
    )
}

/** TextOverflow as the Int that decompiled callers hold (the value class's own boxing). */
internal object TextOverflowInt {
    private val boxMethod = TextOverflow::class.java.getMethod("box-impl", Int::class.javaPrimitiveType)
    private val unboxMethod = TextOverflow::class.java.getMethod("unbox-impl")

    fun box(value: Int): TextOverflow = boxMethod.invoke(null, value) as TextOverflow

    fun unbox(value: Any): Int = unboxMethod.invoke(value) as Int

    val clip: Int get() = unbox(TextOverflow.Clip)
}
