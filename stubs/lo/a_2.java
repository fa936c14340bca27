// Facade: kotlin.enums.EnumEntries under the minified name lo.a_2 (same class as lo.EnumEntries).
package lo;

public interface a_2<E extends Enum<E>> extends EnumEntries<E> {
}
