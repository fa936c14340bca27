/*
 * Int setting contract: write, delete and read one stored integer.
 */
package preferences;

public interface IntPreference {
    void set(int value);

    void delete();

    int get();
}
