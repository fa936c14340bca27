package app.support2;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ListUtils {

    /**
     * Возвращает содержимое коллекции в виде {@link ArrayList}.
     */
    public final static <T> ArrayList<T> toArrayList(final Collection<T> listContainer) {
        return new ArrayList<>(listContainer);
    }
}
