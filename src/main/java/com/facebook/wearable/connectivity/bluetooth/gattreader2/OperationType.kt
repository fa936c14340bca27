package com.facebook.wearable.connectivity.bluetooth.gattreader2

/** The GATT operation that failed: 1 disconnect, 2 remote RSSI read, 3 MTU request, 4 service discovery, 5 characteristic read. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class OperationType
