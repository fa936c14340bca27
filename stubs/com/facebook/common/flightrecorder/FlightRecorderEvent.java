// Stand-in for a Meta-internal debug library (not served): one event kept by a flight recorder; only named here.
package com.facebook.common.flightrecorder;

public interface FlightRecorderEvent {}
