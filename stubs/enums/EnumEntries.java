// Facade: kotlin.enums.EnumEntries under the short name enums.EnumEntries: the read-only list of an enum's entries.
package enums;

public interface EnumEntries<E extends Enum<E>> extends java.util.List<E> {
}
