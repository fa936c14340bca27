package com.dradario.networking;

import java.util.Map;

import jm.g_2;

public interface RequestFactory {
	/**
	 * The body is raw bytes, sent as they are.
	 */
	g_2<?> createRequest(String endpoint, Map<String, String> parameters, byte[] body);
}
