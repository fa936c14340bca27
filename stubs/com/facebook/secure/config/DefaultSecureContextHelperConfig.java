// Stand-in for the caller-trust library's core (absent here): the default settings of SecureContextHelper; only made here.
package com.facebook.secure.config;

public class DefaultSecureContextHelperConfig implements SecureContextHelperConfig {}
