/*
 * Holds a room identifier, read from the JSON key room_sid, and a token; each accessor wraps its
 * field in a Guava Optional that is absent when the field is null.
 */
package com.dradario.model;

import com.google.common.base.Optional;

import com.google.gson.annotations.SerializedName;

public class TwilioCallProviderInfo {
    @SerializedName("room_sid")
    private String roomName;
    @SerializedName("token")
    private String token;

    public Optional roomName() {
        return Optional.fromNullable(this.roomName);
    }

    public Optional token() {
        return Optional.fromNullable(this.token);
    }
}
