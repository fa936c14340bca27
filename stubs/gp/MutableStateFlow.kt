// Facade: kotlinx.coroutines.flow (MutableStateFlow, asStateFlow, update) under the short package gp, handing on to the real ones.
@file:JvmName("StateFlowKt")

package gp

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow as realAsStateFlow
import kotlinx.coroutines.flow.update as realUpdate

typealias MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow<T>

fun <T> MutableStateFlow(value: T): MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)

fun <T> MutableStateFlow<T>.asStateFlow(): StateFlow<T> = realAsStateFlow()

inline fun <T> MutableStateFlow<T>.update(function: (T) -> T) = realUpdate(function)
