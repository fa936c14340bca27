/*
 * Its single static helper returns ChatModule.createChatImageUploader cast to RequestFactory, and
 * throws NullPointerException instead of returning null.
 */
package app.di2;

import com.dradario.networking.RequestFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The chat image uploader from ChatModule.createChatImageUploader.
 */
public abstract class ChatImageUploaderFactory implements Provider {
  public static RequestFactory provideChatImageUploader(ChatModule instance) {
    return (RequestFactory) Preconditions.checkNotNullFromProvides(instance.createChatImageUploader());
  }
}
