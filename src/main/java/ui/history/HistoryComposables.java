/*
 * Holds one Function2, built by h_2.b from AllTabEndMessageContent with key 766888469, and hands
 * it out through a getter.
 */
package ui.history;

import p2.h_2;

import kotlin.jvm.functions.Function2;

public final class HistoryComposables {
    public static final HistoryComposables INSTANCE = new HistoryComposables();
    private static Function2 R_allTabEndMessage = h_2.b(766888469,
            false,
            AllTabEndMessageContent.INSTANCE);

    public final Function2 getAllTabEndMessage() {
        return R_allTabEndMessage;
    }
}
