/*
 * Turns an integer upload error code into an exception whose TextPair left side is a support
 * message that includes the code, for example "Please contact support. (code: 500)", and whose
 * right side is a fixed title.
 */
package com.dradario.networking;

import app.errors.TextPair;

public final class ImageUploaderException extends Exception implements TextPair {
    private final int errorCode;
    private final String errorMessage;
    private final String errorTitle;

    public ImageUploaderException(int errorCode) {
        this.errorCode = errorCode;
        this.errorTitle = "Image upload error";
        this.errorMessage = "Please contact support. (code: " + errorCode + ")";
    }

    @Override
    public String getLeft() {
        return this.errorMessage;
    }

    @Override
    public String getRight() {
        return this.errorTitle;
    }
}
