package profile;

import app.errors.TextPair;
import app.events.EmptyResult;

import jm.g_2;

/**
 * What the edit-profile screens show from their view model (ProfileViewModel): the user's names,
 * e-mail and pending deletion, the saving state, its messages, a finished save and delete requests.
 */
public interface ProfileOutputs {
    g_2<String> firstName();

    g_2<String> lastName();

    g_2<String> email();

    g_2<Boolean> pendingDeletion();

    g_2<Boolean> saving();

    g_2<TextPair> messages();

    g_2<EmptyResult> saveSucceeded();

    g_2<EmptyResult> deleteRequests();
}
