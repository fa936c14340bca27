/*
 * Read-only accessors for a comment's text, first-comment flag, user name and picture, shared by
 * message and builder.
 */
package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CommentEventOrBuilder extends MessageLiteOrBuilder {
   String getComment();

   ByteString getCommentBytes();

   boolean getFirstComment();

   String getUserName();

   ByteString getUserNameBytes();

   ByteString getProfilePicture();
}
