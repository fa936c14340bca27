package app.di2;

import app.request.ChatGateway;
import com.dradario.networking.ServerEnvironment;

import javax.inject.Provider;

import preferences.StringPreference;

/**
 * The chat socket gateway from ChatModule.createChatGateway.
 */
public abstract class ChatGatewayFactory implements Provider {
  public static ChatGateway provideChatGateway(ChatModule instance, StringPreference accessTokenPreference, ServerEnvironment apiConfig) {
    return (ChatGateway) im.b_2.d(instance.createChatGateway(accessTokenPreference, apiConfig));
  }
}
