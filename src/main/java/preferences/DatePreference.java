/*
 * Date setting contract: write, delete and read one stored date.
 */
package preferences;

import java.util.Date;

public interface DatePreference {
    void set(Date date);

    void delete();

    Date get();
}
