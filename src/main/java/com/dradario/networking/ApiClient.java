/*
 * Implements ApiService2 over ApiService: most request methods fill a request body from their
 * arguments, make one ApiService call, put the result through an error-handling chain and pass
 * Schedulers.io() to S0. The chain from authorizedTransform runs TransformerFactory.wrapResult and
 * then handlers from ErrorTransformers, four of them bound to the b_2 fields that the observe
 * methods return through TransformerFactory.mainThread(), so each handler and its observe method
 * share one b_2. The three sign-up methods instead hand each raw Response to a process method that
 * records a 201 status as created on the AccessTokenEnvelope. Login and two sign-ups use the chain
 * without the unauthorizedErrors stage.
 */
package com.dradario.networking;

import android.content.Context;

import app.core.TimeZoneProvider;
import app.http.errors.ClientTooOldHandler;
import app.http.errors.ErrorTransformers;
import app.http.errors.ServerErrorHandler;
import app.http.errors.SslErrorHandler;
import app.http.errors.UnauthorizedHandler;
import app.http.errors.UnknownHostHandler;
import app.calvonex.TransformerFactory;

import accessibility2.AccessibilityAnalytics;

import com.dradario.model.AccessTokenEnvelope;
import com.dradario.model.CallLabel;
import com.dradario.model.CallProvider;
import com.dradario.model.ChatContext;
import com.dradario.model.Device;
import com.dradario.model.DeviceSummary;
import com.dradario.model.RatingReport;
import com.dradario.model.User;
import com.dradario.model.UserType;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import jm.g_2;
import jm.k_2;
import jm.l_2;

import com.google.common.base.Optional;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.joda.time.DateTime;

import retrofit2.Response;

import qn.b_2;

public class ApiClient implements ApiService2 {
  /**
   * Each request method makes exactly one call on this ApiService and builds its chain from that
   * call's result.
   */
  private final ApiService api;
  /**
   * Only clearCache touches this callback, and it runs it directly on the calling thread.
   */
  private final VoidCallback cache;
  /**
   * Its current() value fills the timezone field of invite, sign-up and token-refresh bodies, and
   * is read again on every such call rather than kept here.
   */
  private final TimeZoneProvider deviceInfo;
  /**
   * Used only to read AccessibilityAnalytics properties for the extra field of the login, sign-up
   * and registerPushDevice bodies.
   */
  private final Context context;

  /**
   * Pairings: userSubject takes unauthorized errors (observeUser), tokenSubject takes client-too-old errors
   * (observeAccessToken), volunteerSubject takes SSL errors (observeUsers), and callSubject takes
   * blocked-user errors (observeCalls).
   */
  private b_2 userSubject = b_2.s1();
  private b_2 tokenSubject = b_2.s1();
  private b_2 volunteerSubject = b_2.s1();
  private b_2 callSubject = b_2.s1();

  /**
   * All four dependencies are kept in final fields; the four b_2 fields already hold their s1()
   * values, since field initializers run before this body.
   */
  public ApiClient(ApiService api, VoidCallback cache, TimeZoneProvider deviceInfo, Context context) {
    this.api = api;
    this.cache = cache;
    this.deviceInfo = deviceInfo;
    this.context = context;
  }

  /**
   * Asked of ErrorTransformers each time a chain is built; the SSL handler is tied to
   * volunteerSubject and is the first error stage in both chains.
   */
  private SslErrorHandler volunteerTransformer() {
    return ErrorTransformers.sslErrors(volunteerSubject);
  }

  /**
   * Unlike the other handlers it receives no b_2 field, so no observe method in this class is
   * paired with it; it is the last stage of both chains.
   */
  private UnknownHostHandler sessionTransformer() {
    return ErrorTransformers.unknownHostErrors();
  }

  /**
   * Appears only in authorizedTransform, so userSubject is handed to no stage of the chain used by
   * login, processAccessToken and processNewToken.
   */
  private UnauthorizedHandler userTransformer() {
    return ErrorTransformers.unauthorizedErrors(userSubject);
  }

  /**
   * Server-error handler bound to callSubject, the same b_2 that observeCalls returns.
   */
  private ServerErrorHandler callTransformer() {
    return ErrorTransformers.serverErrors(callSubject);
  }

  /**
   * This chain serves every request method except login and the sign-ups routed through
   * processAccessToken or processNewToken; it resolves to authorizedTransform.
   */
  private l_2 refreshTransformer() {
    return tokenTransformer(true);
  }

  /**
   * true yields a reference to authorizedTransform and false one to unauthorizedTransform; both
   * are bound to this instance, so their handlers use this client's own b_2 fields.
   */
  private l_2 tokenTransformer(boolean authorized) {
    if (authorized) {
      return ApiClient.this::authorizedTransform;
    } else {
      return ApiClient.this::unauthorizedTransform;
    }
  }

  /**
   * wrapResult runs first, then the error stages in a fixed order. Keep this order matched
   * with unauthorizedTransform so the two chains differ only by the userTransformer stage.
   */
  private k_2 authorizedTransform(g_2 observable) {
    return observable
        .t(TransformerFactory.wrapResult())
        .l0(volunteerTransformer())
        .l0(callTransformer())
        .l0(userTransformer())
        .l0(errorTransformer())
        .l0(sessionTransformer());
  }

  /**
   * Same stage order as authorizedTransform with userTransformer left out; the volunteer, call,
   * token and unknown-host stages still apply.
   */
  private k_2 unauthorizedTransform(g_2 observable) {
    return observable
        .t(TransformerFactory.wrapResult())
        .l0(volunteerTransformer())
        .l0(callTransformer())
        .l0(errorTransformer())
        .l0(sessionTransformer());
  }

  // A 201 status marks the token envelope as belonging to a newly created account.
  private k_2 processAccessToken(final Response it) {
    // The status is read from the raw Response before it enters the chain; only exactly 201 sets
    // created, so a 200 leaves it false.
    final boolean created = it.code() == 201;

    // The lambda handed to P casts its value to AccessTokenEnvelope, so a chain that yields any
    // other type throws ClassCastException here.
    return g_2.j0(it)
        .t(tokenTransformer(false))
        .P(
            value -> {
              final AccessTokenEnvelope envelope = (AccessTokenEnvelope) value;
              envelope.created = created;
            });
  }

  /**
   * Same steps as processAccessToken and used by createVolunteer after signUpWithGoogle; for
   * example a 201 response gives created = true, a 200 gives false.
   */
  private k_2 processNewToken(final Response it) {
    final boolean created = it.code() == 201;

    return g_2.j0(it)
        .t(tokenTransformer(false))
        .P(
            value -> {
              final AccessTokenEnvelope envelope = (AccessTokenEnvelope) value;
              envelope.created = created;
            });
  }

  /**
   * The only one of the three process methods that uses the authorized chain, so the
   * unauthorizedErrors stage is part of this sign-up's chain; createUser routes its
   * signUpWithEmail responses here.
   */
  private k_2 processAccessTokenRefresh(final Response it) {
    final boolean created = it.code() == 201;

    return g_2.j0(it)
        .t(refreshTransformer())
        .P(
            value -> {
              final AccessTokenEnvelope envelope = (AccessTokenEnvelope) value;
              envelope.created = created;
            });
  }

  /**
   * clientTooOldErrors handler tied to tokenSubject; both chains include it, so tokenSubject is
   * handed to a stage of every chain this class builds.
   */
  private ClientTooOldHandler errorTransformer() {
    return ErrorTransformers.clientTooOldErrors(tokenSubject);
  }

  @Override
  public g_2 updateDevice(int irid, DeviceSummary summary) {
    // Six DeviceSummary fields are copied as they are, but the timezone comes from deviceInfo
    // rather than from the summary; irid is the path argument of markMobileCallInviteReceived.
    final ApiService.ReceivedInviteRequest body = new ApiService.ReceivedInviteRequest();
    body.deviceAppVersion = summary.deviceAppVersion;
    body.deviceModel = summary.deviceModel;
    body.deviceSystemVersion = summary.deviceSystemVersion;
    body.capabilityCallProviders = summary.callProviders;
    body.deviceNetwork = summary.deviceNetwork;
    body.timezone = deviceInfo.current();
    body.deviceType = summary.deviceType;
    return api.markMobileCallInviteReceived(irid, body)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 setCallerId(int chat, Integer i) {
    // chat and i become the chat session id and last message id of the share; a null i is sent as
    // null.
    final ApiService.ChatShareRequest body = new ApiService.ChatShareRequest();
    body.chatSessionId = chat;
    body.lastMessageId = i;
    return api.createChatShare(body)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 createCall(DeviceSummary summary, Optional organization, Optional chat, String context) {
    final ApiService.MobileCallRequest body = new ApiService.MobileCallRequest();
    body.appVersion = summary.deviceAppVersion;
    body.systemVersion = summary.deviceSystemVersion;
    body.deviceModel = summary.deviceModel;
    body.deviceNetwork = summary.deviceNetwork;
    body.capabilityCallProviders = summary.callProviders;
    // An absent Optional becomes null through orNull; a present value must be an Integer, or the
    // cast throws ClassCastException.
    body.organizationId = (Integer) organization.orNull();
    body.chatSessionId = (Integer) chat.orNull();
    body.context = context;
    // The provider is fixed to TWILIO whatever summary.callProviders lists.
    body.callProvider = CallProvider.TWILIO;
    body.extra = summary.extra;
    return api.createMobileCall(body)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 updateAvailable(int id, Boolean flag) {
    final ApiService.AiTrainingOptOutRequest body = new ApiService.AiTrainingOptOutRequest();
    // flag becomes the opt-out value for id; a null Boolean is sent as null.
    body.optOut = flag;
    return api.optOutAiTraining(id, body)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 login(String email, String pwd) {
    final ApiService.EmailLoginRequest body = new ApiService.EmailLoginRequest();
    body.email = email;
    body.password = pwd;
    body.extra = AccessibilityAnalytics.Companion.getAccessibilityProperties(context);
    // Login uses tokenTransformer(false), so its chain has no unauthorizedErrors stage and
    // userSubject is not involved.
    return api.loginWithEmail(body)
        .t(tokenTransformer(false))
        .S0(Schedulers.io());
  }

  @Override
  public g_2 updateCallProvider(int id, String msg, Integer id1) {
    // id1 goes to the ChatMessageRequest constructor as given, null included.
    final ApiService.ChatMessageRequest body = new ApiService.ChatMessageRequest(msg, id1);
    return api.postChatMessage(id, body)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 observeAccessToken() {
    // Not a request: returns tokenSubject, the b_2 given to the clientTooOldErrors handler,
    // through TransformerFactory.mainThread().
    return tokenSubject
        .t(TransformerFactory.mainThread());
  }

  @Override
  public void subscribeQuietly(g_2 observable) {
    // Passes two no-op lambdas to P0, the second taking the error, so nothing is done with either
    // and the caller gets nothing back.
    observable.P0(o -> {}, error -> {});
  }

  @Override
  public g_2 refreshAccessToken(String key) {
    // requestAccessToken makes the same getOrganizations call with true and a null key.
    return api.getOrganizations(false, key)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 registerGlasses(int id, String value) {
    final ApiService.DeviceAccessoryRequest body = new ApiService.DeviceAccessoryRequest();
    // The serial goes in nonUniqueSerialNumber, and deviceModel is fixed to rbm-glasses for every
    // accessory added here.
    body.nonUniqueSerialNumber = value;
    body.deviceModel = "rbm-glasses";
    return api.addMobileCallAccessory(id, body)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 joinChatWaitlist() {
    return api.joinChatWaitlist()
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 declineCall(int id) {
    final ApiService.ChatRatingRequest body = new ApiService.ChatRatingRequest();
    // A score of 0 for chat id; acceptCall sends the same request type with score 1.
    body.score = 0;
    return api.rateChat(id, body)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getMatchStatus(String value) {
    final ApiService.VerifyEmailRequest body = new ApiService.VerifyEmailRequest();
    body.token = value;
    return api.verifyEmail(body)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 createChatSession(Integer organization, ChatContext chatContext) {
    final ApiService.ChatCreateRequest body = new ApiService.ChatCreateRequest();
    body.organization = organization;

      // Only CHAT and ANDROID_ACTION set context, to chat and android-action; any other constant
      // leaves the field as constructed, and a null chatContext throws NullPointerException at the
      // switch.
      switch (chatContext) {
        case CHAT:
          body.context = "chat";
          break;
        case ANDROID_ACTION:
          body.context = "android-action";
          break;
      }

    return api.createChat(body)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 sendFeedback(int id, String description, int width, int height) {
    final ApiService.ImageUploadRequest body = new ApiService.ImageUploadRequest(description, width, height);
    return api.requestChatImageUpload(id, body)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 setAvailable(int id, boolean available) {
    final ApiService.OrganizationFavoriteRequest body = new ApiService.OrganizationFavoriteRequest();
    // available is sent as the isFavorite flag of organization id.
    body.isFavorite = available;
    return api.setOrganizationFavorite(id, body)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 submitRating(int id, RatingReport report) {
    final ApiService.MobileCallRating rating = new ApiService.MobileCallRating();
    // Score 0 marks this rating; rateCall sends score 1 with no problem field.
    rating.score = 0;

    if (report != null) {
      // A non-null report must carry a non-null problem, or value() throws NullPointerException;
      // detailedText is copied only when present, so a null keeps the constructed value.
      rating.problem = report.problem.value();

      if (report.detailedText != null) {
        rating.detailedText = report.detailedText;
      }
    }

    return api.rateMobileCall(id, rating)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 observeCalls() {
    return callSubject
        .t(TransformerFactory.mainThread());
  }

  @Override
  public g_2 getBviConfig(int id, boolean flag) {
    // flag true sends a random UUID string generated anew on each call; false sends null.
    String uuid = null;

    if (flag) {
      uuid = UUID.randomUUID().toString();
    }

    return api.getBviHomepageConfig(id, uuid)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getCallHistory(int id) {
    // The ChatSaveRequest carries no arguments; id alone picks the chat updated through
    // updateChatSaved.
    final ApiService.ChatSaveRequest body = new ApiService.ChatSaveRequest();
    return api.updateChatSaved(id, body)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 verifyPhoneNumber(String id) {
    final ApiService.TokenRequest body = new ApiService.TokenRequest();
    body.token = id;
    return api.acceptOrganizationInvite(body)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 rateCall(int id) {
    final ApiService.MobileCallRating rating = new ApiService.MobileCallRating();
    // Score 1, with problem and detailedText left as constructed.
    rating.score = 1;
    return api.rateMobileCall(id, rating)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 updateVisibility(int id, boolean visibility) {
    final ApiService.MarketingConsentRequest params = new ApiService.MarketingConsentRequest();
    params.accept = visibility;
    return api.updateMarketingConsent(id, params)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 createCallRequest(String file, String desc, String description, Integer i) {
    final ApiService.DeviceLogEntry params = new ApiService.DeviceLogEntry(file);
    // The constructor gets file, and the file field is then set to desc, so desc is what the field
    // holds when sent.
    params.file = desc;
    final JsonObject metadata = new JsonObject();
    // metadata becomes a JSON object with one comment property; for example the description no
    // audio gives {"comment":"no audio"}.
    metadata.addProperty("comment", description);
    params.metadata = metadata;

    // A non-null i becomes a one-element relatedCalls list, for example 42 gives [42]; null leaves
    // relatedCalls as the constructor set it.
    if (i != null) {
      final List<Integer> list = new ArrayList<>();
      list.add(i);
      params.relatedCalls = list;
    }

    return api.postDeviceLogEntry(params)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 deleteUser(int id) {
    // The ChatUnsaveRequest carries no arguments; id alone picks the chat passed to updateChat.
    final ApiService.ChatUnsaveRequest params = new ApiService.ChatUnsaveRequest();
    return api.updateChat(id, params)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 createUser(String firstName, String lastName, String email, String pwd, UserType type, DateTime creation) {
    final ApiService.EmailSignUpRequest body = new ApiService.EmailSignUpRequest();
    body.firstName = firstName;
    body.lastName = lastName;
    body.email = email;
    body.password = pwd;
    body.userType = type.type();
    body.timezone = deviceInfo.current();
    // creation.toString() is called with no null check, so creation must be non-null here, unlike
    // createVolunteer and createBlindUser, which send null for it.
    body.termsAcceptedAt = creation.toString();
    body.extra = AccessibilityAnalytics.Companion.getAccessibilityProperties(context);
    return api.signUpWithEmail(body)
        .Y(response -> processAccessTokenRefresh((Response) response))
        .S0(Schedulers.io());
  }

  @Override
  public g_2 observeUsers() {
    // Returns volunteerSubject, the b_2 given to the sslErrors handler, through
    // TransformerFactory.mainThread().
    return volunteerSubject
        .t(TransformerFactory.mainThread());
  }

  @Override
  public g_2 getCurrentUser() {
    return api.getUserAppConfig()
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 requestLoginCode(String email) {
    final ApiService.EmailRequest params = new ApiService.EmailRequest();
    params.email = email;
    return api.sendResetPassword(params)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getUsers() {
    return api.getSelfUser().t(refreshTransformer()).S0(Schedulers.io());
  }

  @Override
  public g_2 observeUser() {
    // Returns userSubject, which only authorizedTransform hands to a handler.
    return userSubject
        .t(TransformerFactory.mainThread());
  }

  @Override
  public g_2 getPendingCalls() {
    return api.getSupportedLanguages()
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getVersionInfo(String method) {
    // The second argument of getSsoLoginUrl is fixed to android.
    return api.getSsoLoginUrl(method, "android")
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getConfig() {
    return api.getCommunityStats()
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 registerDevice(Device device) {
    final ApiService.DeviceRegistration params = new ApiService.DeviceRegistration();
    params.token = device.token;
    // tokenType is fixed to fcm; the other six fields are copied from device unchanged.
    params.tokenType = "fcm";
    params.locale = device.locale;
    params.appVersion = device.appVersion;
    params.model = device.model;
    params.systemVersion = device.systemVersion;
    params.callProviders = device.callProviders;
    return api.registerDevice(params)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getCall(int id) {
    return api.deleteChatShares(id)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getTerms(String name) {
    return api.getPublicOrganizationProfile(name)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getVolunteer(int id) {
    return api.getOrganization(id)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 authenticate(String password, String confirmationPassword) {
    // password becomes currentPassword and confirmationPassword becomes newPassword.
    final ApiService.ChangePasswordRequest params = new ApiService.ChangePasswordRequest();
    params.currentPassword = password;
    params.newPassword = confirmationPassword;
    return api.changePassword(params)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getUserByEmail(String email) {
    return api.deleteDevice(email)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 requestAccessToken() {
    return api.getOrganizations(true, null)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getLabel(int id) {
    return api.deleteChat(id)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 createVolunteer(String code, UserType type, DateTime creation) {
    final ApiService.SocialLoginRequest body = new ApiService.SocialLoginRequest();
    body.accessToken = code;
    body.userType = type.type();
    body.timezone = deviceInfo.current();
    // A null creation sends termsAcceptedAt as null instead of throwing.
    body.termsAcceptedAt = creation != null ? creation.toString() : null;
    body.extra = AccessibilityAnalytics.Companion.getAccessibilityProperties(context);
    return api.signUpWithGoogle(body)
        .Y(response -> processNewToken((Response) response))
        .S0(Schedulers.io());
  }

  @Override
  public g_2 disconnectCall(int id) {
    return api.getOrganizationStats(id)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 createBlindUser(String code, UserType type, DateTime creation) {
    final ApiService.SocialLoginRequest body = new ApiService.SocialLoginRequest();
    body.accessToken = code;
    body.userType = type.type();
    body.timezone = deviceInfo.current();
    // Same body as createVolunteer; it differs only in the ApiService call and in going through
    // processAccessToken.
    body.termsAcceptedAt = creation != null ? creation.toString() : null;
    body.extra = AccessibilityAnalytics.Companion.getAccessibilityProperties(context);
    return api.signUpWithFacebook(body)
        .Y(response -> processAccessToken((Response) response))
        .S0(Schedulers.io());
  }

  @Override
  public g_2 registerPushDevice() {
    final ApiService.RefreshTokenRequest params = new ApiService.RefreshTokenRequest();
    // The body holds only the timezone and AccessibilityAnalytics extras; the result goes through
    // the authorized chain like ordinary requests.
    params.timezone = deviceInfo.current();
    params.extra = AccessibilityAnalytics.Companion.getAccessibilityProperties(context);
    return api.refreshToken(params)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 acceptCall(int id) {
    final ApiService.ChatRatingRequest params = new ApiService.ChatRatingRequest();
    params.score = 1;
    return api.rateChat(id, params)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getUserStatus(int id) {
    return api.getChatMessages(id)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 updateCallData(int id, String message, HashMap data) {
    final ApiService.MobileCallFailure params = new ApiService.MobileCallFailure();
    // message becomes reason, and data is sent unchanged as error.
    params.reason = message;
    params.error = data;
    return api.reportMobileCallFailed(id, params)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getLocations() {
    return api.getLabels()
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 updateUser(User user) {
    // user.id is the path id and the whole User is the body, so user must be non-null.
    return api.updateUser(user.id, user)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getCallSummary(int id) {
    return api.getChat(id)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 updateLabel(int id, String email, String password) {
    final ApiService.ChangeEmailRequest params = new ApiService.ChangeEmailRequest();
    params.newEmail = email;
    params.password = password;
    return api.sendChangeEmail(id, params)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getSettings() {
    return api.getSightedMemberships()
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public void clearCache() {
    cache.run();
  }

  @Override
  public g_2 getDeviceInfo(String serial) {
    return api.findMetaGlassesOrganization(serial)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 updateCallSettings(int id, boolean flag, DeviceSummary settings) {
    final ApiService.MobileCallInviteAnswer body = new ApiService.MobileCallInviteAnswer();
    // Same device fields as updateDevice plus acceptInvite from flag, with the timezone again
    // taken from deviceInfo.
    body.acceptInvite = flag;
    body.deviceAppVersion = settings.deviceAppVersion;
    body.deviceModel = settings.deviceModel;
    body.deviceSystemVersion = settings.deviceSystemVersion;
    body.capabilityCallProviders = settings.callProviders;
    body.deviceNetwork = settings.deviceNetwork;
    body.timezone = deviceInfo.current();
    body.deviceType = settings.deviceType;
    return api.answerMobileCallInvite(id, body)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getCallStatus(int id) {
    return api.getMobileCall(id)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getDevice(int id) {
    return api.registerRbmGlasses(id)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 setLabels(int id, List items) {
    return api.postMobileCallEvents(id, items)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getOperators() {
    return api.resendVerifyEmail()
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 searchUsers(boolean flag1, Boolean flag2, Boolean flag3, String str) {
    // The four arguments reach getChats in the same order; the three Boolean ones may be null.
    return api.getChats(flag1, flag2, flag3, str)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 deleteDevice(int id) {
    return api.acceptTerms(id)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getSupportInfo(int id) {
    return api.stopMobileCall(id)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getCallInfo(int id) {
    return api.acceptOrganizationTerms(id)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 getLocales() {
    return api.getActiveMobileCallInvites()
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 acceptTerms(int userId) {
    final ApiService.DeleteAccountRequest request = new ApiService.DeleteAccountRequest();
    // delete is always true here; userId alone selects the target of requestUserDeletion.
    request.delete = true;

    return api.requestUserDeletion(userId, request)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }

  @Override
  public g_2 updateCallLabel(int id, CallLabel label) {
    final ApiService.CallLabelRequest request = new ApiService.CallLabelRequest();

    // A null label sends the request with labelId left as constructed.
    if (label != null) {
      request.labelId = label.getId();
    }

    return api.setMobileCallLabel(id, request)
        .t(refreshTransformer())
        .S0(Schedulers.io());
  }
}
