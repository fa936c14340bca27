/*
 * Stores an int under one key in SharedPreferences, and get falls back to defaultValue when the
 * key is absent. The constructor, set and delete each pass a value to subject.a.
 */
package preferences;

import android.content.SharedPreferences;

public class SharedIntPreference implements IntPreference {

    private final qn.a_2 subject = qn.a_2.s1();

    private final SharedPreferences prefs;

    private final String key;
    
    private final int defaultValue;

    public SharedIntPreference(SharedPreferences prefs, String key, int defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;

        subject.a(get());
    }

    @Override
    public void set(int value) {
        // apply updates the in-memory copy at once and writes to disk later, so get right after
        // set already sees the value.
        prefs.edit().putInt(key, value).apply();
        subject.a(value);
    }

    @Override
    public void delete() {
        prefs.edit().remove(key).apply();
        subject.a(-1);
    }

    @Override
    public int get() {
        return prefs.getInt(key, defaultValue);
    }
}
