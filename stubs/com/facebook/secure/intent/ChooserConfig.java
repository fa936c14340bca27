// Stand-in for the caller-trust library's core (absent here): which handler an intent goes to when this app and another app both handle it.
package com.facebook.secure.intent;

public enum ChooserConfig {
  SHOW_CHOOSER,
  SAME_APP_FIRST,
  OTHER_APP_FIRST,
}
