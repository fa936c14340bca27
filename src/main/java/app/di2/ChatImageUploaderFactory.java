package app.di2;

import com.dradario.networking.RequestFactory;

import eo.a_2;

/**
 * The chat image uploader from ChatModule.createChatImageUploader.
 */
public abstract class ChatImageUploaderFactory implements a_2 {
  public static RequestFactory provideChatImageUploader(ChatModule instance) {
    return (RequestFactory) im.b_2.d(instance.createChatImageUploader());
  }
}
