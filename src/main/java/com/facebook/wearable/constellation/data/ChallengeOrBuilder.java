/*
 * Read access shared by Challenge and its builder for the data field.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ChallengeOrBuilder extends MessageLiteOrBuilder {
  /**
   * Challenge returns the default IdentityProof when unset, so hasData tells unset apart.
   */
  IdentityProof getData();

  boolean hasData();
}
