// Stand-in for a Meta-internal compile-time annotation (not served); a plain annotation, read by nothing here.
package com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class DataClassGenerate(
    @get:JvmName("toStringMode") val toString: Mode = Mode.KEEP,
    val toString_uniqueJvmName: Mode = Mode.KEEP,
    val equalsHashCode: Mode = Mode.KEEP,
)
