/*
 * Declares the operations ApiClient implements: most take ids or request values and return a g_2
 * typed with a model, kotlin.Unit or EmptyResult, while observeAccessToken, observeCalls,
 * observeUsers and observeUser return raw g_2 values, and subscribeQuietly and clearCache return
 * nothing. In ApiClient each request method maps to one ApiService call, so a caller can depend on
 * this interface alone.
 */
package com.dradario.networking;

import com.dradario.model.CallLabel;
import com.dradario.model.ChatContext;
import com.dradario.model.Device;
import com.dradario.model.DeviceSummary;
import com.dradario.model.RatingReport;
import com.dradario.model.User;
import com.dradario.model.UserType;

import java.util.HashMap;
import java.util.List;

import jm.g_2;

import com.google.common.base.Optional;

import org.joda.time.DateTime;

public interface ApiService2 {
  g_2<app.events.EmptyResult> updateDevice(int irid, DeviceSummary summary);

  g_2<com.dradario.model.ChatSessionShare> setCallerId(int chat, Integer messageId);

  /**
   * organization and chat are Optionals; ApiClient unwraps them with orNull and casts the result
   * to Integer, so a present value must be an Integer.
   */
  g_2<com.dradario.model.MobileCall> createCall(DeviceSummary summary, Optional organization, Optional chat, String context);

  g_2<com.dradario.model.User> updateAvailable(int id, Boolean flag);

  g_2<com.dradario.model.AccessTokenEnvelope> login(String email, String password);

  g_2<com.dradario.model.ChatMessage> updateCallProvider(int id, String message, Integer messageId);

  /**
   * Not a request: in ApiClient it returns tokenSubject, the b_2 paired with the
   * clientTooOldErrors handler.
   */
  g_2 observeAccessToken();

  /**
   * Returns nothing; ApiClient passes no-op lambdas, so neither a value nor an error reaches the
   * caller.
   */
  void subscribeQuietly(g_2 observable);

  g_2<List<com.dradario.model.SparseOrganization>> refreshAccessToken(String key);

  g_2<kotlin.Unit> registerGlasses(int id, String value);

  g_2<kotlin.Unit> declineCall(int id);

  g_2<kotlin.Unit> joinChatWaitlist();

  g_2<kotlin.Unit> getMatchStatus(String value);

  /**
   * ChatContext values other than CHAT and ANDROID_ACTION leave the context field unset in
   * ApiClient, and null throws.
   */
  g_2<com.dradario.model.ChatSession> createChatSession(Integer organization, ChatContext chatContext);

  g_2<com.dradario.model.ChatImageUpload> sendFeedback(int id, String description, int width, int height);

  g_2<com.dradario.model.Organization> setAvailable(int id, boolean available);

  /**
   * report may be null; when it is present, ApiClient requires report.problem to be non-null.
   */
  g_2<app.events.EmptyResult> submitRating(int id, RatingReport report);

  g_2 observeCalls();

  /**
   * With flag true ApiClient sends a freshly generated random UUID; with false it sends null.
   */
  g_2<app.media.BVIHomepageConfig> getBviConfig(int id, boolean flag);

  g_2<kotlin.Unit> getCallHistory(int id);

  g_2<com.dradario.model.InviteAcceptOrganization> verifyPhoneNumber(String id);

  g_2<app.events.EmptyResult> rateCall(int id);

  g_2<com.dradario.model.User> updateVisibility(int id, boolean visibility);

  /**
   * callId may be null, in which case ApiClient sends no related call.
   */
  g_2<kotlin.Unit> createCallRequest(String file, String desc, String description, Integer callId);

  g_2<kotlin.Unit> deleteUser(int id);

  /**
   * creation must be non-null here, while createVolunteer and createBlindUser accept a null
   * creation.
   */
  g_2<com.dradario.model.AccessTokenEnvelope> createUser(String firstName, String lastName, String email, String password, UserType type, DateTime creation);

  g_2 observeUsers();

  g_2<app.config.AppConfig> getCurrentUser();

  g_2<app.events.EmptyResult> requestLoginCode(String email);

  g_2<com.dradario.model.User> getUsers();

  g_2 observeUser();

  g_2<List<com.dradario.model.Language>> getPendingCalls();

  g_2<com.dradario.networking.responses.SSOLoginResponse> getVersionInfo(String method);

  g_2<com.dradario.model.CommunityStats> getConfig();

  g_2<com.dradario.model.Device> registerDevice(Device device);

  g_2<kotlin.Unit> getCall(int id);

  g_2<com.dradario.model.PublicOrganization> getTerms(String name);

  g_2<com.dradario.model.Organization> getVolunteer(int id);

  g_2<com.dradario.model.AccessTokenEnvelope> authenticate(String password, String confirmationPassword);

  g_2<app.events.EmptyResult> getUserByEmail(String email);

  g_2<List<com.dradario.model.SparseOrganization>> requestAccessToken();

  g_2<kotlin.Unit> getLabel(int id);

  g_2<com.dradario.model.AccessTokenEnvelope> createVolunteer(String code, UserType type, DateTime creation);

  g_2<com.dradario.model.OrganizationStats> disconnectCall(int id);

  g_2<com.dradario.model.AccessTokenEnvelope> createBlindUser(String code, UserType type, DateTime creation);

  g_2<com.dradario.model.AccessTokenEnvelope> registerPushDevice();

  g_2<kotlin.Unit> acceptCall(int id);

  g_2<List<com.dradario.model.ChatMessage>> getUserStatus(int id);

  g_2<com.dradario.model.MobileCall> updateCallData(int id, String message, HashMap data);

  g_2<List<com.dradario.model.CallLabel>> getLocations();

  g_2<com.dradario.model.User> updateUser(User user);

  g_2<com.dradario.model.ChatSession> getCallSummary(int id);

  g_2<app.events.EmptyResult> updateLabel(int id, String email, String password);

  g_2<List<com.dradario.model.OrganizationMembership>> getSettings();

  /**
   * Runs synchronously; ApiClient calls its VoidCallback on the caller's thread.
   */
  void clearCache();

  g_2<com.dradario.model.Organization> getDeviceInfo(String serial);

  g_2<com.dradario.model.MobileCallInvite> updateCallSettings(int id, boolean flag, DeviceSummary settings);

  g_2<com.dradario.model.MobileCall> getCallStatus(int id);

  g_2<kotlin.Unit> getDevice(int id);

  g_2<app.events.EmptyResult> setLabels(int id, List items);

  g_2<app.events.EmptyResult> getOperators();

  g_2<com.dradario.model.ChatSessionHistory> searchUsers(boolean flag1, Boolean flag2, Boolean flag3, String str);

  g_2<app.events.EmptyResult> deleteDevice(int id);

  g_2<com.dradario.model.MobileCall> getSupportInfo(int id);

  g_2<app.events.EmptyResult> getCallInfo(int id);

  g_2<List<com.dradario.model.MobileCallInvite>> getLocales();

  g_2<com.dradario.model.User> acceptTerms(int userId);

  /**
   * label may be null, in which case ApiClient sends no labelId.
   */
  g_2<app.events.EmptyResult> updateCallLabel(int id, CallLabel label);
}
