/*
 * String setting contract: read, write, delete, presence check, asObservable.
 */
package preferences;

public interface StringPreference {
    jm.g_2 asObservable();

    void delete();

    boolean isSet();

    void set(String value);

    String get();
}
