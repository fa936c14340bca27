/*
 * Stores a date under one key as the millisecond number from Date.getTime. get rebuilds a Date
 * from that number, or from defaultValue when the key is absent.
 */
package preferences;

import android.content.SharedPreferences;

import java.util.Date;

public class SharedDatePreference implements DatePreference {

    private final qn.a_2 subject = qn.a_2.s1();

    private final SharedPreferences prefs;

    private final String key;
    
    private final Long defaultValue;

    public SharedDatePreference(SharedPreferences prefs, String key, Long defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;

        subject.a(get());
    }

    @Override
    public void set(Date date) {
        prefs.edit().putLong(key, date.getTime()).apply();
    }

    @Override
    public void delete() {
        prefs.edit().remove(key).apply();
    }

    @Override
    public Date get() {
        // defaultValue is unboxed here, so it must be non-null whenever the key may be missing.
        return new Date(prefs.getLong(key, defaultValue));
    }
}
