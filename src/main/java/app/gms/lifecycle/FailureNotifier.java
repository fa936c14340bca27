/*
 * Runnable that, when run, passes a new b_2 made from code 4 to the callbacks of its ApiManager.
 */
package app.gms.lifecycle;

import og.b_2;

final class FailureNotifier implements Runnable {
    final ApiManager owner;

    FailureNotifier(ApiManager googleApiManager) {
        this.owner = googleApiManager;
    }

    @Override
    public final void run() {
        ApiManager.getCallbacks(this.owner).d(new b_2(4));
    }
}
