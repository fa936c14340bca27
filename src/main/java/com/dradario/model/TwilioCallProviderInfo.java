package com.dradario.model;

import ll.Optional;

import com.google.gson.annotations.SerializedName;

public class TwilioCallProviderInfo {
    /**
     * roomName is filled from the JSON key room_sid, not from a room name key.
     */
    @SerializedName("room_sid")
    private String roomName;
    @SerializedName("token")
    private String token;

    public Optional roomName() {
        return Optional.f(this.roomName);
    }

    public Optional token() {
        return Optional.f(this.token);
    }
}
