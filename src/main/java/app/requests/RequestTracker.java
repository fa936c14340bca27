package app.requests;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.request.Request;

/**
 * A class for tracking, pausing and restarting requests.
 */
public class RequestTracker {
  // Tracked requests, held weakly.
  private final Set<Request> requests =
          Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
  // A set of requests that are queued to be run again.
  private final Set<Request> pendingRequests =
          new HashSet<>();

  /**
   * While true, newly run or restarted requests are cleared and queued in pendingRequests instead
   * of begun.
   */
  private boolean isPaused;

  /**
   * Stops tracking the given request and clears it if it was tracked.
   */
  public boolean removeRequest(@Nullable Request request) {
    // A null request counts as removed.
    if (request == null) {
      return true;
    }
    // Both sets are always checked. clear() runs only if either set held the request.
    boolean isOwnedByUs = requests.remove(request);
    // Avoid short circuiting.
    isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;
    if (isOwnedByUs) {
      request.clear();
    }
    return isOwnedByUs;
  }

  /**
   * Removes and clears all tracked requests.
   */
  @SuppressWarnings("WeakerAccess")
  public void clearRequests() {
    for (Request request : Util.getSnapshot(requests)) {
      removeRequest(request);
    }
    // Also drops pending entries that the weak set no longer holds.
    pendingRequests.clear();
  }

  /**
   * Pauses and clears all running or completed requests.
   */
  public void pauseRequests() {
    isPaused = true;
    for (Request request : Util.getSnapshot(requests)) {
      // Unlike pauseRunningRequests, this also takes requests where i() holds, and clears them
      // instead of calling b().
      if (request.isRunning() || request.isComplete()) {
        request.clear();
        pendingRequests.add(request);
      }
    }
  }

  /**
   * Pauses all running requests.
   */
  public void pauseRunningRequests() {
    isPaused = true;
    for (Request request : Util.getSnapshot(requests)) {
      if (request.isRunning()) {
        // Running requests get b() here, not clear().
        request.pause();
        pendingRequests.add(request);
      }
    }
  }

  /**
   * Clears the remaining requests and begins them again, or queues them while paused.
   */
  public void restartIncompleteRequests() {
    for (Request request : Util.getSnapshot(requests)) {
      // Requests where i() or g() holds are left alone.
      if (!request.isComplete() && !request.isCleared()) {
        request.clear();
        if (!isPaused) {
          request.begin();
        } else {
          // Delay restarting until we're resumed.
          pendingRequests.add(request);
        }
      }
    }
  }

  /**
   * Begins again all requests that are not running.
   */
  public void resumeRequests() {
    // The flag drops first, so requests begun from here on are not queued.
    isPaused = false;
    for (Request request : Util.getSnapshot(requests)) {
      // This resumes every tracked request that isn't running and where i() is false, not only the
      // queued ones. The queue is then emptied.
      if (!request.isComplete() && !request.isRunning()) {
        request.begin();
      }
    }
    pendingRequests.clear();
  }

  /**
   * Starts tracking the given request.
   */
  public void runRequest(@NonNull Request request) {
    requests.add(request);
    // While paused, the request is cleared and queued; resumeRequests begins it later.
    if (!isPaused) {
      request.begin();
    } else {
      request.clear();
      if (Log.isLoggable("RequestTracker", Log.VERBOSE)) {
        Log.v("RequestTracker", "Paused, delaying request");
      }
      pendingRequests.add(request);
    }
  }

  @Override
  public String toString() {
    return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
  }
}
