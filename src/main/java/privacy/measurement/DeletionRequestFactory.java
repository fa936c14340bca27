/*
 * Supplies a fresh, unconfigured builder for a measurement deletion request.
 */
package privacy.measurement;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequestFactory {
    public static DeletionRequest.Builder createDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }
}
