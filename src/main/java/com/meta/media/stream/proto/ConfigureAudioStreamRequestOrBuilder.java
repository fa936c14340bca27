/*
 * Read view of an audio stream request, shared by the message and its builder.
 */
package com.meta.media.stream.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ConfigureAudioStreamRequestOrBuilder extends MessageLiteOrBuilder {
   int getNonce();

   /**
    * Tells an unset config apart, since getConfig then returns the default instance.
    */
   boolean hasConfig();

   AudioConfig getConfig();

   boolean getEnabled();
}
