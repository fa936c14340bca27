// Facade: kotlin.enums.EnumEntriesKt under the minified name lo.b_2 (a = enumEntries).
package lo;

public final class b_2 {
    private b_2() {
    }

    public static <E extends Enum<E>> EnumEntriesKt.Entries<E> a(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
