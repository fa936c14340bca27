/*
 * Value key that identifies an API by its a_2 api, its options and an account key string. Because
 * equals and hashCode both use exactly those three fields, equal keys land in the same bucket of a
 * hash map.
 */
package app.gms.lifecycle;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.internal.Objects;

public final class ApiKey {
    private final a_2 api;
    private final a_2.d_2 options;
    private final String accountKey;
    private final int hash;

    private ApiKey(a_2 api, a_2.d_2 options, String key) {
        this.api = api;
        this.options = options;
        this.accountKey = key;
        // The hash is computed once here, which stays consistent with equals only because all
        // three fields are final.
        this.hash = Objects.hashCode(this.api, this.options, key);
    }

    public static ApiKey of(a_2 api, a_2.d_2 options, String key) {
        return new ApiKey(api, options, key);
    }

    public final String getApiName() {
        return api.c();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj == this) {
            return true;
        } else if (!(obj instanceof ApiKey)) {
            return false;
        } else {
            ApiKey other = (ApiKey)obj;
            // Objects.equal treats two nulls as equal, so keys whose options or account key are
            // both null still match.
            return Objects.equal(api, other.api) && Objects.equal(options, other.options) && Objects.equal(accountKey, other.accountKey);
        }
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
