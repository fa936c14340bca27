package profile;

/**
 * What the edit-profile screens hand to their view model (ProfileViewModel): the two names as they
 * are typed, a save and a delete request.
 */
public interface ProfileInputs {
    void setFirstName(String name);

    void setLastName(String name);

    void save();

    void requestDelete();
}
