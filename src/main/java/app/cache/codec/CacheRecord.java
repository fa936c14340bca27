package app.cache.codec;

import android.os.Parcel;

import g6.x_2;

/**
 * One record read by CacheEntryDecoder: scheme and value strings, duration, id and the raw bytes.
 */
public final class CacheRecord implements x_2.a_2 {
    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public CacheRecord(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
    }

    // Metadata entries are Parcelable; these copies have no CREATOR, so they are never parcelled.
    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      throw new UnsupportedOperationException("not parcelable");
    }
}
