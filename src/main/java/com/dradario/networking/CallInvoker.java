package com.dradario.networking;

import kotlin.coroutines.Continuation;

public interface CallInvoker {

	/**
	 * Returns an untyped Object, which callers must cast to the expected result.
	 */
	Object invoke(String endpoint, Continuation parameters);
}
