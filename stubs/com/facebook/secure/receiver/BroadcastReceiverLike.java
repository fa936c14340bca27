// Stand-in for the caller-trust library's core (absent here): marks a receiver handed to SecureActionReceiver.onReceive.
package com.facebook.secure.receiver;

public interface BroadcastReceiverLike {}
