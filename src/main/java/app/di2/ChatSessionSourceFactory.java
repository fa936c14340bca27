/*
 * Its single static helper passes the API client, context, socket gateway, Gson and image uploader
 * to ChatModule.createChatService. It casts the result to ChatSessionSource, and a null result
 * throws NullPointerException; the caller supplies every dependency.
 */
package app.di2;

import android.content.Context;

import app.chat.ChatSessionSource;
import app.request.ChatGateway;
import com.dradario.networking.ApiService2;
import com.dradario.networking.RequestFactory;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The chat session source from ChatModule.createChatService.
 */
public abstract class ChatSessionSourceFactory implements Provider {
  public static ChatSessionSource provideChatSessionSource(ChatModule instance, ApiService2 apiClient, Context context, ChatGateway gateway, Gson gson, RequestFactory chatImageUploader) {
    return (ChatSessionSource) Preconditions.checkNotNullFromProvides(instance.createChatService(apiClient, context, gateway, gson, chatImageUploader));
  }
}
