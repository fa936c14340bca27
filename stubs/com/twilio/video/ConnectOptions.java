// Stand-in for the Twilio video SDK (the video service can't be had here): the access token and room name of a connect.
package com.twilio.video;

public class ConnectOptions {
    final String accessToken;
    final String roomName;

    private ConnectOptions(Builder builder) {
        accessToken = builder.accessToken;
        roomName = builder.roomName;
    }

    public static class Builder {
        private final String accessToken;
        private String roomName = "";

        public Builder(String accessToken) { this.accessToken = accessToken; }

        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        public ConnectOptions build() { return new ConnectOptions(this); }
    }
}
