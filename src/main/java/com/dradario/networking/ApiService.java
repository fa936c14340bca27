/*
 * Declares the app's HTTP API as a Retrofit interface, together with the Gson request classes that
 * the endpoints send as JSON bodies. A caller gets an implementation of the interface from
 * Retrofit and calls a method. Retrofit fills {id} or {organizationSlug} from the @Path argument,
 * adds the @Query arguments to the URL, and serializes any @Body object under its @SerializedName
 * keys. The endpoints cover sign-up and login, the user account, device registration, mobile calls
 * and their invites, organizations, statistics, chat sessions, and view configuration. Neither the
 * interface nor the request classes hold any state shared between calls.
 */
package com.dradario.networking;

import app.config.AppConfig;
import app.calllog.CallLogItem;
import app.events.EmptyResult;
import app.media.BVIHomepageConfig;
import com.dradario.model.AccessTokenEnvelope;
import com.dradario.model.CallLabel;
import com.dradario.model.CallProvider;
import com.dradario.model.ChatImageUpload;
import com.dradario.model.ChatMessage;
import com.dradario.model.ChatMessageRole;
import com.dradario.model.ChatSession;
import com.dradario.model.ChatSessionHistory;
import com.dradario.model.ChatSessionShare;
import com.dradario.model.CommunityStats;
import com.dradario.model.Device;
import com.dradario.model.InviteAcceptOrganization;
import com.dradario.model.Language;
import com.dradario.model.MobileCall;
import com.dradario.model.MobileCallInvite;
import com.dradario.model.Organization;
import com.dradario.model.OrganizationMembership;
import com.dradario.model.OrganizationStats;
import com.dradario.model.PublicOrganization;
import com.dradario.model.SparseOrganization;
import com.dradario.model.User;
import com.dradario.networking.responses.SSOLoginResponse;
import com.google.gson.annotations.SerializedName;
import kotlin.Unit;
import jm.g_2;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.HashMap;
import java.util.List;

/**
 * Retrofit endpoint declarations. The paths have no leading slash, so Retrofit resolves them
 * against the base URL's path instead of replacing it. Each call returns g_2<Response<T>>, where T is
 * the type the response body is decoded into.
 */
public interface ApiService {

	/**
	 * The sign-up, login, changePassword and refreshToken calls all decode into
	 * AccessTokenEnvelope, so a caller can handle their results the same way.
	 */
	@POST("auth/signup-email")
	g_2<Response<AccessTokenEnvelope>> signUpWithEmail(@Body EmailSignUpRequest request);

	@POST("auth/signup-login-google")
	g_2<Response<AccessTokenEnvelope>> signUpWithGoogle(@Body SocialLoginRequest request);

	@POST("auth/signup-login-facebook")
	g_2<Response<AccessTokenEnvelope>> signUpWithFacebook(@Body SocialLoginRequest request);

	@POST("auth/login-email")
	g_2<Response<AccessTokenEnvelope>> loginWithEmail(@Body EmailLoginRequest request);

	@POST("auth/verify-email")
	g_2<Response<Unit>> verifyEmail(@Body VerifyEmailRequest request);

	@POST("auth/resend-verify-email")
	g_2<Response<EmptyResult>> resendVerifyEmail();

	@POST("auth/change-password")
	g_2<Response<AccessTokenEnvelope>> changePassword(@Body ChangePasswordRequest request);

	@POST("auth/send-reset-password")
	g_2<Response<EmptyResult>> sendResetPassword(@Body EmailRequest request);

	@GET("auth/saml/sso_url")
	g_2<Response<SSOLoginResponse>> getSsoLoginUrl(
		@Query("email") String email,
		@Query("client") String client
	);

	@POST("auth/refresh-token")
	g_2<Response<AccessTokenEnvelope>> refreshToken(@Body RefreshTokenRequest request);

	/**
	 * The other user endpoints need the numeric user id in the path, while this one takes no
	 * argument.
	 */
	@GET("users/self")
	g_2<Response<User>> getSelfUser();

	@POST("users/{id}/send-change-email")
	g_2<Response<EmptyResult>> sendChangeEmail(@Path("id") int userId, @Body ChangeEmailRequest request);

	@POST("users/{id}/request-deletion")
	g_2<Response<User>> requestUserDeletion(@Path("id") int userId, @Body DeleteAccountRequest request);

	/**
	 * Sends the whole User model as the PATCH body rather than a dedicated request class, so the
	 * JSON carries whatever User serializes.
	 */
	@PATCH("users/{id}")
	g_2<Response<User>> updateUser(@Path("id") int userId, @Body User request);

	@POST("users/{id}/marketing-consent")
	g_2<Response<User>> updateMarketingConsent(@Path("id") int userId, @Body MarketingConsentRequest request);

	@POST("users/{id}/ai-training-optout")
	g_2<Response<User>> optOutAiTraining(@Path("id") int userId, @Body AiTrainingOptOutRequest request);

	@POST("users/{id}/accept-terms")
	g_2<Response<EmptyResult>> acceptTerms(@Path("id") int userId);

	@POST("users/{id}/register-rbm-glasses")
	g_2<Response<Unit>> registerRbmGlasses(@Path("id") int userId);

	@GET("app-config/user")
	g_2<Response<AppConfig>> getUserAppConfig();

	@POST("devices/register")
	g_2<Response<Device>> registerDevice(@Body DeviceRegistration request);

	/**
	 * The device id is a String path value here, while the call, invite, user and chat ids in this
	 * interface are ints.
	 */
	@DELETE("devices/{id}")
	g_2<Response<EmptyResult>> deleteDevice(@Path("id") String deviceId);

	@POST("mobile-calls")
	g_2<Response<MobileCall>> createMobileCall(@Body MobileCallRequest request);

	@GET("mobile-calls/{id}")
	g_2<Response<MobileCall>> getMobileCall(@Path("id") int mobileCallId);

	@POST("mobile-calls/{id}/stop")
	g_2<Response<MobileCall>> stopMobileCall(@Path("id") int mobileCallId);

	@POST("mobile-calls/{id}/failed")
	g_2<Response<MobileCall>> reportMobileCallFailed(@Path("id") int mobileCallId, @Body MobileCallFailure request);

	@POST("mobile-calls/{id}/rate")
	g_2<Response<EmptyResult>> rateMobileCall(@Path("id") int mobileCallId, @Body MobileCallRating request);

	@POST("mobile-calls/{id}/label")
	g_2<Response<EmptyResult>> setMobileCallLabel(@Path("id") int mobileCallId, @Body CallLabelRequest request);

	@POST("mobile-calls/{id}/accessory")
	g_2<Response<Unit>> addMobileCallAccessory(@Path("id") int mobileCallId, @Body DeviceAccessoryRequest request);

	@GET("mobile-call-invites/active")
	g_2<Response<List<MobileCallInvite>>> getActiveMobileCallInvites();

	@POST("mobile-call-invites/{id}/answer")
	g_2<Response<MobileCallInvite>> answerMobileCallInvite(@Path("id") int inviteId, @Body MobileCallInviteAnswer request);

	@POST("mobile-call-invites/{id}/received")
	g_2<Response<EmptyResult>> markMobileCallInviteReceived(@Path("id") int inviteId, @Body ReceivedInviteRequest request);

	/**
	 * The body is a bare JSON array of CallLogItem objects rather than an object wrapping them.
	 */
	@POST("mobile-calls/{id}/events")
	g_2<Response<EmptyResult>> postMobileCallEvents(@Path("id") int mobileCallId, @Body List<CallLogItem> items);

	/**
	 * bmeGroups is a primitive boolean, so it is always sent as true or false, while a null search
	 * is left out of the URL.
	 */
	@GET("organizations")
	g_2<Response<List<SparseOrganization>>> getOrganizations(
		@Query("bme_groups") boolean bmeGroups,
		@Query("search") String search
	);

	@GET("organizations/{id}")
	g_2<Response<Organization>> getOrganization(@Path("id") int id);

	@GET("organizations/{organizationSlug}/profile")
	g_2<Response<PublicOrganization>> getPublicOrganizationProfile(@Path("organizationSlug") String organizationSlug);

	@POST("organizations/{id}/accept-terms")
	g_2<Response<EmptyResult>> acceptOrganizationTerms(@Path("id") int organizationId);

	@POST("organizations/{id}/set-favorite")
	g_2<Response<Organization>> setOrganizationFavorite(@Path("id") int organizationId, @Body OrganizationFavoriteRequest request);

	@GET("organizations/meta-glasses-find-organization")
	g_2<Response<Organization>> findMetaGlassesOrganization(@Query("name") String externalName);

	@POST("organizations/accept-invite-token")
	g_2<Response<InviteAcceptOrganization>> acceptOrganizationInvite(@Body TokenRequest request);

	@GET("organization-stats/{id}")
	g_2<Response<OrganizationStats>> getOrganizationStats(@Path("id") int organizationId);

	@GET("sighted-memberships")
	g_2<Response<List<OrganizationMembership>>> getSightedMemberships();

	@GET("stats/community")
	g_2<Response<CommunityStats>> getCommunityStats();

	@GET("config/supported-languages")
	g_2<Response<List<Language>>> getSupportedLanguages();

	@GET("labels")
	g_2<Response<List<CallLabel>>> getLabels();

	/**
	 * isBmai is primitive and always sent, but isSaved, isShared and cursor are objects, so a null
	 * for any of them drops that query parameter entirely.
	 */
	@GET("chats")
	g_2<Response<ChatSessionHistory>> getChats(
		@Query("is_bmai") boolean isBmai,
		@Query("is_saved") Boolean isSaved,
		@Query("is_shared") Boolean isShared,
		@Query("cursor") String cursor
	);

	/**
	 * updateChatSaved and updateChat both PATCH chats/{id}. The body class alone decides the
	 * result: ChatSaveRequest always sends is_saved true and ChatUnsaveRequest always sends false.
	 */
	@PATCH("chats/{id}")
	g_2<Response<Unit>> updateChatSaved(@Path("id") int chatId, @Body ChatSaveRequest request);

	@PATCH("chats/{id}")
	g_2<Response<Unit>> updateChat(@Path("id") int chatId, @Body ChatUnsaveRequest request);

	@DELETE("chats/{id}")
	g_2<Response<Unit>> deleteChat(@Path("id") int chatId);

	@DELETE("chats/{id}/shares")
	g_2<Response<Unit>> deleteChatShares(@Path("id") int chatId);

	/**
	 * The chat to share travels in the body as chat_session_id, not in the path as the other chat
	 * calls do.
	 */
	@POST("chat-shares")
	g_2<Response<ChatSessionShare>> createChatShare(@Body ChatShareRequest request);

	@GET("chats/{id}/messages")
	g_2<Response<List<ChatMessage>>> getChatMessages(@Path("id") int chatId);

	@POST("chats/{id}/messages")
	g_2<Response<ChatMessage>> postChatMessage(@Path("id") int chatId, @Body ChatMessageRequest request);

	@POST("chats/{id}/request-image-upload")
	g_2<Response<ChatImageUpload>> requestChatImageUpload(@Path("id") int chatId, @Body ImageUploadRequest request);

	@POST("chats/{id}/rating")
	g_2<Response<Unit>> rateChat(@Path("id") int chatId, @Body ChatRatingRequest request);

	/**
	 * Puts the signed-in user on the AI chat's waiting list (ChatWaitlistEnrollActivity).
	 */
	@POST("chat-waitlist")
	g_2<Response<Unit>> joinChatWaitlist();

	@POST("chats")
	g_2<Response<ChatSession>> createChat(@Body ChatCreateRequest request);

	@GET("chats/{id}")
	g_2<Response<ChatSession>> getChat(@Path("id") int id);

	/**
	 * Each distinct cacheBusting value gives a distinct URL, so no cache keyed on the URL can
	 * answer with a response stored for an earlier value.
	 */
	@GET("view-config/bvi-homepage")
	g_2<Response<BVIHomepageConfig>> getBviHomepageConfig(@Query("subversion") int subversion, @Query("cache_busting") String cacheBusting);

	@POST("device-log-entry")
	g_2<Response<Unit>> postDeviceLogEntry(@Body DeviceLogEntry request);

	/**
	 * Nested classes of an interface are implicitly public and static, but a field with no
	 * modifier is package-private. Code outside com.dradario.networking therefore cannot set token
	 * on this class, VerifyEmailRequest, ChangeEmailRequest and the other classes with
	 * package-private fields.
	 */
	class TokenRequest {
		@SerializedName("token")
		String token;
	}

	/**
	 * extra is a free-form JsonObject written as a nested JSON object. termsAcceptedAt is a plain
	 * String, so the caller chooses its timestamp format.
	 */
	class EmailSignUpRequest {
		@SerializedName("first_name")
		public String firstName;

		@SerializedName("last_name")
		public String lastName;

		@SerializedName("email")
		public String email;

		@SerializedName("password")
		public String password;

		@SerializedName("user_type")
		public String userType;

		@SerializedName("timezone")
		public String timezone;

		@SerializedName("terms_accepted_at")
		public String termsAcceptedAt;

		@SerializedName("extra")
		public com.google.gson.JsonObject extra;
	}

	/**
	 * signUpWithGoogle and signUpWithFacebook both send this class, so only the endpoint path
	 * distinguishes the two providers' access_token.
	 */
	class SocialLoginRequest {
		@SerializedName("access_token")
		public String accessToken;

		@SerializedName("user_type")
		public String userType;

		@SerializedName("timezone")
		public String timezone;

		@SerializedName("terms_accepted_at")
		public String termsAcceptedAt;

		@SerializedName("extra")
		public com.google.gson.JsonObject extra;
	}

	class EmailLoginRequest {
		@SerializedName("email")
		public String email;

		@SerializedName("password")
		public String password;

		@SerializedName("extra")
		public com.google.gson.JsonObject extra;
	}

	class VerifyEmailRequest {
		@SerializedName("token")
		String token;
	}

	class EmailRequest {
		@SerializedName("email")
		public String email;
	}

	class ChangePasswordRequest {
		@SerializedName("current_password")
		public String currentPassword;

		@SerializedName("new_password")
		public String newPassword;
	}

	/**
	 * The refresh body has no token field and carries only timezone and extra.
	 */
	class RefreshTokenRequest {
		@SerializedName("timezone")
		public String timezone;

		@SerializedName("extra")
		public com.google.gson.JsonObject extra;
	}

	class ChangeEmailRequest {
		@SerializedName("new_email")
		String newEmail;

		@SerializedName("password")
		String password;
	}

	/**
	 * delete is a primitive boolean that starts as false, so an instance sent without setting it
	 * asks for "delete": false.
	 */
	class DeleteAccountRequest {
		@SerializedName("delete")
		public boolean delete;
	}

	class MarketingConsentRequest {
		@SerializedName("accept")
		boolean accept;
	}

	/**
	 * optOut is a boxed Boolean, unlike MarketingConsentRequest.accept, so it can be left null
	 * instead of defaulting to false.
	 */
	class AiTrainingOptOutRequest {
		@SerializedName("optout")
		Boolean optOut;
	}

	class DeviceRegistration {
		@SerializedName("token")
		public String token;

		@SerializedName("token_type")
		public String tokenType;

		@SerializedName("app_version")
		public String appVersion;

		@SerializedName("system_version")
		public String systemVersion;

		@SerializedName("model")
		public String model;

		@SerializedName("locale")
		public String locale;

		@SerializedName("call_providers")
		public CallProvider[] callProviders;
	}

	class MobileCallRequest {
		@SerializedName("device_app_version")
		public String appVersion;

		@SerializedName("device_system_version")
		public String systemVersion;

		@SerializedName("device_model")
		public String deviceModel;

		@SerializedName("device_network")
		public String deviceNetwork;

		/**
		 * The capability list is sent as plain strings, while callProvider uses the CallProvider
		 * type.
		 */
		@SerializedName("capability_call_providers")
		public String[] capabilityCallProviders;

		@SerializedName("call_provider")
		public CallProvider callProvider;

		/**
		 * Both ids are boxed Integers, so a call can be created with no organization or chat
		 * session.
		 */
		@SerializedName("organization_id")
		public Integer organizationId;

		@SerializedName("chat_session_id")
		public Integer chatSessionId;

		@SerializedName("context")
		public String context;

		@SerializedName("extra")
		public com.google.gson.JsonObject extra;
	}

	class MobileCallFailure {
		@SerializedName("reason")
		public String reason;

		/**
		 * Gson serializes each map value by its runtime type, so the error details can nest
		 * strings, numbers, maps or lists.
		 */
		@SerializedName("error")
		public HashMap<String, Object> error;
	}

	/**
	 * score is a primitive int, so it is sent as 0 unless it is set.
	 */
	class MobileCallRating {
		@SerializedName("score")
		public int score;

		@SerializedName("problem")
		public String problem;

		@SerializedName("detailed_text")
		public String detailedText;
	}

	class CallLabelRequest {
		@SerializedName("label_id")
		public Integer labelId;
	}

	/**
	 * This class has the same device fields as ReceivedInviteRequest plus accept_invite, which as
	 * a primitive sends false unless set.
	 */
	class MobileCallInviteAnswer {
		@SerializedName("accept_invite")
		boolean acceptInvite;

		@SerializedName("device_app_version")
		String deviceAppVersion;

		@SerializedName("device_system_version")
		String deviceSystemVersion;

		@SerializedName("device_model")
		String deviceModel;

		@SerializedName("device_network")
		String deviceNetwork;

		@SerializedName("device_type")
		String deviceType;

		@SerializedName("capability_call_providers")
		String[] capabilityCallProviders;

		@SerializedName("timezone")
		String timezone;
	}

	class ReceivedInviteRequest {
		@SerializedName("device_app_version")
		String deviceAppVersion;

		@SerializedName("device_system_version")
		String deviceSystemVersion;

		@SerializedName("device_model")
		String deviceModel;

		@SerializedName("device_network")
		String deviceNetwork;

		@SerializedName("device_type")
		String deviceType;

		@SerializedName("capability_call_providers")
		String[] capabilityCallProviders;

		@SerializedName("timezone")
		String timezone;
	}

	class OrganizationFavoriteRequest {
		@SerializedName("is_favorite")
		boolean isFavorite;
	}

	/**
	 * Both fields are package-private Strings and stay null unless set from inside this package.
	 */
	class DeviceAccessoryRequest {
		@SerializedName("device_model")
		String deviceModel;

		@SerializedName("non_unique_serial_number")
		String nonUniqueSerialNumber;
	}

	/**
	 * organization is a boxed Integer, so a chat can be requested with no organization.
	 */
	class ChatCreateRequest {
		@SerializedName("organization")
		Integer organization;

		@SerializedName("context")
		String context;
	}

	/**
	 * role and type are fixed by their initializers, to ChatMessageRole.USER's value and "text".
	 */
	class ChatMessageRequest {
		@SerializedName("role")
		String role = ChatMessageRole.USER.getValue();

		@SerializedName("type")
		String type = "text";

		@SerializedName("data")
		String data;

		@SerializedName("chat_image_id")
		Integer chatImageId;

		/**
		 * The constructor sets only data and chatImageId, so a message built through it is a user
		 * text message unless code in this package changes role or type afterwards.
		 */
		ChatMessageRequest(String data, Integer chatImageId) {
			this.data = data;
			this.chatImageId = chatImageId;
		}
	}

	/**
	 * The format string and the pixel dimensions are sent with the upload request. width and
	 * height are primitive ints, so nothing here rejects zero or negative values.
	 */
	class ImageUploadRequest {
		@SerializedName("format")
		String format;

		@SerializedName("width")
		int width;

		@SerializedName("height")
		int height;

		ImageUploadRequest(String format, int width, int height) {
			this.format = format;
			this.width = width;
			this.height = height;
		}
	}

	class ChatSaveRequest {
		@SerializedName("is_saved")
		boolean isSaved = true;
	}

	class ChatUnsaveRequest {
		@SerializedName("is_saved")
		boolean isSaved = false;
	}

	/**
	 * chatSessionId is a primitive int and always sent, while lastMessageId is boxed and can stay
	 * null.
	 */
	class ChatShareRequest {
		@SerializedName("chat_session_id")
		int chatSessionId;

		@SerializedName("last_message_id")
		Integer lastMessageId;
	}

	/**
	 * A new rating sends a score of 0 unless score is set.
	 */
	class ChatRatingRequest {
		@SerializedName("score")
		public int score;
	}

	class DeviceLogEntry {
		@SerializedName("source")
		String source;

		@SerializedName("file")
		String file;

		@SerializedName("related_calls")
		List<Integer> relatedCalls;

		@SerializedName("metadata")
		com.google.gson.JsonObject metadata;

		/**
		 * Only source is set here, so file, related_calls and metadata remain null until code in
		 * this package assigns them.
		 */
		DeviceLogEntry(String source) {
			this.source = source;
		}
	}
}
