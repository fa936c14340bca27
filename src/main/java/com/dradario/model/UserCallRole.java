/*
 * Lists the two roles a user can take in a call: caller or responder.
 */
package com.dradario.model;

public enum UserCallRole {
    CALLER,
    RESPONDER
}
