/*
 * Runnable that defers a flush: when run, it calls ApiManager.flush with the stored manager and
 * l_2 task.
 */
package app.gms.lifecycle;

import mh.l_2;

final class FlushRunnable implements Runnable {
    final ApiManager owner;
    final l_2 task;

    FlushRunnable(ApiManager googleApiManager, l_2 task) {
        this.owner = googleApiManager;
        this.task = task;
    }

    @Override
    public final void run() {
        ApiManager.flush(this.owner, this.task);
    }
}
