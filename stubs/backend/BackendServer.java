// Stand-in for the app's backend REST API (which can't be had): an HTTP server on 127.0.0.1 that keeps accounts, tokens, users, devices, organizations, calls and chats in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Serves the routes under /api/v2/ that networking.ApiService names. Start it with {@link #start()}
 * and point the app at {@link #apiUrl()} through the system property {@link #API_URL_PROPERTY}.
 * Accounts are made by sign-up; mails the backend would send (verification, password reset, e-mail
 * change) land in {@link #outbox}. Operator actions of the real backend (blocking a user, raising
 * the lowest supported app build, adding organizations) are the public methods below.
 */
public final class BackendServer {
  public static final String API_URL_PROPERTY = "dradario.api.url";

  /** One mail the backend sent: to whom, what kind, and the token it carries. */
  public static final class Mail {
    public final String to;
    public final String kind;
    public final String token;

    Mail(String to, String kind, String token) {
      this.to = to;
      this.kind = kind;
      this.token = token;
    }
  }

  /** What a route returns: a status, a JSON body and the backend's error code header, if any. */
  private static final class Reply {
    final int status;
    final JsonElement body;
    String errorCode;

    Reply(int status, JsonElement body) {
      this.status = status;
      this.body = body;
    }
  }

  private static final class Account {
    JsonObject user;
    String passwordHash;
    boolean emailVerified;
    boolean blocked;
    boolean onChatWaitlist;
    String verifyToken;
    final Map<Integer, Boolean> favorites = new HashMap<>();
    final List<Integer> acceptedOrganizationTerms = new ArrayList<>();
    final List<Integer> memberships = new ArrayList<>();
  }

  private static final class Org {
    JsonObject data;
    String slug;
    String inviteToken;
    /** Weekly schedule: day of week (1 = Monday) to opening and closing time. */
    final Map<Integer, LocalTime[]> week = new LinkedHashMap<>();
  }

  private final Gson gson = new Gson();
  private final SecureRandom random = new SecureRandom();
  private final Map<Integer, Account> accounts = new LinkedHashMap<>();
  private final Map<String, Integer> tokens = new HashMap<>();
  private final Map<Integer, Org> organizations = new LinkedHashMap<>();
  private final Map<Integer, JsonObject> calls = new LinkedHashMap<>();
  private final Map<Integer, JsonObject> invites = new LinkedHashMap<>();
  private final Map<Integer, JsonObject> chats = new LinkedHashMap<>();
  private final Map<Integer, List<JsonObject>> messages = new HashMap<>();
  private final Map<Integer, JsonObject> devices = new LinkedHashMap<>();
  private final List<JsonObject> logEntries = new ArrayList<>();
  private final JsonArray labels = new JsonArray();
  public final List<Mail> outbox = new ArrayList<>();
  private final Map<Integer, byte[]> chatImages = new HashMap<>();
  private ChatListener chatListener;
  private int nextId = 1;
  private int minimumBuild;
  private boolean wearableRbmEnabled = true;
  private HttpServer server;

  public BackendServer() {
    addLabel("Reading text");
    addLabel("Identifying objects");
    addLabel("Navigation");
    addOrganization("Dradario", "dradario", "bme_volunteers", "community", 0, 0, 0);
    addOrganization("City Library", "city-library", "bme_specialized_help", "public_services__libraries", 9, 17, 5);
  }

  /** Starts a server on a free port of 127.0.0.1 and returns it. */
  public static BackendServer start() {
    BackendServer backend = new BackendServer();
    try {
      backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    backend.server.createContext("/", backend::handle);
    backend.server.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "backend");
      t.setDaemon(true);
      return t;
    }));
    backend.server.start();
    return backend;
  }

  /** Starts a server and points the app at it, for the start command and the tests. */
  public static BackendServer startForApp() {
    BackendServer backend = start();
    System.setProperty(API_URL_PROPERTY, backend.apiUrl());
    return backend;
  }

  public String apiUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v2/";
  }

  public void stop() {
    server.stop(0);
  }

  /** Told of each message a user posts to a chat, with the bytes of its image, if any (the chat gateway answers it). */
  public interface ChatListener {
    void onUserMessage(int userId, JsonObject message, byte[] image);
  }

  public synchronized void setChatListener(ChatListener listener) {
    chatListener = listener;
  }

  /** The id of the user that this access token belongs to, or null. */
  public synchronized Integer userIdForToken(String token) {
    return token == null ? null : tokens.get(token.trim());
  }

  /** Stores an answer in a chat, as the assistant; returns the stored message. */
  public synchronized JsonObject addAssistantMessage(int chatId, String text) {
    List<JsonObject> list = messages.get(chatId);
    if (list == null) return null;
    JsonObject m = new JsonObject();
    m.addProperty("id", nextId++);
    m.addProperty("created_at", now());
    m.addProperty("role", "gpt-4-assistant");
    m.addProperty("data", text);
    m.addProperty("session", chatId);
    m.add("images", new JsonArray());
    list.add(m);
    return m;
  }

  /** Requests from app builds below this number are refused as too old. */
  public synchronized void setMinimumBuild(int build) {
    minimumBuild = build;
  }

  /** Switches the glasses feature (wearable_rbm_*) of the app config on or off; it is on from the start. */
  public synchronized void setWearableRbmEnabled(boolean enabled) {
    wearableRbmEnabled = enabled;
  }

  /** Blocks the account with this e-mail: its requests are refused from now on. */
  public synchronized void block(String email) {
    Account a = accountByEmail(email);
    if (a != null) a.blocked = true;
  }

  /** Whether the user of this address has joined the AI chat's waiting list. */
  public synchronized boolean onChatWaitlist(String email) {
    Account a = accountByEmail(email);
    return a != null && a.onChatWaitlist;
  }

  /** The newest mail of the given kind sent to this address, or null. */
  public synchronized Mail lastMail(String to, String kind) {
    for (int i = outbox.size() - 1; i >= 0; i--) {
      Mail m = outbox.get(i);
      if (m.to.equalsIgnoreCase(to) && m.kind.equals(kind)) return m;
    }
    return null;
  }

  /**
   * Adds an organization open on weekdays from {@code opens} to {@code closes} o'clock (UTC) on
   * {@code days} days from Monday; 0 days means always open.
   */
  public synchronized int addOrganization(String name, String slug, String key, String category, int opens, int closes, int days) {
    Org org = new Org();
    int id = nextId++;
    org.slug = slug;
    org.inviteToken = token();
    for (int d = 1; d <= days; d++) org.week.put(d, new LocalTime[] {LocalTime.of(opens, 0), LocalTime.of(closes, 0)});
    JsonObject o = new JsonObject();
    o.addProperty("id", id);
    o.addProperty("name", name);
    o.add("logo", JsonNull.INSTANCE);
    o.addProperty("category", category);
    o.addProperty("category_key", category.split("__")[0]);
    o.addProperty("summary", name);
    o.addProperty("description", name);
    o.addProperty("plan", "free");
    o.addProperty("key", key);
    o.addProperty("is_always_open", days == 0);
    o.addProperty("uses_opening_hours", days != 0);
    o.addProperty("allow_calls_outside_opening_hours", false);
    o.addProperty("is_chat_enabled", true);
    o.addProperty("is_call_enabled", true);
    JsonArray langs = new JsonArray();
    langs.add("en");
    o.add("languages", langs);
    JsonObject config = new JsonObject();
    for (String k : new String[] {"caller_rating_inappropriate", "caller_rating_inappropriate_text", "caller_social_share", "responder_social_share", "responder_rating_inappropriate"}) {
      config.addProperty(k, true);
    }
    o.add("app_call_config", config);
    org.data = o;
    organizations.put(id, org);
    return id;
  }

  private void addLabel(String name) {
    JsonObject l = new JsonObject();
    l.addProperty("id", labels.size() + 1);
    l.addProperty("name", name);
    l.addProperty("description", name);
    l.addProperty("color", "#3366CC");
    labels.add(l);
  }

  // ---- HTTP plumbing

  private void handle(HttpExchange exchange) throws IOException {
    Reply reply;
    try {
      synchronized (this) {
        reply = route(exchange);
      }
    } catch (RuntimeException e) {
      reply = error(400, "detail", "Malformed request: " + e);
    }
    byte[] out = reply.body == null ? new byte[0] : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().add("Content-Type", "application/json");
    if (reply.errorCode != null) exchange.getResponseHeaders().add("Dradario-Error", reply.errorCode);
    exchange.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
    if (out.length > 0) {
      try (OutputStream os = exchange.getResponseBody()) {
        os.write(out);
      }
    }
    exchange.close();
  }

  private Reply route(HttpExchange ex) throws IOException {
    String method = ex.getRequestMethod();
    String full = ex.getRequestURI().getPath();
    if (!full.startsWith("/api/v2/")) return error(404, "detail", "Not found.");
    String[] p = full.substring("/api/v2/".length()).replaceAll("/+$", "").split("/");
    Map<String, String> query = query(ex.getRequestURI().getRawQuery());
    if (method.equals("POST") && p.length == 2 && p[0].equals("chat-images") && p[1].matches("\\d+")) {
      chatImages.put(Integer.parseInt(p[1]), filePart(ex));
      return noContent();
    }
    JsonObject body = readBody(ex);

    String build = ex.getRequestHeaders().getFirst("Dradario-Android-Build");
    if (minimumBuild > 0 && (build == null || Integer.parseInt(build) < minimumBuild)) {
      Reply r = error(403, "detail", "This version of the app is no longer supported.");
      r.errorCode = "client_too_old";
      return r;
    }
    String route = method + " " + String.join("/", p).replaceAll("/\\d+(?=/|$)", "/{id}");
    int id = p.length > 1 && p[1].matches("\\d+") ? Integer.parseInt(p[1]) : -1;

    // Routes open without a token
    switch (route) {
      case "POST auth/signup-email": return signUp(body);
      case "POST auth/login-email": return login(body);
      case "POST auth/signup-login-google":
      case "POST auth/signup-login-facebook": return error(400, "detail", "The sign-in service did not accept this access token.");
      case "POST auth/send-reset-password": return sendResetPassword(body);
      case "GET auth/saml/sso_url": return error(404, "detail", "No single sign-on is set up for this e-mail address.");
      case "GET config/supported-languages": return ok(languages());
      case "GET stats/community": return ok(communityStats());
      default: break;
    }

    Account me = authenticate(ex);
    if (me == null) return error(401, "detail", "Invalid token.");
    if (me.blocked) {
      Reply r = error(403, "detail", "This account is blocked.");
      r.errorCode = "blocked";
      return r;
    }
    int myId = me.user.get("id").getAsInt();

    switch (route) {
      case "POST auth/verify-email": return verifyEmail(me, body);
      case "POST auth/resend-verify-email": return sendVerification(me);
      case "POST auth/change-password": return changePassword(me, body);
      case "POST auth/refresh-token": {
        if (body.has("timezone") && !body.get("timezone").isJsonNull()) me.user.add("timezone", body.get("timezone"));
        return ok(envelope(me, 200));
      }
      case "GET users/self": return ok(me.user);
      case "GET app-config/user": return ok(appConfig());
      case "POST devices/register": {
        JsonObject d = body.deepCopy();
        d.addProperty("id", nextId++);
        d.addProperty("user", myId);
        devices.put(d.get("id").getAsInt(), d);
        return ok(d);
      }
      case "GET mobile-call-invites/active": return ok(activeInvites(me));
      case "POST mobile-calls": return createCall(me, body);
      case "GET organizations": return ok(organizationList(me, query));
      case "GET organizations/meta-glasses-find-organization": {
        for (Org o : organizations.values()) {
          if (o.data.get("name").getAsString().equalsIgnoreCase(query.get("name"))) return ok(organization(me, o));
        }
        return error(404, "detail", "Not found.");
      }
      case "POST organizations/accept-invite-token": {
        for (Org o : organizations.values()) {
          if (o.inviteToken.equals(str(body, "token"))) {
            if (!me.memberships.contains(o.data.get("id").getAsInt())) me.memberships.add(o.data.get("id").getAsInt());
            return ok(organization(me, o));
          }
        }
        return error(400, "token", "Invalid invite token.");
      }
      case "GET sighted-memberships": {
        JsonArray a = new JsonArray();
        for (int orgId : me.memberships) {
          JsonObject m = new JsonObject();
          m.addProperty("id", orgId);
          m.add("organization", sparse(me, organizations.get(orgId)));
          a.add(m);
        }
        return ok(a);
      }
      case "GET labels": return ok(labels);
      case "GET chats": return ok(chatList(me, query));
      case "POST chats": return createChat(me, body);
      case "POST chat-waitlist":
        me.onChatWaitlist = true;
        return noContent();
      case "POST chat-shares": {
        JsonObject chat = chats.get(body.get("chat_session_id").getAsInt());
        if (chat == null || chat.get("user").getAsInt() != myId) return error(404, "detail", "Not found.");
        chat.addProperty("is_shared", true);
        JsonObject share = new JsonObject();
        share.addProperty("id", nextId++);
        share.addProperty("url", apiUrl() + "chat-shares/" + share.get("id").getAsInt());
        share.add("last_message_id", body.get("last_message_id"));
        return ok(share);
      }
      case "GET view-config/bvi-homepage": {
        JsonObject c = new JsonObject();
        c.addProperty("subversion", Integer.parseInt(query.getOrDefault("subversion", "1")));
        c.add("items", homepageItems(me));
        return ok(c);
      }
      case "POST device-log-entry": {
        logEntries.add(body);
        return ok(new JsonObject());
      }
      default: break;
    }

    if (p[0].equals("users")) {
      if (id != myId) return error(403, "detail", "You do not have permission to perform this action.");
      return userRoute(me, route, body);
    }
    if (p[0].equals("devices") && method.equals("DELETE")) {
      return devices.values().removeIf(d -> d.get("id").getAsString().equals(p[1]) && d.get("user").getAsInt() == myId)
          ? noContent() : error(404, "detail", "Not found.");
    }
    if (p[0].equals("mobile-calls")) return callRoute(me, route, id, body);
    if (p[0].equals("mobile-call-invites")) return inviteRoute(me, route, id, body);
    if (p[0].equals("organizations") || p[0].equals("organization-stats")) return organizationRoute(me, route, p, body);
    if (p[0].equals("chats")) return chatRoute(me, route, id, body);
    return error(404, "detail", "Not found.");
  }

  // ---- accounts and tokens

  private Reply signUp(JsonObject body) {
    Map<String, String> problems = new LinkedHashMap<>();
    for (String field : new String[] {"first_name", "last_name", "email", "password", "user_type"}) {
      if (str(body, field) == null || str(body, field).trim().isEmpty()) problems.put(field, "This field is required.");
    }
    String email = str(body, "email");
    if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) problems.put("email", "Enter a valid email address.");
    else if (email != null && accountByEmail(email) != null) problems.put("email", "A user with that email address already exists.");
    String password = str(body, "password");
    if (password != null && password.length() < 8) problems.put("password", "This password is too short. It must contain at least 8 characters.");
    String type = str(body, "user_type");
    if (type != null && !type.equals("bvi") && !type.equals("sighted")) problems.put("user_type", "\"" + type + "\" is not a valid choice.");
    if (!problems.isEmpty()) {
      JsonObject errors = new JsonObject();
      problems.forEach((k, v) -> {
        JsonArray a = new JsonArray();
        a.add(v);
        errors.add(k, a);
      });
      return new Reply(400, errors);
    }
    Account a = new Account();
    int id = nextId++;
    JsonObject u = new JsonObject();
    u.addProperty("id", id);
    u.addProperty("uid", token().substring(0, 16));
    u.addProperty("first_name", str(body, "first_name"));
    u.addProperty("last_name", str(body, "last_name"));
    u.addProperty("email", email.toLowerCase(Locale.ROOT));
    u.addProperty("user_type", type);
    u.addProperty("auth_type", "email");
    u.addProperty("timezone", str(body, "timezone"));
    u.addProperty("created_at", now());
    u.addProperty("has_accepted_latest_terms", str(body, "terms_accepted_at") != null);
    u.addProperty("has_accepted_marketing", false);
    u.addProperty("has_accepted_ai_training", false);
    u.addProperty("is_pending_deletion", false);
    u.add("primary_language", JsonNull.INSTANCE);
    u.add("secondary_languages", new JsonArray());
    a.user = u;
    a.passwordHash = hash(password);
    accounts.put(id, a);
    sendVerification(a);
    return new Reply(201, envelope(a, 201));
  }

  private Reply login(JsonObject body) {
    Account a = accountByEmail(str(body, "email"));
    if (a == null || !a.passwordHash.equals(hash(str(body, "password")))) {
      JsonObject errors = new JsonObject();
      JsonArray a1 = new JsonArray();
      a1.add("Unable to log in with provided credentials.");
      errors.add("non_field_errors", a1);
      return new Reply(400, errors);
    }
    if (a.blocked) {
      Reply r = error(403, "detail", "This account is blocked.");
      r.errorCode = "blocked";
      return r;
    }
    return ok(envelope(a, 200));
  }

  private JsonObject envelope(Account a, int status) {
    String t = token();
    tokens.put(t, a.user.get("id").getAsInt());
    JsonObject e = new JsonObject();
    e.addProperty("token", t);
    e.addProperty("email_verification_required", !a.emailVerified);
    e.addProperty("password_change_required", false);
    e.add("user", a.user);
    return e;
  }

  private Account authenticate(HttpExchange ex) {
    String header = ex.getRequestHeaders().getFirst("Authorization");
    if (header == null || !header.startsWith("Token ")) return null;
    Integer id = tokens.get(header.substring("Token ".length()).trim());
    return id == null ? null : accounts.get(id);
  }

  private Reply sendVerification(Account a) {
    a.verifyToken = token();
    outbox.add(new Mail(a.user.get("email").getAsString(), "verify-email", a.verifyToken));
    return ok(new JsonObject());
  }

  private Reply verifyEmail(Account me, JsonObject body) {
    if (me.verifyToken == null || !me.verifyToken.equals(str(body, "token"))) return error(400, "token", "Invalid or expired token.");
    me.emailVerified = true;
    me.verifyToken = null;
    return ok(new JsonObject());
  }

  private Reply changePassword(Account me, JsonObject body) {
    if (!me.passwordHash.equals(hash(str(body, "current_password")))) return error(400, "current_password", "Wrong password.");
    String next = str(body, "new_password");
    if (next == null || next.length() < 8) return error(400, "new_password", "This password is too short. It must contain at least 8 characters.");
    me.passwordHash = hash(next);
    int id = me.user.get("id").getAsInt();
    tokens.values().removeIf(v -> v == id);
    return ok(envelope(me, 200));
  }

  private Reply sendResetPassword(JsonObject body) {
    Account a = accountByEmail(str(body, "email"));
    // The reply does not tell whether the address has an account.
    if (a != null) outbox.add(new Mail(a.user.get("email").getAsString(), "reset-password", token()));
    return ok(new JsonObject());
  }

  private Reply userRoute(Account me, String route, JsonObject body) {
    switch (route) {
      case "PATCH users/{id}":
        for (String k : new String[] {"first_name", "last_name", "timezone", "primary_language", "secondary_languages"}) {
          if (body.has(k)) me.user.add(k, body.get(k));
        }
        return ok(me.user);
      case "POST users/{id}/send-change-email": {
        if (!me.passwordHash.equals(hash(str(body, "password")))) return error(400, "password", "Wrong password.");
        String email = str(body, "new_email");
        if (email == null || accountByEmail(email) != null) return error(400, "new_email", "This e-mail address can't be used.");
        outbox.add(new Mail(email, "change-email", token()));
        return ok(new JsonObject());
      }
      case "POST users/{id}/request-deletion":
        me.user.addProperty("is_pending_deletion", body.has("delete") && body.get("delete").getAsBoolean());
        return ok(me.user);
      case "POST users/{id}/marketing-consent":
        me.user.addProperty("has_accepted_marketing", body.get("accept").getAsBoolean());
        return ok(me.user);
      case "POST users/{id}/ai-training-optout":
        me.user.addProperty("has_accepted_ai_training", !(body.has("optout") && body.get("optout").getAsBoolean()));
        return ok(me.user);
      case "POST users/{id}/accept-terms":
        me.user.addProperty("has_accepted_latest_terms", true);
        return ok(new JsonObject());
      case "POST users/{id}/register-rbm-glasses":
        me.user.addProperty("has_rbm_glasses", true);
        return ok(new JsonObject());
      default:
        return error(404, "detail", "Not found.");
    }
  }

  private JsonObject appConfig() {
    JsonObject c = new JsonObject();
    c.addProperty("photos_enabled", true);
    c.addProperty("chat_enabled", true);
    c.addProperty("for_work_enabled", false);
    c.addProperty("volunteer_label_call_enabled", true);
    c.addProperty("wearable_rbm_enabled", wearableRbmEnabled);
    c.addProperty("wearable_rbm_blocked", !wearableRbmEnabled);
    return c;
  }

  // ---- languages and stats

  private JsonArray languages() {
    JsonArray a = new JsonArray();
    for (String code : new String[] {"en", "es", "fr", "de", "it", "pt", "nl", "da", "sv", "no", "ja", "zh", "ar"}) {
      Locale l = new Locale(code);
      JsonObject o = new JsonObject();
      o.addProperty("code", code);
      o.addProperty("name", l.getDisplayLanguage(Locale.ENGLISH));
      o.addProperty("local_name", l.getDisplayLanguage(l));
      o.addProperty("primary_language_bvi", true);
      o.add("country_codes", new JsonArray());
      a.add(o);
    }
    return a;
  }

  private JsonObject communityStats() {
    JsonObject s = new JsonObject();
    s.addProperty("bvi_users", count(a -> "bvi".equals(str(a.user, "user_type"))));
    s.addProperty("volunteer_users", count(a -> "sighted".equals(str(a.user, "user_type"))));
    s.addProperty("mobile_calls", calls.values().stream().filter(c -> c.has("caller")).count());
    return s;
  }

  private long count(Predicate<Account> p) {
    return accounts.values().stream().filter(p).count();
  }

  // ---- calls and invites

  private Reply createCall(Account me, JsonObject body) {
    if (!"bvi".equals(str(me.user, "user_type"))) return error(403, "detail", "Only blind or low-vision users can start calls.");
    Integer orgId = body.has("organization_id") && !body.get("organization_id").isJsonNull() ? body.get("organization_id").getAsInt() : null;
    if (orgId != null && !organizations.containsKey(orgId)) return error(400, "organization_id", "Unknown organization.");
    // A call with no organization goes to the volunteer network (organization 1), which the call then names.
    JsonObject call = newCall(me, orgId == null ? 1 : orgId, "inviting");
    call.addProperty("caller", me.user.get("id").getAsInt());
    call.add("context", body.get("context"));
    for (Account a : accounts.values()) {
      if (a != me && "sighted".equals(str(a.user, "user_type")) && (orgId == null || a.memberships.contains(orgId) || orgId == 1)) {
        JsonObject invite = new JsonObject();
        invite.addProperty("id", nextId++);
        invite.addProperty("user", a.user.get("id").getAsInt());
        invite.addProperty("call", call.get("id").getAsInt());
        invite.add("organization", sparse(a, organizations.get(orgId == null ? 1 : orgId)));
        invite.addProperty("call_state", "inviting");
        invite.addProperty("is_active", true);
        invites.put(invite.get("id").getAsInt(), invite);
      }
    }
    return new Reply(201, call);
  }

  private JsonObject newCall(Account owner, Integer orgId, String state) {
    JsonObject call = new JsonObject();
    call.addProperty("id", nextId++);
    call.addProperty("owner", owner.user.get("id").getAsInt());
    call.add("organization", orgId == null ? JsonNull.INSTANCE : organization(owner, organizations.get(orgId)));
    call.addProperty("state", state);
    call.addProperty("call_provider", "twilio");
    call.addProperty("video_output_format", "landscape");
    call.addProperty("created_at", now());
    calls.put(call.get("id").getAsInt(), call);
    return call;
  }

  /** The video room both sides join, once the call has a responder; its name is this call's alone, as a real room's is (call ids restart with each server). */
  private void connect(JsonObject caller, JsonObject responder) {
    String room = "room-" + caller.get("id").getAsInt() + "-" + token();
    for (JsonObject c : new JsonObject[] {caller, responder}) {
      JsonObject twilio = new JsonObject();
      twilio.addProperty("room_sid", room);
      // The room's participant identity is the token (see the room stand-in): it names the side, as the app's participant filter expects.
      twilio.addProperty("token", (c == caller ? "caller-" : "responder-") + token());
      c.add("call_provider_twilio", twilio);
      c.addProperty("state", "connecting");
    }
    caller.addProperty("peer", responder.get("id").getAsInt());
    responder.addProperty("peer", caller.get("id").getAsInt());
  }

  private Reply callRoute(Account me, String route, int id, JsonObject body) {
    JsonObject call = calls.get(id);
    int myId = me.user.get("id").getAsInt();
    if (call == null || call.get("owner").getAsInt() != myId) return error(404, "detail", "Not found.");
    JsonObject peer = call.has("peer") ? calls.get(call.get("peer").getAsInt()) : null;
    switch (route) {
      case "GET mobile-calls/{id}":
        return ok(call);
      case "POST mobile-calls/{id}/stop": {
        String state = str(call, "state");
        String next = state.equals("inviting") ? "canceled" : "finished";
        if (state.equals("inviting") || state.equals("connecting") || state.equals("in_progress")) {
          call.addProperty("state", next);
          if (peer != null) peer.addProperty("state", next);
          for (JsonObject inv : invites.values()) {
            if (inv.get("call").getAsInt() == id) {
              inv.addProperty("is_active", false);
              inv.addProperty("call_state", next);
            }
          }
        }
        return ok(call);
      }
      case "POST mobile-calls/{id}/failed":
        call.addProperty("state", "failed");
        call.add("failed_reason", body.get("reason"));
        if (peer != null) peer.addProperty("state", "failed");
        return ok(call);
      case "POST mobile-calls/{id}/rate": {
        int score = body.has("score") ? body.get("score").getAsInt() : -1;
        if (score != 0 && score != 1) return error(400, "score", "Must be 0 or 1.");
        call.add("rating", body);
        return ok(new JsonObject());
      }
      case "POST mobile-calls/{id}/label": {
        JsonElement label = body.get("label_id");
        if (label != null && !label.isJsonNull() && (label.getAsInt() < 1 || label.getAsInt() > labels.size())) return error(400, "label_id", "Unknown label.");
        call.add("label_id", label);
        return ok(new JsonObject());
      }
      case "POST mobile-calls/{id}/accessory":
        call.add("accessory", body);
        return ok(new JsonObject());
      case "POST mobile-calls/{id}/events": {
        JsonArray events = call.has("events") ? call.getAsJsonArray("events") : new JsonArray();
        JsonElement items = body.get("items");
        if (items != null) events.addAll(items.getAsJsonArray());
        call.add("events", events);
        return ok(new JsonObject());
      }
      default:
        return error(404, "detail", "Not found.");
    }
  }

  private JsonArray activeInvites(Account me) {
    JsonArray a = new JsonArray();
    for (JsonObject inv : invites.values()) {
      if (inv.get("user").getAsInt() == me.user.get("id").getAsInt() && inv.get("is_active").getAsBoolean()) a.add(invite(inv));
    }
    return a;
  }

  private JsonObject invite(JsonObject inv) {
    JsonObject out = inv.deepCopy();
    out.remove("user");
    out.remove("call");
    return out;
  }

  private Reply inviteRoute(Account me, String route, int id, JsonObject body) {
    JsonObject inv = invites.get(id);
    if (inv == null || inv.get("user").getAsInt() != me.user.get("id").getAsInt()) return error(404, "detail", "Not found.");
    if (route.equals("POST mobile-call-invites/{id}/received")) {
      inv.addProperty("received", true);
      return ok(new JsonObject());
    }
    if (!route.equals("POST mobile-call-invites/{id}/answer")) return error(404, "detail", "Not found.");
    JsonObject caller = calls.get(inv.get("call").getAsInt());
    if (!inv.get("is_active").getAsBoolean() || !str(caller, "state").equals("inviting")) {
      inv.addProperty("is_active", false);
      inv.addProperty("call_state", str(caller, "state"));
      return ok(invite(inv));
    }
    if (!body.get("accept_invite").getAsBoolean()) {
      inv.addProperty("is_active", false);
      return ok(invite(inv));
    }
    JsonElement org = caller.get("organization");
    JsonObject responder = newCall(me, org.isJsonNull() ? null : org.getAsJsonObject().get("id").getAsInt(), "connecting");
    connect(caller, responder);
    for (JsonObject other : invites.values()) {
      if (other.get("call").getAsInt() == caller.get("id").getAsInt()) {
        other.addProperty("is_active", false);
        other.addProperty("call_state", "connecting");
      }
    }
    inv.addProperty("responder_call_id", responder.get("id").getAsInt());
    return ok(invite(inv));
  }

  // ---- the blind user's home

  /** The home's items: the call to the volunteers first, filling the screen; a call button for each favorite organization; the user's groups. */
  private JsonArray homepageItems(Account me) {
    JsonArray items = new JsonArray();
    items.add(homepageItem("cav", "fill", null, null));
    for (Org o : organizations.values()) {
      if (!me.favorites.getOrDefault(o.data.get("id").getAsInt(), false)) continue;
      JsonObject org = new JsonObject();
      for (String k : new String[] {"id", "name", "logo"}) org.add(k, o.data.get(k));
      items.add(homepageItem("organization", "wrap_content", null, org));
    }
    JsonObject groups = new JsonObject();
    groups.addProperty("type", "generic");
    JsonArray actions = new JsonArray();
    actions.add(groups);
    items.add(homepageItem("my_groups", "wrap_content", actions, null));
    return items;
  }

  private JsonObject homepageItem(String type, String renderType, JsonArray actions, JsonObject organization) {
    JsonObject item = new JsonObject();
    item.addProperty("type", type);
    item.addProperty("render_type", renderType);
    item.add("actions", actions);
    item.add("organization", organization);
    return item;
  }

  // ---- organizations and opening hours

  private JsonArray organizationList(Account me, Map<String, String> query) {
    String search = query.get("search");
    boolean groups = Boolean.parseBoolean(query.getOrDefault("bme_groups", "false"));
    JsonArray a = new JsonArray();
    for (Org o : organizations.values()) {
      String key = str(o.data, "key");
      boolean group = "bme_friends_and_family".equals(key) || "bme_for_work".equals(key);
      if (group && !groups) continue;
      if (search != null && !o.data.get("name").getAsString().toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) continue;
      a.add(sparse(me, o));
    }
    return a;
  }

  private JsonObject sparse(Account me, Org o) {
    JsonObject full = organization(me, o);
    JsonObject s = new JsonObject();
    for (String k : new String[] {"id", "name", "key", "logo", "category", "plan", "is_open", "allow_calls_outside_opening_hours", "is_favorite", "category_key"}) {
      s.add(k, full.get(k));
    }
    return s;
  }

  /** The organization as this user sees it: whether it is open now, its spans for the coming week, terms and favorite. */
  private JsonObject organization(Account me, Org o) {
    JsonObject out = o.data.deepCopy();
    int id = out.get("id").getAsInt();
    ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
    JsonArray spans = new JsonArray();
    boolean open = o.week.isEmpty();
    LocalDate day = now.toLocalDate().minusDays(1);
    for (int i = 0; i < 8; i++, day = day.plusDays(1)) {
      LocalTime[] hours = o.week.get(day.getDayOfWeek().getValue());
      if (hours == null) continue;
      ZonedDateTime from = day.atTime(hours[0]).atZone(ZoneOffset.UTC);
      ZonedDateTime to = day.atTime(hours[1]).atZone(ZoneOffset.UTC);
      if (!to.isAfter(from)) to = to.plusDays(1);
      if (!now.isBefore(from) && now.isBefore(to)) open = true;
      if (!to.isAfter(now)) continue;
      JsonObject span = new JsonObject();
      span.addProperty("open_at", from.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
      span.addProperty("close_at", to.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
      spans.add(span);
    }
    out.add("opening_hours", spans);
    out.addProperty("is_open", open);
    out.addProperty("is_favorite", me.favorites.getOrDefault(id, false));
    JsonObject terms = new JsonObject();
    JsonArray items = new JsonArray();
    JsonObject item = new JsonObject();
    item.addProperty("title", "Terms of " + str(out, "name"));
    item.addProperty("url", apiUrl() + "organizations/" + id + "/terms");
    items.add(item);
    terms.add("items", items);
    terms.addProperty("is_accepted", me.acceptedOrganizationTerms.contains(id));
    out.add("terms", terms);
    return out;
  }

  private Reply organizationRoute(Account me, String route, String[] p, JsonObject body) {
    if (route.equals("GET organizations/" + p[1] + "/profile")) {
      for (Org o : organizations.values()) {
        if (o.slug.equals(p[1])) {
          JsonObject full = organization(me, o);
          full.remove("terms");
          full.remove("is_favorite");
          return ok(full);
        }
      }
      return error(404, "detail", "Not found.");
    }
    Org o = p[1].matches("\\d+") ? organizations.get(Integer.parseInt(p[1])) : null;
    if (o == null) return error(404, "detail", "Not found.");
    int id = o.data.get("id").getAsInt();
    switch (route) {
      case "GET organizations/{id}":
        return ok(organization(me, o));
      case "POST organizations/{id}/accept-terms":
        if (!me.acceptedOrganizationTerms.contains(id)) me.acceptedOrganizationTerms.add(id);
        return ok(new JsonObject());
      case "POST organizations/{id}/set-favorite":
        me.favorites.put(id, body.get("is_favorite").getAsBoolean());
        return ok(organization(me, o));
      case "GET organization-stats/{id}": {
        long since = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("calls_total_30days", callsOf(id, since, false));
        s.addProperty("calls_answered_30days", callsOf(id, since, true));
        return ok(s);
      }
      default:
        return error(404, "detail", "Not found.");
    }
  }

  private long callsOf(int orgId, long since, boolean answered) {
    return calls.values().stream()
        .filter(c -> c.has("caller"))
        .filter(c -> c.get("organization").isJsonObject() && c.getAsJsonObject("organization").get("id").getAsInt() == orgId)
        .filter(c -> ZonedDateTime.parse(str(c, "created_at")).toInstant().toEpochMilli() >= since)
        .filter(c -> !answered || c.has("peer"))
        .count();
  }

  // ---- chats

  private Reply createChat(Account me, JsonObject body) {
    JsonElement org = body.get("organization");
    if (org != null && !org.isJsonNull() && !organizations.containsKey(org.getAsInt())) return error(400, "organization", "Unknown organization.");
    JsonObject chat = new JsonObject();
    chat.addProperty("id", nextId++);
    chat.addProperty("user", me.user.get("id").getAsInt());
    chat.add("organization", org == null ? JsonNull.INSTANCE : org);
    chat.add("context", body.get("context"));
    chat.addProperty("created_at", now());
    chat.addProperty("modified_at", now());
    chat.addProperty("is_bmai", org == null || org.isJsonNull());
    chat.addProperty("is_saved", false);
    chat.addProperty("is_shared", false);
    chats.put(chat.get("id").getAsInt(), chat);
    messages.put(chat.get("id").getAsInt(), new ArrayList<>());
    return new Reply(201, chatOut(chat));
  }

  private JsonObject chatOut(JsonObject chat) {
    JsonObject out = chat.deepCopy();
    out.remove("user");
    List<JsonObject> list = messages.get(chat.get("id").getAsInt());
    if (list != null && !list.isEmpty()) out.add("last_message", list.get(list.size() - 1));
    return out;
  }

  private JsonObject chatList(Account me, Map<String, String> query) {
    JsonArray results = new JsonArray();
    List<JsonObject> mine = new ArrayList<>();
    for (JsonObject c : chats.values()) {
      if (c.get("user").getAsInt() != me.user.get("id").getAsInt()) continue;
      if (query.containsKey("is_bmai") && Boolean.parseBoolean(query.get("is_bmai")) != c.get("is_bmai").getAsBoolean()) continue;
      if (query.containsKey("is_saved") && Boolean.parseBoolean(query.get("is_saved")) != c.get("is_saved").getAsBoolean()) continue;
      if (query.containsKey("is_shared") && Boolean.parseBoolean(query.get("is_shared")) != c.get("is_shared").getAsBoolean()) continue;
      mine.add(c);
    }
    // Newest first, 20 a page; the cursor is the index of the next page's first item.
    int from = query.containsKey("cursor") ? Integer.parseInt(query.get("cursor")) : 0;
    for (int i = mine.size() - 1 - from, n = 0; i >= 0 && n < 20; i--, n++) results.add(chatOut(mine.get(i)));
    JsonObject page = new JsonObject();
    page.add("results", results);
    int next = from + results.size();
    page.add("next", next < mine.size() ? new com.google.gson.JsonPrimitive(String.valueOf(next)) : JsonNull.INSTANCE);
    return page;
  }

  private Reply chatRoute(Account me, String route, int id, JsonObject body) {
    JsonObject chat = chats.get(id);
    if (chat == null || chat.get("user").getAsInt() != me.user.get("id").getAsInt()) return error(404, "detail", "Not found.");
    List<JsonObject> list = messages.get(id);
    switch (route) {
      case "GET chats/{id}":
        return ok(chatOut(chat));
      case "PATCH chats/{id}":
        if (body.has("is_saved")) chat.addProperty("is_saved", body.get("is_saved").getAsBoolean());
        chat.addProperty("modified_at", now());
        return ok(chatOut(chat));
      case "DELETE chats/{id}":
        chats.remove(id);
        messages.remove(id);
        return noContent();
      case "DELETE chats/{id}/shares":
        chat.addProperty("is_shared", false);
        return noContent();
      case "GET chats/{id}/messages": {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return ok(a);
      }
      case "POST chats/{id}/messages": {
        if (str(body, "data") == null && (!body.has("chat_image_id") || body.get("chat_image_id").isJsonNull())) return error(400, "data", "A message needs text or an image.");
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId++);
        m.addProperty("created_at", now());
        m.add("role", body.get("role"));
        m.add("data", body.get("data"));
        m.addProperty("session", id);
        JsonArray images = new JsonArray();
        if (body.has("chat_image_id") && !body.get("chat_image_id").isJsonNull()) {
          JsonObject img = new JsonObject();
          img.add("id", body.get("chat_image_id"));
          img.addProperty("created_at", now());
          img.addProperty("upload_finished", true);
          img.addProperty("url", apiUrl() + "chat-images/" + body.get("chat_image_id").getAsInt());
          images.add(img);
        }
        m.add("images", images);
        list.add(m);
        if (chatListener != null) {
          JsonElement imageId = body.get("chat_image_id");
          chatListener.onUserMessage(me.user.get("id").getAsInt(), m.deepCopy(), imageId == null || imageId.isJsonNull() ? null : chatImages.get(imageId.getAsInt()));
        }
        if (!chat.has("summary") && str(body, "data") != null) chat.add("summary", body.get("data"));
        chat.addProperty("modified_at", now());
        return new Reply(201, m);
      }
      case "POST chats/{id}/request-image-upload": {
        JsonObject u = new JsonObject();
        int imageId = nextId++;
        u.addProperty("url", apiUrl() + "chat-images/" + imageId);
        u.add("fields", new JsonObject());
        u.addProperty("chat_image_id", imageId);
        u.addProperty("chat_image_uuid", token().substring(0, 32));
        return ok(u);
      }
      case "POST chats/{id}/rating": {
        int score = body.has("score") ? body.get("score").getAsInt() : -1;
        if (score != 0 && score != 1) return error(400, "score", "Must be 0 or 1.");
        chat.addProperty("rating", score);
        return ok(new JsonObject());
      }
      default:
        return error(404, "detail", "Not found.");
    }
  }

  // ---- helpers

  private Account accountByEmail(String email) {
    if (email == null) return null;
    for (Account a : accounts.values()) {
      if (a.user.get("email").getAsString().equalsIgnoreCase(email.trim())) return a;
    }
    return null;
  }

  private static String str(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  private String token() {
    byte[] b = new byte[20];
    random.nextBytes(b);
    StringBuilder s = new StringBuilder();
    for (byte x : b) s.append(String.format("%02x", x));
    return s.toString();
  }

  private static String hash(String password) {
    if (password == null) return "";
    try {
      byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
      StringBuilder s = new StringBuilder();
      for (byte x : d) s.append(String.format("%02x", x));
      return s.toString();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private static String now() {
    return ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> q = new HashMap<>();
    if (raw == null) return q;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
    }
    return q;
  }

  /** The bytes of the "file" part of a multipart upload. */
  private static byte[] filePart(HttpExchange ex) throws IOException {
    byte[] all;
    try (InputStream in = ex.getRequestBody()) {
      all = in.readAllBytes();
    }
    String type = ex.getRequestHeaders().getFirst("Content-Type");
    byte[] boundary = ("\r\n--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
    String text = new String(all, StandardCharsets.ISO_8859_1);
    int head = text.indexOf("name=\"file\"");
    int start = text.indexOf("\r\n\r\n", head) + 4;
    int end = text.indexOf(new String(boundary, StandardCharsets.ISO_8859_1), start);
    return java.util.Arrays.copyOfRange(all, start, end);
  }

  /** Reads a JSON body; a bare array (the call events) comes back under "items". */
  private static JsonObject readBody(HttpExchange ex) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (InputStream in = ex.getRequestBody()) {
      in.transferTo(out);
    }
    String text = out.toString(StandardCharsets.UTF_8).trim();
    if (text.isEmpty()) return new JsonObject();
    JsonElement e = JsonParser.parseString(text);
    if (e.isJsonObject()) return e.getAsJsonObject();
    JsonObject wrap = new JsonObject();
    wrap.add("items", e);
    return wrap;
  }

  private static Reply ok(JsonElement body) {
    return new Reply(200, body);
  }

  private static Reply noContent() {
    return new Reply(204, null);
  }

  private static Reply error(int status, String field, String message) {
    JsonObject o = new JsonObject();
    if (field.equals("detail")) {
      o.addProperty("detail", message);
    } else {
      JsonArray a = new JsonArray();
      a.add(message);
      o.add(field, a);
    }
    return new Reply(status, o);
  }
}
