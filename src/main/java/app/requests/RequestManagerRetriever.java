package app.requests;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.d_2;
import com.bumptech.glide.m_2;

/** Where request managers come from. */
public final class RequestManagerRetriever {
  private RequestManagerRetriever() {}

  /** Builds the request manager of one lifecycle. */
  public interface RequestManagerFactory {
    @NonNull
    m_2 build(
        @NonNull d_2 glide,
        @NonNull StartStopCallbacks lifecycle,
        @NonNull ManagerProvider managerProvider,
        @NonNull Context context);
  }
}
