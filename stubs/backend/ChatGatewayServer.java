// Stand-in for the chat gateway (the socket.io server side, which can't be had): netty-socketio on 127.0.0.1 keeps each user's socket session and answers every chat message that the stand-in backend receives from what the message holds.
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


/**
 * The app opens a socket to {@link #gatewayUrl()} + "/socket" with its access token in the
 * "authorization" header; the gateway answers AUTHENTICATED, then CHAT_ENABLED on ENABLE_CHAT, and
 * sends each answer as NEW_CHAT_MESSAGE to the sockets of the chat's user.
 */
public final class ChatGatewayServer {
  public static final String GATEWAY_URL_PROPERTY = "dradario.gateway.url";

  private final BackendServer backend;
  private final SocketIOServer server;
  private final int port;
  private final Map<SocketIOClient, Integer> users = new ConcurrentHashMap<>();
  private final ExecutorService answers = Executors.newSingleThreadExecutor(r -> {
    Thread t = new Thread(r, "chat-gateway");
    t.setDaemon(true);
    return t;
  });

  private ChatGatewayServer(BackendServer backend) {
    this.backend = backend;
    try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      port = free.getLocalPort();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    Configuration config = new Configuration();
    config.setHostname("127.0.0.1");
    config.setPort(port);
    config.setContext("/socket");
    server = new SocketIOServer(config);
    server.addConnectListener(this::connected);
    server.addDisconnectListener(users::remove);
    server.addEventListener("ENABLE_CHAT", Object.class, (client, data, ack) -> {
      if (users.containsKey(client)) client.sendEvent("CHAT_ENABLED");
    });
    backend.setChatListener((userId, message, image) -> answers.execute(() -> answer(userId, message, image)));
  }

  /** Starts a gateway for this backend and points the app at it. */
  public static ChatGatewayServer startForApp(BackendServer backend) {
    ChatGatewayServer gateway = new ChatGatewayServer(backend);
    gateway.server.start();
    System.setProperty(GATEWAY_URL_PROPERTY, gateway.gatewayUrl());
    return gateway;
  }

  public String gatewayUrl() {
    return "http://127.0.0.1:" + port;
  }

  /** How many sockets of this user the gateway holds open. */
  public long socketsOf(int userId) {
    return users.values().stream().filter(u -> u == userId).count();
  }

  public void stop() {
    server.stop();
    answers.shutdownNow();
  }

  private void connected(SocketIOClient client) {
    String header = client.getHandshakeData().getHttpHeaders().get("authorization");
    Integer userId = header != null && header.startsWith("Token ") ? backend.userIdForToken(header.substring(6)) : null;
    if (userId == null) {
      client.disconnect();
      return;
    }
    users.put(client, userId);
    client.sendEvent("AUTHENTICATED");
  }

  private void answer(int userId, JsonObject message, byte[] image) {
    String text = message.has("data") && !message.get("data").isJsonNull() ? message.get("data").getAsString() : null;
    JsonObject reply = backend.addAssistantMessage(message.get("session").getAsInt(), describe(text, image));
    if (reply == null) return;
    Map<?, ?> payload;
    try {
      payload = new ObjectMapper().readValue(reply.toString(), Map.class);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    users.forEach((client, user) -> {
      if (user == userId) client.sendEvent("NEW_CHAT_MESSAGE", payload);
    });
  }

  /** An answer built from the question and the picture that came with it. */
  static String describe(String text, byte[] image) {
    StringBuilder s = new StringBuilder();
    if (image != null) {
      int[] size = imageSize(image);
      if (size == null) {
        s.append("The picture could not be read (").append(image.length).append(" bytes).");
      } else {
        String shape = size[0] > size[1] ? "landscape" : size[0] < size[1] ? "portrait" : "square";
        s.append("The picture is ").append(size[0]).append(" by ").append(size[1]).append(" pixels, ").append(shape).append(".");
      }
    }
    if (text != null && !text.trim().isEmpty()) {
      if (s.length() > 0) s.append(' ');
      s.append("You asked: \"").append(text.trim()).append("\" (").append(text.trim().split("\\s+").length).append(" words).");
    }
    return s.toString();
  }

  /** Width and height from a PNG or baseline/progressive JPEG header, or null. */
  static int[] imageSize(byte[] b) {
    if (b.length > 24 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
      return new int[] {int32(b, 16), int32(b, 20)};
    }
    if (b.length < 4 || (b[0] & 0xff) != 0xFF || (b[1] & 0xff) != 0xD8) return null;
    int i = 2;
    while (i + 9 < b.length) {
      if ((b[i] & 0xff) != 0xFF) return null;
      int marker = b[i + 1] & 0xff;
      int length = ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
      if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
        int h = ((b[i + 5] & 0xff) << 8) | (b[i + 6] & 0xff);
        int w = ((b[i + 7] & 0xff) << 8) | (b[i + 8] & 0xff);
        return new int[] {w, h};
      }
      i += 2 + length;
    }
    return null;
  }

  private static int int32(byte[] b, int at) {
    return ((b[at] & 0xff) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
  }
}
