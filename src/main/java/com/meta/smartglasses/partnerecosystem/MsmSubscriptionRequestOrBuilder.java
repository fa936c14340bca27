/*
 * Read accessors shared by the message and its builder for the subscriptions list.
 */
package com.meta.smartglasses.partnerecosystem;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface MsmSubscriptionRequestOrBuilder extends MessageLiteOrBuilder {
    List<MsmSubscriptionRequest.SubscriptionType> getSubscriptionsList();

    int getSubscriptionsCount();

    MsmSubscriptionRequest.SubscriptionType getSubscriptions(int i);

    /**
     * Raw numbers, including ones with no matching enum constant.
     */
    List<Integer> getSubscriptionsValueList();

    int getSubscriptionsValue(int i);
}
