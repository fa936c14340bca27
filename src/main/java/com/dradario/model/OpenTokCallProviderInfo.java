/*
 * Holds an OpenTok session id and token. Both are private and read only through Optional
 * accessors, which are absent when the value is null.
 */
package com.dradario.model;

import com.google.common.base.Optional;

import com.google.gson.annotations.SerializedName;

public class OpenTokCallProviderInfo {
    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("token")
    private String token;

    public Optional sessionId() {
        return Optional.fromNullable(sessionId);
    }

    public Optional token() {
        return Optional.fromNullable(token);
    }
}
