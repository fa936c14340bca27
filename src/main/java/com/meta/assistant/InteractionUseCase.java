package com.meta.assistant;

import com.google.protobuf.Internal;

/**
 * What an interaction is for (VoiceStreamHeader.interactionUseCase). Only the default number is
 * named here; other numbers read as UNRECOGNIZED, and their raw value stays readable.
 */
public enum InteractionUseCase implements Internal.EnumLite {
    INTERACTION_USE_CASE_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    public static final int INTERACTION_USE_CASE_UNSPECIFIED_VALUE = 0;
    private final int value;

    InteractionUseCase(int i) {
        this.value = i;
    }

    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static InteractionUseCase forNumber(int i) {
        return i == 0 ? INTERACTION_USE_CASE_UNSPECIFIED : null;
    }
}
