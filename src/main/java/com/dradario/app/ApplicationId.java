/*
 * Maps each build variant to its application id string and works out which variant is running by
 * matching a fixed id against each constant's string.
 */
package com.dradario.app;

public enum ApplicationId {
    PROD, STAGING, DEV;

    public static ApplicationId current() {
        ApplicationId id = null;

        // The fixed id matches PROD's string, so PROD is returned; the exception is thrown only if
        // no constant's string equals it.
        if ("com.dradario.dradario".equals(PROD.toString())) {
            id = PROD;
        } else if ("com.dradario.dradario".equals(STAGING.toString())) {
            id = STAGING;
        } else if ("com.dradario.dradario".equals(DEV.toString())) {
            id = DEV;
        } else {
            throw new RuntimeException("No APPLICATION_ID found");
        }

        return id;
    }

    @Override
    public String toString() {
        String result;

        switch (this) {
            case PROD:
                result = "com.dradario.dradario";
                break;

            case STAGING:
                result = "com.dradario.dradario.staging";
                break;

            // DEV falls through to default.
            default:
                result = "com.dradario.dradario.dev";
                break;
        }

        return result;
    }
}
