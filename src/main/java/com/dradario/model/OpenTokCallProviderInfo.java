package com.dradario.model;

import ll.a_2;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are private; reach them only through the two accessors.
 */
public class OpenTokCallProviderInfo {
    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("token")
    private String token;

    public a_2 sessionId() {
        return a_2.f(sessionId);
    }

    public a_2 token() {
        return a_2.f(token);
    }
}
