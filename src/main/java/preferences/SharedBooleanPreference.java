/*
 * Backs a BooleanPreference with one SharedPreferences key and hands out subject from
 * asObservable. Each change to the stored value also passes the resulting value to subject.a. On
 * delete that value is the default, which is what get returns once the key is gone.
 */
package preferences;

import android.content.SharedPreferences;

public class SharedBooleanPreference implements BooleanPreference {

    private final qn.a_2 subject = qn.a_2.s1();

    private final SharedPreferences prefs;

    private final String key;

    private final boolean defaultValue;

    public SharedBooleanPreference(SharedPreferences prefs, String key, boolean defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;

        // Passes the value already stored, or the default when the key is absent, before any
        // change is made.
        subject.a(get());
    }

    @Override
    public jm.g_2 asObservable() {
        return subject;
    }

    @Override
    public void delete() {
        prefs.edit().remove(key).apply();
        subject.a(defaultValue);
    }

    @Override
    public boolean isSet() {
        return prefs.contains(key);
    }

    @Override
    public void set(boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        subject.a(value);
    }

    @Override
    public boolean get() {
        return prefs.getBoolean(key, defaultValue);
    }
}
