package ui.history;

import p2.h_2;

import ro.p_2;

public final class HistoryComposables {
    public static final HistoryComposables INSTANCE = new HistoryComposables();
    /**
     * Built once with key 766888469, the same key AllTabEndMessageContent passes to U.
     */
    private static p_2 R_allTabEndMessage = h_2.b(766888469,
            false,
            AllTabEndMessageContent.INSTANCE);

    public final p_2 getAllTabEndMessage() {
        return R_allTabEndMessage;
    }
}
