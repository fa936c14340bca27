// Stand-in for the caller-trust library's core (absent here): how a dynamic receiver is registered.
package com.facebook.secure.receiver;

public enum ExportOptions {
  EXPORTED,
  NOT_EXPORTED,
  DEFAULT,
}
