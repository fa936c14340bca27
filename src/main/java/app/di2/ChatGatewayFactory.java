/*
 * Holds only a static helper. The caller passes the ChatModule, the token preference and the
 * server environment, and gets createChatGateway's result cast to ChatGateway, with a null result
 * turned into NullPointerException.
 */
package app.di2;

import app.request.ChatGateway;
import com.dradario.networking.ServerEnvironment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import preferences.StringPreference;

/**
 * The chat socket gateway from ChatModule.createChatGateway.
 */
public abstract class ChatGatewayFactory implements Provider {
  public static ChatGateway provideChatGateway(ChatModule instance, StringPreference accessTokenPreference, ServerEnvironment apiConfig) {
    return (ChatGateway) Preconditions.checkNotNullFromProvides(instance.createChatGateway(accessTokenPreference, apiConfig));
  }
}
