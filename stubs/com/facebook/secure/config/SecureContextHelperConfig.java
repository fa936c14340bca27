// Stand-in for the caller-trust library's core (absent here): the settings of SecureContextHelper; only named here.
package com.facebook.secure.config;

public interface SecureContextHelperConfig {}
