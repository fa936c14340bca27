/*
 * Something that can be retried and reports its retries as a stream.
 */
package app.loading;

import jm.Observable;

public interface Retryable {
    void retry();
    Observable observeRetry();
}
