/*
 * Supplies the RoomHandle returned by CallModule.getConnection, after Checks.checkNotNullProvided.
 */
package app.di2;

import app.session2.RoomHandle;
import checks.Checks;

abstract public class ContextServiceFactory implements providers.Provider {
    public static RoomHandle provideContextService(CallModule module) {
        return (RoomHandle) Checks.checkNotNullProvided(module.getConnection());
    }
}
