// Facade: minified name of javax.inject.Provider (get keeps its name).
package eo;

public interface a_2<T> extends javax.inject.Provider<T> {
}
