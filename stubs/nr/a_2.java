// Facade: minified org.microg.safeparcel.AutoSafeParcelable (a_3 = its AutoCreator); it is the real class's subclass.
package nr;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public abstract class a_2 extends AutoSafeParcelable {

    /** AutoCreator */
    public static class a_3<T extends SafeParcelable> extends AutoSafeParcelable.AutoCreator<T> {
        public a_3(Class<T> type) {
            super(type);
        }
    }
}
