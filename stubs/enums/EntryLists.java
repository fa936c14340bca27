// Facade: kotlin.enums.EnumEntriesKt under the placeholder name enums.EntryLists (of = enumEntries).
package enums;

public final class EntryLists {
    private EntryLists() {
    }

    public static <E extends Enum<E>> EnumEntriesKt.Entries<E> of(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
