/*
 * Declares an interface with no members, so implementers supply nothing.
 */
package com.meta.wearable.acdc.sdk;

public interface GeneratedMobileConfigStub_sdk_3p_app {
}
