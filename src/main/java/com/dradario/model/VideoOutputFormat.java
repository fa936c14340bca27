/*
 * Maps three output resolutions to strings such as "720p"; fromString needs an exact,
 * case-sensitive match.
 */
package com.dradario.model;

public enum VideoOutputFormat {
    HD_1080P("1080p"),
    HD_720P("720p"),
    LD_480P("480p");
    
    private String type;

    private VideoOutputFormat(String type) {
        this.type = type;
    }

    public static VideoOutputFormat fromString(String string) {
        if (string.equals(HD_1080P.type())) {
            return HD_1080P;
        }
        if (string.equals(HD_720P.type())) {
            return HD_720P;
        }
        // Any other text, for example "1080P" with a capital P, falls back to the lowest
        // resolution.
        return LD_480P;
    }

    public String type() {
        return this.type;
    }

    @Override
    public String toString() {
        return type();
    }
}
