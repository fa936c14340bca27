/*
 * Builds a Device record for the current handset: a model name from the build manufacturer and
 * model, a fixed app version string, the SDK level and codename, the given token and locale, and
 * one call provider.
 */
package app.util;

import android.os.Build;

import androidx.annotation.Nullable;

import com.dradario.model.CallProvider;
import com.dradario.model.Device;

public abstract class DeviceInfo {
    public static Device createDevice(@Nullable String token, @Nullable String locale) {
        Device device = new Device();
        device.token = token;
        device.model = getDeviceModel();
        device.appVersion = getAppVersion();
        device.systemVersion = getSystemVersion();
        device.locale = locale;
        device.callProviders = new CallProvider[]{CallProvider.TWILIO};
        return device;
    }

    /**
     * Upper-cases only the first character. Null or empty input gives an empty string, and a
     * string that already starts upper-case is returned unchanged.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    public static Device createDefaultDevice() {
        return createDevice(null, null);
    }

    public static String getAppVersion() {
        return "4.3.10 (310)";
    }

    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The prefix test is case-sensitive. Manufacturer "maker" with model "M1" gives "Maker
        // M1", while model "maker M1" already starts with it and gives "Maker M1" without
        // repeating it.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    public static String getSystemVersion() {
        // Example: SDK 33 with codename REL gives "33;REL".
        return Build.VERSION.SDK_INT + ";" + Build.VERSION.CODENAME;
    }
}
