/*
 * Read-only view of a group record that both the message and its Builder implement, so callers can
 * read thread, title, description and participant fields whether or not the object is still being
 * built.
 */
package com.meta.assistant;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CallSvcFamilyOfAppsGroupOrBuilder extends MessageLiteOrBuilder {
    String getDescription();

    ByteString getDescriptionBytes();

    /**
     * Stored on its own and set separately, not computed from either participant list's count.
     */
    int getNumberOfParticipants();

    String getParticipantIds(int i);

    ByteString getParticipantIdsBytes(int i);

    int getParticipantIdsCount();

    List<String> getParticipantIdsList();

    CallSvcFamilyOfAppsContact getParticipants(int i);

    int getParticipantsCount();

    List<CallSvcFamilyOfAppsContact> getParticipantsList();

    String getProviderThreadId();

    ByteString getProviderThreadIdBytes();

    String getThreadId();

    ByteString getThreadIdBytes();

    String getTitle();

    ByteString getTitleBytes();
}
