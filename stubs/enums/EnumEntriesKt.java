// Facade: kotlin.enums.EnumEntriesKt under the short name enums.EnumEntriesKt (enumEntries), handing on to the real one.
package enums;

import java.util.AbstractList;
import java.util.List;

public final class EnumEntriesKt {
    private EnumEntriesKt() {
    }

    public static <E extends Enum<E>> Entries<E> enumEntries(E[] entries) {
        return new Entries<>(kotlin.enums.EnumEntriesKt.enumEntries(entries));
    }

    /** The list that every short name of EnumEntries in this package stands for. */
    public static final class Entries<E extends Enum<E>> extends AbstractList<E> implements EntryList<E> {
        private final List<E> real;

        Entries(List<E> real) {
            this.real = real;
        }

        @Override
        public E get(int index) {
            return real.get(index);
        }

        @Override
        public int size() {
            return real.size();
        }
    }
}
