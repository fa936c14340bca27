// Stand-in for the caller-trust library's core (absent here): an app whose signature could not be read.
package com.facebook.secure.trustedapp.exception;

public class SignatureNotFoundException extends SecurityException {
  public SignatureNotFoundException(String message) {
    super(message);
  }
}
