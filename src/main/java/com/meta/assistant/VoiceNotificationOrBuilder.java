/*
 * Read accessors shared by the notification message and its builder.
 */
package com.meta.assistant;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface VoiceNotificationOrBuilder extends MessageLiteOrBuilder {
    VoiceNotification.Arg getArgs(int i);

    int getArgsCount();

    List<VoiceNotification.Arg> getArgsList();

    VoiceNotification.Type getType();

    /**
     * Raw stored number, returned even when getType cannot map it.
     */
    int getTypeValue();
}
