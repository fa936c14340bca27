// Facade: kotlin.enums.EnumEntries under the short name lo.EnumEntries: the read-only list of an enum's entries.
package lo;

public interface EnumEntries<E extends Enum<E>> extends java.util.List<E> {
}
