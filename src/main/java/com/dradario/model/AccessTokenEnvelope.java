package com.dradario.model;

import uk.c_2;

/**
 * Envelope holding a token, account-state flags and the user.
 */
public class AccessTokenEnvelope {
    @c_2("token")
    public String token;

    public boolean created;

    @c_2("password_change_required")
    public boolean passwordChangeRequired;

    @c_2("email_verification_required")
    public boolean emailVerificationRequired;

    @c_2("user")
    public User user;
}
