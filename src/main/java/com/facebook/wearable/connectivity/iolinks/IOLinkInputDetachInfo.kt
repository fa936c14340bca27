/*
 * Detach result for an input link, carrying its non-null rollover.
 */
package com.facebook.wearable.connectivity.iolinks

class IOLinkInputDetachInfo(override val rollover: IOLinkInputRollover) : IOInputDetachInfo
