/*
 * Event type for connection changes, with Connected and Disconnected as singleton subclasses.
 */
package com.meta.wearable.mwsdk.mediastreaming.events;

public class LifecycleEvent implements Event {

    public static final class Connected extends LifecycleEvent {
        /**
         * The private constructor makes INSTANCE the only object, so identity checks against it
         * work.
         */
        public static final Connected INSTANCE = new Connected();

        private Connected() {
        }
    }

    public static final class Disconnected extends LifecycleEvent {
        public static final Disconnected INSTANCE = new Disconnected();

        private Disconnected() {
        }
    }
}
