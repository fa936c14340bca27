/*
 * Builds a block of support text with the app name and a fixed version, a user type letter and
 * uid, the device model and Android version, and, when one is given, the selected organization's
 * name and id.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradario.model.Device;
import com.dradario.model.Organization;
import com.dradario.model.User;
import com.dradario.model.UserType;

public abstract class SupportInfo {
    public static String getDebugInfo(@NonNull User user) {
        return buildDebugInfo(user, null);
    }

    public static String buildDebugInfo(@NonNull User user, @Nullable Organization selectedOrganization) {
        // BVI users are tagged b and all others s; for example, uid 42 of a BVI user gives "b -
        // 42".
        String type = user.userType == UserType.BVI ? "b" : "s";
        String uid = String.format("%s - %s", type, String.valueOf(user.uid));
        String version = String.format("Version %1$s (%2$s)", "4.3.10", 310);
        String org = "";
        if (selectedOrganization != null) {
            // The organization text begins with a newline and follows the system version, so it
            // forms its own line.
            org = String.format("\n%s(%s)", selectedOrganization.getName(), selectedOrganization.getId());
        }
        Device device = DeviceInfo.createDefaultDevice();
        String extraInfo = String.format(
                "\n———\n" +
                        "Please do not delete the details below.\n" +
                        "%1$s %2$s\n" +
                        "%3$s\n" +
                        "%4$s - Android %5$s %6$s\n" +
                        "———\n" +
                        "\n",
                "Sample Vision", version, uid, device.model, device.systemVersion, org
        );
        return extraInfo;
    }
}
