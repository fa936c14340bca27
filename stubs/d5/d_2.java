// Facade: minified androidx.core.util.Pools.Pool (a = release, b = acquire).
package d5;

public interface d_2<T> {
    /** release */
    boolean a(T instance);

    /** acquire */
    T b();
}
