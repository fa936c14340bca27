/*
 * Read-only view of a repeated subscriptions field, shared by the message and its builder; enum
 * getters turn unknown stored numbers into UNRECOGNIZED, while the Value getters return the raw
 * ints.
 */
package com.lorletix.snappmanager;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CompanionDeviceInitOuterClass$CompanionDeviceInitOrBuilder extends MessageLiteOrBuilder {
    CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions getSubscriptions(int i);

    int getSubscriptionsCount();

    List<CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions> getSubscriptionsList();

    int getSubscriptionsValue(int i);

    List<Integer> getSubscriptionsValueList();
}
