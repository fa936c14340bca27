package com.dradario.networking;

import java.util.Map;

import jm.g_2;

public interface RequestFactory {
	/**
	 * The parameters become form fields beside the raw bytes of the file; nothing else is checked at compile
	 * time.
	 */
	g_2<?> createRequest(String endpoint, Map<String, String> parameters, byte[] body);
}
