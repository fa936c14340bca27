/*
 * Contract for supplying a string that identifies the current device.
 */
package app.core;

public interface DeviceIdProvider {
	String getDeviceId();
}
