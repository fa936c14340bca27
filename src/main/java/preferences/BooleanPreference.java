/*
 * Boolean setting contract: read, write, delete, presence check, asObservable.
 */
package preferences;

public interface BooleanPreference {
    jm.g_2<Boolean> asObservable();

    void delete();

    boolean isSet();

    void set(boolean value);

    boolean get();
}
