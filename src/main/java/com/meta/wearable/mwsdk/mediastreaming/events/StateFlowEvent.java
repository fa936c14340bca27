/*
 * Event type for requests to start a connection or a disconnect, each a singleton subclass.
 */
package com.meta.wearable.mwsdk.mediastreaming.events;

public class StateFlowEvent implements Event {

    public static final class StartConnection extends StateFlowEvent {
        /**
         * The private constructor leaves INSTANCE as the sole object to send or compare.
         */
        public static final StartConnection INSTANCE = new StartConnection();

        private StartConnection() {
        }
    }

    public static final class StartDisconnect extends StateFlowEvent {
        public static final StartDisconnect INSTANCE = new StartDisconnect();

        private StartDisconnect() {
        }
    }
}
