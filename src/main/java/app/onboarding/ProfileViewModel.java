/*
 * Backs a profile editor: the current user fills the first name, last name, email and
 * pending-deletion values, and save() sends the edited names to the API. A save combines the
 * latest first and last names, copies them into the latest user with toBuilder, and calls
 * updateUser, which toggles the saving flag. A successful reply updates the user repository and
 * emits on saveSucceeded(), while a failure becomes a user-facing message. The class is its own
 * ProfileInputs and ProfileOutputs, and attaching a view also refreshes the user.
 */
package app.onboarding;

import android.content.res.Resources;

import app.core.AppComponent;
import app.core.BaseView;
import app.core.BaseViewModel;
import app.core.CurrentUser;
import app.errors.ErrorsKt;
import app.errors.TextPair;
import app.events.EmptyResult;
import app.calvonex.TransformerFactory;
import app.ui.EditProfileActivity;

import com.dradario.model.User;
import com.dradario.networking.ApiService2;

import jm.f_2;
import jm.g_2;

import nm.c_2;

import qn.a_2;
import qn.b_2;

import profile.ProfileInputs;
import profile.ProfileOutputs;

public class ProfileViewModel extends BaseViewModel implements ProfileInputs, ProfileOutputs {
    public final ProfileInputs profileInputs;
    public final ProfileOutputs profileOutputs;

    private final CurrentUser userRepository;
    private final b_2<EmptyResult> saveRequests = b_2.s1();
    private final b_2<EmptyResult> deleteRequests = b_2.s1();
    private final a_2<String> firstName = a_2.s1();
    private final a_2<String> lastName = a_2.s1();
    private final b_2<TextPair> messages = b_2.s1();
    private final a_2<Boolean> saving = a_2.t1(false);
    private final b_2<EmptyResult> deleteConfirmed = b_2.s1();
    private final a_2<String> email = a_2.s1();
    private final a_2<Boolean> pendingDeletion = a_2.t1(false);
    private final ApiService2 apiClient;

    public ProfileViewModel(AppComponent appComponent, Resources resources) {
        super(appComponent);
        // Both public fields point at this object, so callers reach the same state through either
        // one.
        profileInputs = this;
        profileOutputs = this;
        apiClient = appComponent.getApiService();
        userRepository = appComponent.getUserRepository();

        g_2<User> users = userRepository.user()
                .W(opt -> opt.isPresent())
                .m0(u -> u.get());

        // Each user from the repository overwrites the four editable values through applyUser, so
        // unsaved edits are replaced whenever the user changes.
        users
                .t(bindToLifecycle())
                .O0(this::applyUser);

        // The lambda wraps each name pair in ProfileData,
        // TransformerFactory.takeWhen(saveRequests) ties it to save(), and the latest user
        // supplies every other field of the rebuilt User.
        g_2<f_2<User>> apiResponse = g_2.q(
                firstName,
                lastName,
                (name, lastName) -> new ProfileData(name, lastName)
        )
                .t(TransformerFactory.takeWhen(saveRequests))
                .k1(users, (profileData, lastUser) -> ((User) lastUser).toBuilder()
                        .firstName(((ProfileData) profileData).firstName)
                        .lastName(((ProfileData) profileData).lastName)
                        .build()
                )
                .T0(user -> saveUser((User) user))
                .F0();



        // onDeleted emits deleteConfirmed, which saveSucceeded() returns, and it is placed after
        // userRepository.update in the chain.
        apiResponse.t(TransformerFactory.values())
                .P(user -> userRepository.update((User) user))
                .P(user -> onDeleted((User) user))
                .t(bindToLifecycle())
                .N0();

        apiResponse.t(TransformerFactory.errors())
                .m0(e -> ErrorsKt.toUserFacingError((Throwable) e, resources))
                .t(bindToLifecycle())
                .O0(message -> messages.a((TextPair) message));
    }

    private void applyUser(User user) {
        firstName.a(user.firstName);
        lastName.a(user.lastName);
        email.a(user.email);
        pendingDeletion.a(user.isPendingDeletion);
    }

    private void onDeleted(User user) {
        deleteConfirmed.a(EmptyResult.INSTANCE);
    }

    private void startSaving(c_2 d) {
        saving.a(Boolean.TRUE);
    }

    private void stopSaving() {
        saving.a(Boolean.FALSE);
    }

    private void onSaveFailed(Throwable err) {
        saving.a(Boolean.FALSE);
    }


    /**
     * startSaving, stopSaving and onSaveFailed are attached to the updateUser call; the first sets
     * saving true and the other two set it false.
     */
    private g_2<f_2<User>> saveUser(User user) {
        return apiClient.updateUser(user)
                .Q(this::startSaving)
                .L(this::stopSaving)
                .N(this::onSaveFailed)
                .n0();
    }

    @Override
    public void attachView(BaseView activity) {
        // The view must be an EditProfileActivity, or the cast throws ClassCastException.
        onResume((EditProfileActivity) activity);
    }

    @Override
    public g_2<String> email() {
        return email.f0();
    }

    @Override
    public g_2<Boolean> saving() {
        return saving.f0();
    }

    @Override
    public g_2<EmptyResult> deleteRequests() {
        return deleteRequests.f0();
    }

    @Override
    public void save() {
        saveRequests.a(EmptyResult.INSTANCE);
    }

    public void onResume(EditProfileActivity activity) {
        super.attachView(activity);

        // The refresh result is bound to the view's lifecycle, and only its values branch is kept.
        userRepository.refresh().n0().t(TransformerFactory.values()).t(bindToLifecycle()).N0();
    }

    @Override
    public g_2<EmptyResult> saveSucceeded() {
        // This stream is fed by onDeleted after each successful save, not by requestDelete(),
        // whose events go to deleteRequests().
        return deleteConfirmed.f0();
    }

    @Override
    public g_2<String> lastName() {
        return lastName.f0();
    }

    @Override
    public void setLastName(String name) {
        lastName.a(name);
    }

    @Override
    public void setFirstName(String name) {
        firstName.a(name);
    }

    @Override
    public void requestDelete() {
        deleteRequests.a(EmptyResult.INSTANCE);
    }

    @Override
    public g_2<String> firstName() {
        return firstName.f0();
    }

    @Override
    public g_2<TextPair> messages() {
        return messages.f0();
    }

    @Override
    public g_2<Boolean> pendingDeletion() {
        return pendingDeletion.f0();
    }

    private static final class ProfileData {
        String firstName;
        String lastName;

        private ProfileData(String name, String lastName) {
            this.firstName = name;
            this.lastName = lastName;
        }

        @Override
        public String toString() {
            // For the names "Ann" and "Lee" this gives "ProfileData[Ann, Lee]".
            return String.format("ProfileData[%1$s, %2$s]", firstName, lastName);
        }
    }
}
