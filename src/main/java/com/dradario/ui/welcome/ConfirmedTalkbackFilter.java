/*
 * Condition that passes only CONFIRMED dialog results; WelcomeActivity uses its shared instance so
 * the talkback warning navigates only on confirmation.
 */
package com.dradario.ui.welcome;

import callbacks.Condition;

import dialogs.AlertDialogs;

final class ConfirmedTalkbackFilter<T> implements Condition<AlertDialogs.Result> {
    public static final ConfirmedTalkbackFilter confirmedFilter = new ConfirmedTalkbackFilter<>();

    @Override
    public final boolean test(AlertDialogs.Result it) {
        return it == AlertDialogs.Result.CONFIRMED;
    }
}
