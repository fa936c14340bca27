/*
 * Exposes a rollover holding the received and queued byte-buffer fragments.
 */
package com.facebook.wearable.connectivity.iolinks

interface IOInputDetachInfo {
  val rollover: IOInputRollover
}
