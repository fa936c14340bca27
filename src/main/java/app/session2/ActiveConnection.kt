/*
 * Picks the telecom connection type once: endpoint-based on UPSIDE_DOWN_CAKE or newer,
 * audio-route-based below it.
 */
package app.session2

import android.os.Build
import android.telecom.Connection

internal var activeConnection: Connection = createConnection()

fun createConnection(): Connection {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        return LegacyConnection()
    }

    return ModernConnection()
}
