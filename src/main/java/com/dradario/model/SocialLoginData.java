/*
 * Holds the social sign-in access token, the chosen user type and when the terms were accepted,
 * all stored as given without checks.
 */
package com.dradario.model;

import org.joda.time.DateTime;

public class SocialLoginData {
    public String accessToken;
    public UserType userType;
    public DateTime termsAcceptedAt;

    public SocialLoginData(String accessToken, UserType userType, DateTime termsAcceptedAt) {
        this.accessToken = accessToken;
        this.userType = userType;
        this.termsAcceptedAt = termsAcceptedAt;
    }
}
