/*
 * Declares releasing a room and an accessor named disconnected.
 */
package app.session2;

import jm.g_2;

public interface RoomHandle {
    void release();
    g_2 disconnected();
}
