package app.util;

import com.dradario.model.UserType;

/**
 * The text that goes with a shared link: the given name, then the link.
 */
final class BuildFlavorHelper {
    static final BuildFlavorHelper helper = new BuildFlavorHelper();

    String buildShareText(String userName, UserType userType, String sharedUrl) {
        return userName == null || userName.isEmpty() ? sharedUrl : userName + " " + sharedUrl;
    }
}
