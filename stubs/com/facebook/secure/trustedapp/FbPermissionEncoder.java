// Stand-in for the caller-trust library's core (absent here): the bytes that a permission grant's signature covers: each field as its tag, a
// 4-byte big-endian length and its UTF-8 bytes; a set of names as its tag, its size and each name so written, sorted.
package com.facebook.secure.trustedapp;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

final class FbPermissionEncoder {
  private final ByteArrayOutputStream mOut = new ByteArrayOutputStream();

  void update(Set<String> values, byte tag) throws EncoderException {
    if (values == null) {
      throw new EncoderException("Missing value for tag " + tag);
    }
    List<String> sorted = new ArrayList<>(values);
    Collections.sort(sorted);
    mOut.write(tag);
    writeInt(sorted.size());
    for (String value : sorted) {
      writeString(value, tag);
    }
  }

  void update(String value, byte tag) throws EncoderException {
    mOut.write(tag);
    writeString(value, tag);
  }

  byte[] getEncoded() {
    return mOut.toByteArray();
  }

  private void writeString(String value, byte tag) throws EncoderException {
    if (value == null) {
      throw new EncoderException("Missing value for tag " + tag);
    }
    byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    writeInt(bytes.length);
    mOut.write(bytes, 0, bytes.length);
  }

  private void writeInt(int value) {
    mOut.write(value >>> 24);
    mOut.write(value >>> 16);
    mOut.write(value >>> 8);
    mOut.write(value);
  }

  static final class EncoderException extends Exception {
    EncoderException(String message) {
      super(message);
    }
  }
}
