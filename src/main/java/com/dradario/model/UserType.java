/*
 * Maps the two user kinds to lowercase strings; fromString returns BVI only for an exact "bvi"
 * match and SIGHTED for any other text.
 */
package com.dradario.model;

public enum UserType {
    BVI("bvi"),
    SIGHTED("sighted");
    
    private String type;

    private UserType(String type) {
        this.type = type;
    }

    public static UserType fromString(String string) {
        if (string.equals(BVI.type())) {
            return BVI;
        }
        return SIGHTED;
    }

    public String type() {
        return this.type;
    }

    @Override
    public String toString() {
        return type();
    }
}
