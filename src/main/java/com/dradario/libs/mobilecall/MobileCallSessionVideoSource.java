/*
 * Which camera feeds a call session's video, or none.
 */
package com.dradario.libs.mobilecall;

public enum MobileCallSessionVideoSource {
    FRONT_CAMERA,
    BACK_CAMERA,
    NONE,
}
