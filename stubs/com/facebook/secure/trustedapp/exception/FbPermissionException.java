// Stand-in for the caller-trust library's core (absent here): a permission that a caller's grants do not give it.
package com.facebook.secure.trustedapp.exception;

public class FbPermissionException extends SecurityException {
  public FbPermissionException(String message) {
    super(message);
  }

  public FbPermissionException(String message, Throwable cause) {
    super(message, cause);
  }
}
