package com.dradario.networking;

import app.api.errors.ApiError;
import retrofit2.Response;

/**
 * A {@link ResponseException} that also holds a parsed {@link ApiError}.
 */
public final class ApiException extends ResponseException {

    private final ApiError error;

    /**
     * The response goes to the base class, and the parsed error is kept alongside it; nothing here
     * checks either for null.
     */
    public ApiException(ApiError error, Response response) {
        super(response);
        this.error = error;
    }

    public ApiError getError() {
        return error;
    }
}
