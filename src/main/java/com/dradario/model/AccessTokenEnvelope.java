/*
 * Holds the token, the user and the account-state flags decoded from a JSON object.
 */
package com.dradario.model;

import com.google.gson.annotations.SerializedName;

public class AccessTokenEnvelope {
    @SerializedName("token")
    public String token;

    /**
     * Has no SerializedName, so its JSON key is the field name unless the Gson instance sets a
     * naming policy.
     */
    public boolean created;

    @SerializedName("password_change_required")
    public boolean passwordChangeRequired;

    @SerializedName("email_verification_required")
    public boolean emailVerificationRequired;

    @SerializedName("user")
    public User user;
}
