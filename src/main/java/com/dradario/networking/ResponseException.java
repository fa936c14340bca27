package com.dradario.networking;

import retrofit2.Response;

/**
 * An exception that holds onto a {@link Response}.
 */
public class ResponseException extends RuntimeException {

    private final Response response;

    /**
     * No message or cause reaches RuntimeException, so getMessage returns null; the response is
     * the only payload.
     */
    public ResponseException(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }
}
