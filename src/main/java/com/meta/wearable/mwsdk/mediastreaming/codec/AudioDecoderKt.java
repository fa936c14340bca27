/*
 * An empty final class with no fields or methods, so nothing here runs.
 */
package com.meta.wearable.mwsdk.mediastreaming.codec;

public final class AudioDecoderKt {
}
