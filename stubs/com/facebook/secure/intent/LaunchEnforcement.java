// Stand-in for the caller-trust library's core (absent here): the enforcement handed to intent scopes.
package com.facebook.secure.intent;

public class LaunchEnforcement {}
