// Facade: javax.inject.Provider (Dagger's provider type) under the package name that some generated factories use.
package providers;

public interface Provider<T> extends javax.inject.Provider<T> {
}
