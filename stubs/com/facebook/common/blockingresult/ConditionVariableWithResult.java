// Stand-in for a Meta-internal concurrency helper (not served): a result to block on; only named as a return type here.
package com.facebook.common.blockingresult;

public class ConditionVariableWithResult<T> {}
