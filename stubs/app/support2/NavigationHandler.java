// Facade: androidx SavedStateRegistry under the name SavedStateOwner's registry accessor gives it (no member of it is called).
package app.support2;

public final class NavigationHandler {
    private NavigationHandler() {
    }
}
