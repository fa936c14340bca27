package com.dradario.networking;

import java.util.Map;

import jm.g_2;

public interface RequestFactory {
	/**
	 * Parameters is a raw Map and the body is raw bytes, so nothing is type-checked at compile
	 * time.
	 */
	g_2 createRequest(String endpoint, Map parameters, byte[] body);
}
