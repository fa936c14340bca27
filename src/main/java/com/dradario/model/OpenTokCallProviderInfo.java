package com.dradario.model;

import ll.a_2;

import uk.c_2;

/**
 * Fields are private; reach them only through the two accessors.
 */
public class OpenTokCallProviderInfo {
    @c_2("session_id")
    private String sessionId;

    @c_2("token")
    private String token;

    public a_2 sessionId() {
        return a_2.f(sessionId);
    }

    public a_2 token() {
        return a_2.f(token);
    }
}
