/*
 * Models an account as Gson reads it from JSON through the SerializedName keys, with public
 * mutable fields. Identity rests only on id: equals and hashCode use that one field, so two
 * instances with different names or emails still match. toBuilder copies the fields into a
 * Builder, whose setters change single values before build passes them all back through the full
 * constructor. Two helpers report whether a primary language code is set and whether any secondary
 * codes exist.
 */
package com.dradario.model;

import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("auth_type")
    public AuthType authType;
    @SerializedName("created_at")
    public DateTime createdAt;
    @SerializedName("email")
    public String email;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("has_accepted_ai_training")
    public boolean hasAcceptedAITraining;
    @SerializedName("has_accepted_latest_terms")
    public boolean hasAcceptedLatestTerms;
    /**
     * Boxed, so a value missing from the JSON stays null rather than false; toBuilder turns null
     * into false.
     */
    @SerializedName("has_accepted_marketing")
    public Boolean hasAcceptedMarketing;
    /**
     * Boxed and possibly null after deserialization; toBuilder unboxes it with intValue, so it
     * must be set before that call.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("is_pending_deletion")
    public boolean isPendingDeletion;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("primary_language")
    public String primaryLanguageCode;
    @SerializedName("secondary_languages")
    public List<String> secondaryLanguageCodes;
    @SerializedName("timezone")
    public String timezone;
    @SerializedName("uid")
    public String uid;
    @SerializedName("user_type")
    public UserType userType;

    public User() {
    }

    /**
     * Boxes id and the marketing flag; the secondary language list is stored by reference, so
     * later changes to the caller's list show up here.
     */
    public User(int id, String uid, String firstName, String lastName, String email, String timezone, UserType userType, AuthType authType, String primaryLanguageCode, List<String> secondaryLanguageCodes, boolean hasAcceptedLatestTerms, boolean hasAcceptedMarketing, boolean hasAcceptedAITraining, DateTime createdAt) {
        this.id = Integer.valueOf(id);
        this.uid = uid;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.timezone = timezone;
        this.userType = userType;
        this.authType = authType;
        this.primaryLanguageCode = primaryLanguageCode;
        this.secondaryLanguageCodes = secondaryLanguageCodes;
        this.hasAcceptedLatestTerms = hasAcceptedLatestTerms;
        this.hasAcceptedMarketing = Boolean.valueOf(hasAcceptedMarketing);
        this.hasAcceptedAITraining = hasAcceptedAITraining;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares ids only, through Objects.equals, so two users whose ids are both null are
        // equal, and name or email never matter.
        return obj instanceof User && Objects.equals(this.id, ((User) obj).id);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent; a
        // null id hashes to 0.
        return Objects.hashCode(this.id);
    }

    public boolean hasPrimaryLanguage() {
        String str = this.primaryLanguageCode;
        // False for null or the empty string; a whitespace-only code still counts as present.
        return (str == null || str.equals("")) ? false : true;
    }

    public boolean hasSecondaryLanguages() {
        List<String> list = this.secondaryLanguageCodes;
        return list != null && list.size() > 0;
    }

    public Builder toBuilder() {
        // The Builder constructor takes no marketing or AI flags, so they are set afterwards on
        // the builder's private fields, which the enclosing class can reach.
        Builder builder = new Builder(this.id.intValue(), this.uid, this.firstName, this.lastName, this.email, this.timezone, this.userType, this.authType, this.primaryLanguageCode, this.secondaryLanguageCodes, this.hasAcceptedLatestTerms, this.createdAt);
        // Boolean.TRUE.equals gives true only for TRUE, so a null flag becomes false without
        // unboxing null.
        builder.hasAcceptedMarketing = Boolean.TRUE.equals(this.hasAcceptedMarketing);
        builder.hasAcceptedAITraining = this.hasAcceptedAITraining;
        return builder;
    }

    @Override
    public String toString() {
        return String.format("User[%1$s, %2$s, %3$s, %4$s, %5$s, %6$s, %7$s, %8$s, %9$s]", new Object[]{"" + this.id, this.firstName, this.lastName, this.email, this.userType.toString(), this.primaryLanguageCode, this.secondaryLanguageCodes.toString(), this.timezone, Boolean.valueOf(this.hasAcceptedLatestTerms)});
    }

    /**
     * Mutable staging copy of a user; setters return the builder for chaining, and there are none
     * for id, uid or the marketing and AI flags, which are set only by the constructor or
     * toBuilder.
     */
    public static class Builder {
        private boolean hasAcceptedAITraining;
        private boolean hasAcceptedMarketing;
        private AuthType authType;
        private DateTime createdAt;
        private String email;
        private String firstName;
        private boolean hasAcceptedLatestTerms;
        private int id;
        private String lastName;
        private String primaryLanguageCode;
        private List<String> secondaryLanguageCodes;
        private String timezone;
        private String uid;
        private UserType userType;

        /**
         * Leaves id at 0, all three booleans false and every reference null until setters run.
         */
        public Builder() {
        }

        public Builder(int id, String uid, String firstName, String lastName, String email, String timezone, UserType userType, AuthType authType, String primaryLanguageCode, List<String> secondaryLanguageCodes, boolean hasAcceptedLatestTerms, DateTime createdAt) {
            this.id = id;
            this.uid = uid;
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
            this.timezone = timezone;
            this.userType = userType;
            this.authType = authType;
            this.primaryLanguageCode = primaryLanguageCode;
            this.secondaryLanguageCodes = secondaryLanguageCodes;
            this.hasAcceptedLatestTerms = hasAcceptedLatestTerms;
            this.createdAt = createdAt;
        }

        public Builder authType(AuthType authType) {
            this.authType = authType;
            return this;
        }

        public User build() {
            // Because id and the marketing flag are primitives here, the built user never has a
            // null id or marketing flag.
            return new User(this.id, this.uid, this.firstName, this.lastName, this.email, this.timezone, this.userType, this.authType, this.primaryLanguageCode, this.secondaryLanguageCodes, this.hasAcceptedLatestTerms, this.hasAcceptedMarketing, this.hasAcceptedAITraining, this.createdAt);
        }

        public Builder createdAt(DateTime createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder hasAcceptedLatestTerms(boolean hasAcceptedLatestTerms) {
            this.hasAcceptedLatestTerms = hasAcceptedLatestTerms;
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder primaryLanguageCode(String primaryLanguageCode) {
            this.primaryLanguageCode = primaryLanguageCode;
            return this;
        }

        public Builder secondaryLanguageCodes(List<String> secondaryLanguageCodes) {
            this.secondaryLanguageCodes = secondaryLanguageCodes;
            return this;
        }

        public Builder timezone(String timezone) {
            this.timezone = timezone;
            return this;
        }

        public Builder userType(UserType userType) {
            this.userType = userType;
            return this;
        }
    }
}
