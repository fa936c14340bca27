/*
 * Stores a string under one key and passes it to subject.a wrapped in a Guava Optional, so a null
 * value and a deleted key both appear as absent. The two-argument constructor uses a null default,
 * so get then returns null for a missing key.
 */
package preferences;

import android.content.SharedPreferences;

public class SharedStringPreference implements StringPreference {

    private final qn.a_2 subject = qn.a_2.s1();

    private final SharedPreferences prefs;

    private final String key;
    
    private final String defaultValue;

    public SharedStringPreference(SharedPreferences prefs, String key) {
        this(prefs, key, null);
    }

    public SharedStringPreference(SharedPreferences prefs, String key, String defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;

        // fromNullable turns a null current value into Optional.absent instead of failing.
        subject.a(com.google.common.base.Optional.fromNullable(get()));
    }

    @Override
    public jm.g_2 asObservable() {
        return subject;
    }

    @Override
    public void delete() {
        prefs.edit().remove(key).apply();
        subject.a(com.google.common.base.Optional.absent());
    }

    @Override
    public boolean isSet() {
        return prefs.contains(key);
    }

    @Override
    public void set(String value) {
        prefs.edit().putString(key, value).apply();
        subject.a(com.google.common.base.Optional.fromNullable(value));
    }

    @Override
    public String get() {
        return prefs.getString(key, defaultValue);
    }
}
