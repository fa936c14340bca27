package com.dradario.networking;

import jo.f_2;

public interface CallInvoker {

	/**
	 * Returns an untyped Object, which callers must cast to the expected result.
	 */
	Object invoke(String endpoint, f_2 parameters);
}
