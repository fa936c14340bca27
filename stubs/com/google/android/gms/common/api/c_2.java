// Facade: minified com.google.android.gms.common.api.GoogleApiClient; every value is a real client.
package com.google.android.gms.common.api;

public abstract class c_2 extends GoogleApiClient {}
