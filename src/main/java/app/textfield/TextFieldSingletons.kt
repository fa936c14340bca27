package app.textfield

internal object TextFieldSingletons {
    /**
     * Built once and shared by all callers; the key matches the one passed to traceEventStart in compose.
     */
    val coreTextFieldLambda: Function3<Any?, Any?, Any?, Any?> =
        p2.h_2.b(-813639903, false, CoreTextFieldLambda)
}
