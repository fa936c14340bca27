package com.facebook.wearable.connectivity.iolinks

/** What a stream-secured link's input leaves behind when it detaches. */
interface StreamSecureIOLinkInputDetachInfo : IOInputDetachInfo
