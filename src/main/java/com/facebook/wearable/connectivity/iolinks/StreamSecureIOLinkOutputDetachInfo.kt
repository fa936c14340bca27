package com.facebook.wearable.connectivity.iolinks

/** What a stream-secured link's output leaves behind when it detaches. */
interface StreamSecureIOLinkOutputDetachInfo : IOOutputDetachInfo
