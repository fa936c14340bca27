package scte35;

import android.os.Parcel;

import g6.x_2;

/**
 * Superclass of SCTE-35 splice commands: each is one metadata entry.
 */
public abstract class SpliceCommand implements x_2.a_2 {

  @Override
  public String toString() {
    return "SCTE-35 splice command: type=" + getClass().getSimpleName();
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
