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

import ll.a_2;

import org.joda.time.DateTime;

/**
 * Implemented by ApiClient. The observe methods return streams fed by its error handlers, and
 * subscribeQuietly and clearCache are the only void members.
 */
public interface ApiService2 {
  g_2 updateDevice(int irid, DeviceSummary summary);

  g_2 setCallerId(int chat, Integer messageId);

  g_2 createCall(DeviceSummary summary, a_2 organization, a_2 chat, String context);

  g_2 updateAvailable(int id, Boolean flag);

  g_2 login(String email, String password);

  g_2<com.dradario.model.ChatMessage> updateCallProvider(int id, String message, Integer messageId);

  g_2 observeAccessToken();

  /**
   * Drops every result and error of the given stream.
   */
  void subscribeQuietly(g_2 observable);

  g_2 refreshAccessToken(String key);

  g_2 registerGlasses(int id, String value);

  g_2 declineCall(int id);

  g_2 getMatchStatus(String value);

  g_2<com.dradario.model.ChatSession> createChatSession(Integer organization, ChatContext chatContext);

  g_2<com.dradario.model.ChatImageUpload> sendFeedback(int id, String description, int width, int height);

  g_2 setAvailable(int id, boolean available);

  /**
   * report may be null, in which case only a score of 0 is sent.
   */
  g_2 submitRating(int id, RatingReport report);

  g_2 observeCalls();

  /**
   * When flag is true a new random UUID is attached on each call.
   */
  g_2 getBviConfig(int id, boolean flag);

  g_2 getCallHistory(int id);

  g_2 verifyPhoneNumber(String id);

  g_2 rateCall(int id);

  g_2 updateVisibility(int id, boolean visibility);

  /**
   * callId may be null, in which case no related calls are sent.
   */
  g_2 createCallRequest(String file, String desc, String description, Integer callId);

  g_2 deleteUser(int id);

  /**
   * type and creation must both be non-null.
   */
  g_2 createUser(String firstName, String lastName, String email, String password, UserType type, DateTime creation);

  g_2 observeUsers();

  g_2 getCurrentUser();

  g_2 requestLoginCode(String email);

  g_2 getUsers();

  g_2 observeUser();

  g_2 getPendingCalls();

  g_2 getVersionInfo(String method);

  g_2 getConfig();

  g_2 registerDevice(Device device);

  g_2 getCall(int id);

  g_2 getTerms(String name);

  g_2 getVolunteer(int id);

  g_2 authenticate(String password, String confirmationPassword);

  g_2 getUserByEmail(String email);

  g_2 requestAccessToken();

  g_2 getLabel(int id);

  /**
   * creation may be null here.
   */
  g_2 createVolunteer(String code, UserType type, DateTime creation);

  g_2 disconnectCall(int id);

  /**
   * creation may be null here.
   */
  g_2 createBlindUser(String code, UserType type, DateTime creation);

  g_2 registerPushDevice();

  g_2 acceptCall(int id);

  g_2<List<com.dradario.model.ChatMessage>> getUserStatus(int id);

  g_2 updateCallData(int id, String message, HashMap data);

  g_2 getLocations();

  g_2 updateUser(User user);

  g_2<com.dradario.model.ChatSession> getCallSummary(int id);

  g_2 updateLabel(int id, String email, String password);

  g_2 getSettings();

  void clearCache();

  g_2 getDeviceInfo(String serial);

  g_2 updateCallSettings(int id, boolean flag, DeviceSummary settings);

  g_2 getCallStatus(int id);

  g_2 getDevice(int id);

  g_2 setLabels(int id, List items);

  g_2 getOperators();

  g_2 searchUsers(boolean flag1, Boolean flag2, Boolean flag3, String str);

  g_2 deleteDevice(int id);

  g_2 getSupportInfo(int id);

  g_2 getCallInfo(int id);

  g_2 getLocales();

  g_2 acceptTerms(int userId);

  /**
   * label may be null, in which case the request goes out without a label id.
   */
  g_2 updateCallLabel(int id, CallLabel label);
}
