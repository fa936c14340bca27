/*
 * Read access to a response's request id and its nested action output and action result.
 */
package com.meta.smartglasses.partnerecosystem;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AIActionResponseOrBuilder extends MessageLiteOrBuilder {
    AIActionResponse.ActionOutput getActionOutput();

    AIActionResponse.ActionResult getActionResult();

    String getRequestId();

    ByteString getRequestIdBytes();

    /**
     * These report whether each nested field is present, which its getter alone does not show.
     */
    boolean hasActionOutput();

    boolean hasActionResult();
}
