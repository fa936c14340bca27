// Facade: kotlin.enums.EnumEntries under the placeholder name enums.EntryList (same class as enums.EnumEntries).
package enums;

public interface EntryList<E extends Enum<E>> extends EnumEntries<E> {
}
