/*
 * Declares the client-side contract for responsible-gaming calls, where each method stands for one
 * outgoing request message and returns void. The RequestPOJO annotation on a method names the
 * request class it builds on. The BindToMethod annotation on each parameter names the setter of
 * that class the argument is paired with, so the pairing comes from the annotation string and not
 * from the Java parameter name. The ResolverTypes list on the interface gathers the request,
 * response and error message classes tied to these calls, and every request class named by a
 * method appears there. Because every method is void, no response reaches the caller as a return
 * value. The interface holds no fields, so it shares no state and sets no call order between its
 * methods.
 */
package com.bralevo.ums.client.responsiblegaming.proxy.api;

import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.ums.gateway.clientconfig.messages.UMSGW_GetURLsNewErrorResponse;
import com.bralevo.ums.gateway.clientconfig.messages.UMSGW_GetURLsNewRequest;
import com.bralevo.ums.gateway.clientconfig.messages.UMSGW_GetURLsNewResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_GetPlayerLimitsInfoRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_GetPlayerLimitsInfoResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_GetSelfExclusionErrorResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_GetSelfExclusionRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_GetSelfExclusionResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_InviteFriendsErrorResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_InviteFriendsRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_InviteFriendsResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_PlayerLimitsInfoErrorResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SelfExclusionErrorResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SelfExclusionRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SelfExclusionResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SetPlayerBetLimitRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SetPlayerBetLimitResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SetPlayerDepositLimitRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SetPlayerDepositLimitResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SetPlayerLossLimitRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SetPlayerLossLimitResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SetPlayerRemainderRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SetPlayerRemainderResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SetPlayerSessionTimerRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SetPlayerSessionTimerResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SetPlayerSingleBetLimitRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SetPlayerSingleBetLimitResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_AcceptPendingLimitsSubmitDialogRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_AcceptPendingLimitsSubmitDialogResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_AcceptPlayerDepositLimitsRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_AcceptPlayerDepositLimitsResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_CommonResponsibleGamingNewErrorResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_EndGamblingSessionErrorResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_EndGamblingSessionRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_EndGamblingSessionResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetGamblingSessionLimitsErrorResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetGamblingSessionLimitsRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetGamblingSessionLimitsResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetPlayerDepositLimitGalaxyNewRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetPlayerDepositLimitGalaxyNewResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetPlayerRealityCheckSettingsRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetPlayerRealityCheckSettingsResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetPlayerTimeoutRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetPlayerTimeoutResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetRemainingLimitsErrorResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetRemainingLimitsRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetRemainingLimitsResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetRgConfigurationErrorResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetRgConfigurationRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetRgConfigurationResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_NotifyActionStatusErrorResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_NotifyActionStatusRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_NotifyActionStatusResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SetGamblingSessionLimitsErrorResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SetGamblingSessionLimitsRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SetGamblingSessionLimitsResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SetPlayerDepositLimitGalaxyNewRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SetPlayerDepositLimitGalaxyNewResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SetPlayerRealityCheckSettingsRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SetPlayerRealityCheckSettingsResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SetPlayerTimeoutRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SetPlayerTimeoutResponse;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SubmitRealityCheckDialogChoiceRequest;
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SubmitRealityCheckDialogChoiceResponse;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GamblingSessionNotification;

/**
 * Lists the message classes tied to this service. Besides the request, response and error classes
 * of the methods below, it holds UMSGW_GamblingSessionNotification from the wallet messages
 * package, which no method here names as its request. It also holds the URL messages from the
 * clientconfig package, so the list is not limited to the responsiblegaming messages package.
 * Requests and responses are not kept in pairs or in any sorted order, so search the whole list
 * when adding or removing a message.
 */
@ResolverTypes(messages = {
    CASHIER_SetPlayerDepositLimitRequest.class,
    CASHIER_SetPlayerDepositLimitResponse.class,
    CASHIER_GetPlayerLimitsInfoRequest.class,
    CASHIER_GetPlayerLimitsInfoResponse.class,
    CASHIER_PlayerLimitsInfoErrorResponse.class,
    CASHIER_SetPlayerLossLimitRequest.class,
    CASHIER_SetPlayerLossLimitResponse.class,
    CASHIER_SetPlayerRemainderRequest.class,
    CASHIER_SetPlayerRemainderResponse.class,
    CASHIER_SetPlayerSessionTimerRequest.class,
    CASHIER_SetPlayerSessionTimerResponse.class,
    CASHIER_SetPlayerBetLimitRequest.class,
    CASHIER_SetPlayerBetLimitResponse.class,
    CASHIER_SetPlayerSingleBetLimitRequest.class,
    CASHIER_SetPlayerSingleBetLimitResponse.class,
    CASHIER_SelfExclusionRequest.class,
    CASHIER_SelfExclusionResponse.class,
    CASHIER_SelfExclusionErrorResponse.class,
    CASHIER_GetSelfExclusionRequest.class,
    CASHIER_GetSelfExclusionResponse.class,
    CASHIER_GetSelfExclusionErrorResponse.class,
    CASHIER_InviteFriendsRequest.class,
    CASHIER_InviteFriendsResponse.class,
    CASHIER_InviteFriendsErrorResponse.class,
    UMSGW_AcceptPlayerDepositLimitsRequest.class,
    UMSGW_GetPlayerRealityCheckSettingsResponse.class,
    UMSGW_GetPlayerRealityCheckSettingsRequest.class,
    UMSGW_AcceptPlayerDepositLimitsResponse.class,
    UMSGW_AcceptPendingLimitsSubmitDialogResponse.class,
    UMSGW_AcceptPendingLimitsSubmitDialogRequest.class,
    UMSGW_CommonResponsibleGamingNewErrorResponse.class,
    UMSGW_GetPlayerDepositLimitGalaxyNewResponse.class,
    UMSGW_GetPlayerDepositLimitGalaxyNewRequest.class,
    UMSGW_SetPlayerDepositLimitGalaxyNewResponse.class,
    UMSGW_GetPlayerTimeoutRequest.class,
    UMSGW_GetRgConfigurationRequest.class,
    UMSGW_GetPlayerTimeoutResponse.class,
    UMSGW_GetRgConfigurationResponse.class,
    UMSGW_GetRgConfigurationErrorResponse.class,
    UMSGW_SetPlayerRealityCheckSettingsRequest.class,
    UMSGW_SetPlayerRealityCheckSettingsResponse.class,
    UMSGW_SubmitRealityCheckDialogChoiceRequest.class,
    UMSGW_SubmitRealityCheckDialogChoiceResponse.class,
    UMSGW_SetPlayerDepositLimitGalaxyNewRequest.class,
    UMSGW_SetPlayerTimeoutRequest.class,
    UMSGW_SetPlayerTimeoutResponse.class,
    UMSGW_GetRemainingLimitsResponse.class,
    UMSGW_GetRemainingLimitsRequest.class,
    UMSGW_GetRemainingLimitsErrorResponse.class,
    UMSGW_CommonResponsibleGamingNewErrorResponse.class,
    UMSGW_GetGamblingSessionLimitsRequest.class,
    UMSGW_GetGamblingSessionLimitsResponse.class,
    UMSGW_GetGamblingSessionLimitsErrorResponse.class,
    UMSGW_SetGamblingSessionLimitsRequest.class,
    UMSGW_SetGamblingSessionLimitsResponse.class,
    UMSGW_SetGamblingSessionLimitsErrorResponse.class,
    UMSGW_EndGamblingSessionRequest.class,
    UMSGW_EndGamblingSessionResponse.class,
    UMSGW_EndGamblingSessionErrorResponse.class,
    UMSGW_GamblingSessionNotification.class,
    UMSGW_GetURLsNewRequest.class,
    UMSGW_GetURLsNewResponse.class,
    UMSGW_GetURLsNewErrorResponse.class,
    UMSGW_NotifyActionStatusRequest.class,
    UMSGW_NotifyActionStatusResponse.class,
    UMSGW_NotifyActionStatusErrorResponse.class})
public interface IResponsibleGamingService extends IService{

	// Takes no arguments, so no setter of CASHIER_GetSelfExclusionRequest is bound by this call.
	// Its counterparts in the resolver list are the plain and error self-exclusion read responses.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_GetSelfExclusionRequest.class)
	void CASHIER_GetSelfExclusionRequest();

	// Binds six arguments to six setters. Period, end date, product, timezone and action are
	// Strings, while periodtype is an Integer, so the period travels as text and its type as a
	// number. All six are reference types, so a caller may pass null for any of them. What the
	// request class does with a null is decided there, not here.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SelfExclusionRequest.class)
	void CASHIER_SelfExclusionRequest(@com.bralevo.core.client.api.annotations.BindToMethod("setPeriod") java.lang.String period,
		@com.bralevo.core.client.api.annotations.BindToMethod("setEnddate") java.lang.String enddate,
		@com.bralevo.core.client.api.annotations.BindToMethod("setProduct") java.lang.String product,
		@com.bralevo.core.client.api.annotations.BindToMethod("setPeriodtype") java.lang.Integer periodtype,
		@com.bralevo.core.client.api.annotations.BindToMethod("setTimezone") java.lang.String timezone,
		@com.bralevo.core.client.api.annotations.BindToMethod("setAction") java.lang.String action);

	// Passes one action string to setAction on the pending-limits dialog request. Other methods
	// below also bind a setAction, but each binds on the request class named in its own
	// RequestPOJO.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_AcceptPendingLimitsSubmitDialogRequest.class)
	void acceptPendingLimitsSubmitDialog(@com.bralevo.core.client.api.annotations.BindToMethod("setAction") java.lang.String action);

	// Pairs an action string with a list of time periods. The list goes to setTimePeriods as
	// given, and this interface does no check for empty or null lists.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_AcceptPlayerDepositLimitsRequest.class)
	void acceptPlayerDepositLimits(@com.bralevo.core.client.api.annotations.BindToMethod("setAction") java.lang.String action,
		@com.bralevo.core.client.api.annotations.BindToMethod("setTimePeriods") java.util.List<java.lang.String> timePeriods);

	// Identifies the session to end by a String id bound to setGamblingSessionId.
	// getGamblingSessionLimits and setGamblingSessionLimits take no such id.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_EndGamblingSessionRequest.class)
	void endGamblingSession(@com.bralevo.core.client.api.annotations.BindToMethod("setGamblingSessionId") java.lang.String gamblingSessionId);

	// Reads the gambling session limits with no arguments. setGamblingSessionLimits below writes
	// them, and both requests have their own error response in the resolver list.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetGamblingSessionLimitsRequest.class)
	void getGamblingSessionLimits();

	// No-argument read that pairs with setPlayerDepositLimitGalaxyNew. Note that the older CASHIER
	// deposit-limit call has no matching read of its own in this interface.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetPlayerDepositLimitGalaxyNewRequest.class)
	void getPlayerDepositLimitGalaxyNew();

	// Reads player limits through a CASHIER request that takes no arguments. Its error counterpart
	// in the resolver list is CASHIER_PlayerLimitsInfoErrorResponse, whose name differs from the
	// request's.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_GetPlayerLimitsInfoRequest.class)
	void getPlayerLimitsInfo();

	// No-argument read paired with setPlayerRealityCheckSettings below.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetPlayerRealityCheckSettingsRequest.class)
	void getPlayerRealityCheckSettings();

	// The count is a boxed Integer bound to setCount, so null is accepted at the Java level.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetPlayerTimeoutRequest.class)
	void getPlayerTimeout(@com.bralevo.core.client.api.annotations.BindToMethod("setCount") java.lang.Integer count);

	// Takes a list of LimitDescription objects whose type comes from a response pojo package, even
	// though here it fills a request through setLimitDescriptions.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetRemainingLimitsRequest.class)
	void getRemainingLimits(@com.bralevo.core.client.api.annotations.BindToMethod("setLimitDescriptions") java.util.List<com.bralevo.ums.common.types.responsiblegaming.response.pojo.LimitDescription> limitDescriptions);

	// The parameter is named type but is a List of Integers bound to setType, so one call can
	// carry several configuration type codes.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetRgConfigurationRequest.class)
	void getRgConfiguration(@com.bralevo.core.client.api.annotations.BindToMethod("setType") java.util.List<java.lang.Integer> type);

	// Has the longest signature here, with eight arguments that callers must pass in this Java
	// order. The BindToMethod strings, not the position, decide which setter each argument
	// reaches. customParameters holds StringKeyValuePair objects from a security authentication
	// requests package. The request and its response types come from the clientconfig messages
	// package, not the responsiblegaming one.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.clientconfig.messages.UMSGW_GetURLsNewRequest.class)
	void getURLsNew(@com.bralevo.core.client.api.annotations.BindToMethod("setUrlTypeList") java.util.List<java.lang.String> urlTypeList,
		@com.bralevo.core.client.api.annotations.BindToMethod("setCasinoName") java.lang.String casinoName,
		@com.bralevo.core.client.api.annotations.BindToMethod("setCustomParameters") java.util.List<com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair> customParameters,
		@com.bralevo.core.client.api.annotations.BindToMethod("setClientSkinName") java.lang.String clientSkinName,
		@com.bralevo.core.client.api.annotations.BindToMethod("setClientPlatform") java.lang.String clientPlatform,
		@com.bralevo.core.client.api.annotations.BindToMethod("setClientType") java.lang.String clientType,
		@com.bralevo.core.client.api.annotations.BindToMethod("setLanguageCode") java.lang.String languageCode,
		@com.bralevo.core.client.api.annotations.BindToMethod("setCreferer") java.lang.String creferer);

	// Sends a list of emails along with mode, remote-create and nickname strings. The secretKey
	// argument is bound to setSecretKey on the invite request like any other String.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_InviteFriendsRequest.class)
	void inviteFriends(@com.bralevo.core.client.api.annotations.BindToMethod("setEmails") java.util.List<java.lang.String> emails,
		@com.bralevo.core.client.api.annotations.BindToMethod("setMode") java.lang.String mode,
		@com.bralevo.core.client.api.annotations.BindToMethod("setSecretKey") java.lang.String secretKey,
		@com.bralevo.core.client.api.annotations.BindToMethod("setRemoteCreate") java.lang.String remoteCreate,
		@com.bralevo.core.client.api.annotations.BindToMethod("setPokerNickName") java.lang.String pokerNickName);

	// messageDisplayed is a boxed Boolean, so unlike the primitive flags of setPlayerRemainder it
	// may be null. failureDetails is a list of ActionFailureData, and the action id uses the same
	// setter name as submitRealityCheckDialogChoice.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_NotifyActionStatusRequest.class)
	void notifyActionStatus(@com.bralevo.core.client.api.annotations.BindToMethod("setActionId") java.lang.String actionId,
		@com.bralevo.core.client.api.annotations.BindToMethod("setMessageDisplayed") java.lang.Boolean messageDisplayed,
		@com.bralevo.core.client.api.annotations.BindToMethod("setFailureDetails") java.util.List<com.bralevo.ums.common.types.authentication.ActionFailureData> failureDetails,
		@com.bralevo.core.client.api.annotations.BindToMethod("setWindowSessionId") java.lang.String windowSessionId);

	// Mixes types: the duration, self-exclusion duration and notice interval are Longs, while the
	// loss limit is a String. A caller converting from one numeric form must follow each
	// parameter's declared type.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SetGamblingSessionLimitsRequest.class)
	void setGamblingSessionLimits(@com.bralevo.core.client.api.annotations.BindToMethod("setDurationLimit") java.lang.Long durationLimit,
		@com.bralevo.core.client.api.annotations.BindToMethod("setLossLimit") java.lang.String lossLimit,
		@com.bralevo.core.client.api.annotations.BindToMethod("setScope") java.lang.String scope,
		@com.bralevo.core.client.api.annotations.BindToMethod("setSelfExclusionDuration") java.lang.Long selfExclusionDuration,
		@com.bralevo.core.client.api.annotations.BindToMethod("setNoticeMessageInterval") java.lang.Long noticeMessageInterval);

	// Takes four Double limits, for session, day, week and month, plus an action string. Since
	// they are Doubles, a decimal amount such as 0.1 is carried as the nearest binary
	// floating-point value.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SetPlayerBetLimitRequest.class)
	void setPlayerBetLimit(@com.bralevo.core.client.api.annotations.BindToMethod("setBetLimitSession") java.lang.Double betLimitSession,
		@com.bralevo.core.client.api.annotations.BindToMethod("setBetLimitDay") java.lang.Double betLimitDay,
		@com.bralevo.core.client.api.annotations.BindToMethod("setBetLimitWeek") java.lang.Double betLimitWeek,
		@com.bralevo.core.client.api.annotations.BindToMethod("setBetLimitMonth") java.lang.Double betLimitMonth,
		@com.bralevo.core.client.api.annotations.BindToMethod("setBetLimitAction") java.lang.String betLimitAction);

	// Carries both a single amount with its time period and three separate per-period limits for
	// day, week and month. All five arguments are set on the same CASHIER request in one call.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SetPlayerDepositLimitRequest.class)
	void setPlayerDepositLimit(@com.bralevo.core.client.api.annotations.BindToMethod("setAmount") java.lang.Double amount,
		@com.bralevo.core.client.api.annotations.BindToMethod("setTimePeriod") java.lang.String timePeriod,
		@com.bralevo.core.client.api.annotations.BindToMethod("setDepositLimitDay") java.lang.Double depositLimitDay,
		@com.bralevo.core.client.api.annotations.BindToMethod("setDepositLimitWeek") java.lang.Double depositLimitWeek,
		@com.bralevo.core.client.api.annotations.BindToMethod("setDepositLimitMonth") java.lang.Double depositLimitMonth);

	// Unlike setPlayerDepositLimit, the amount here is a String rather than a Double. The
	// per-period values travel as a List of DepositLimit objects instead of separate arguments.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SetPlayerDepositLimitGalaxyNewRequest.class)
	void setPlayerDepositLimitGalaxyNew(@com.bralevo.core.client.api.annotations.BindToMethod("setAmount") java.lang.String amount,
		@com.bralevo.core.client.api.annotations.BindToMethod("setTimePeriod") java.lang.String timePeriod,
		@com.bralevo.core.client.api.annotations.BindToMethod("setLimits") java.util.List<com.bralevo.ums.common.types.responsiblegaming.request.DepositLimit> limits);

	// Has the same shape as setPlayerBetLimit: four Double loss limits for session, day, week and
	// month, plus an action string, each bound to its own setter.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SetPlayerLossLimitRequest.class)
	void setPlayerLossLimit(@com.bralevo.core.client.api.annotations.BindToMethod("setLossLimitSession") java.lang.Double lossLimitSession,
		@com.bralevo.core.client.api.annotations.BindToMethod("setLossLimitDay") java.lang.Double lossLimitDay,
		@com.bralevo.core.client.api.annotations.BindToMethod("setLossLimitWeek") java.lang.Double lossLimitWeek,
		@com.bralevo.core.client.api.annotations.BindToMethod("setLossLimitMonth") java.lang.Double lossLimitMonth,
		@com.bralevo.core.client.api.annotations.BindToMethod("setLossLimitAction") java.lang.String lossLimitAction);

	// Here timePeriod is a Long, while the deposit-limit calls bind a String to a setter of the
	// same name. Values are not interchangeable across these requests.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SetPlayerRealityCheckSettingsRequest.class)
	void setPlayerRealityCheckSettings(@com.bralevo.core.client.api.annotations.BindToMethod("setIsEnabled") java.lang.Boolean isEnabled,
		@com.bralevo.core.client.api.annotations.BindToMethod("setTimePeriod") java.lang.Long timePeriod);

	// These three flags are primitive booleans, so a null Boolean passed by a caller fails with a
	// NullPointerException during unboxing, before the request is built. Every call must supply
	// all three values.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SetPlayerRemainderRequest.class)
	void setPlayerRemainder(@com.bralevo.core.client.api.annotations.BindToMethod("setRemindGameLimitsOnLogin") boolean remindGameLimitsOnLogin,
		@com.bralevo.core.client.api.annotations.BindToMethod("setRemindGameLimitsDuringSession") boolean remindGameLimitsDuringSession,
		@com.bralevo.core.client.api.annotations.BindToMethod("setRemindGameLimitsDuringSessionRecur") boolean remindGameLimitsDuringSessionRecur);

	// Binds an Integer duration, together with an action String and an activation period String,
	// to the session timer request.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SetPlayerSessionTimerRequest.class)
	void setPlayerSessionTimer(@com.bralevo.core.client.api.annotations.BindToMethod("setSessionDuration") java.lang.Integer sessionDuration,
		@com.bralevo.core.client.api.annotations.BindToMethod("setSessionDurationAction") java.lang.String sessionDurationAction,
		@com.bralevo.core.client.api.annotations.BindToMethod("setSessionActivationPeriod") java.lang.String sessionActivationPeriod);

	// Takes one Double amount and one String period for the single-bet limit.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.CASHIER_SetPlayerSingleBetLimitRequest.class)
	void setPlayerSingleBetLimit(@com.bralevo.core.client.api.annotations.BindToMethod("setSingleBetAmount") java.lang.Double singleBetAmount,
		@com.bralevo.core.client.api.annotations.BindToMethod("setSingleBetPeriod") java.lang.String singleBetPeriod);

	// timeoutId and period are Longs and startTime is a String. emailNotificationType is a List of
	// Strings, so several notification types can be sent in one call.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SetPlayerTimeoutRequest.class)
	void setPlayerTimeout(@com.bralevo.core.client.api.annotations.BindToMethod("setTimeoutId") java.lang.Long timeoutId,
		@com.bralevo.core.client.api.annotations.BindToMethod("setStartTime") java.lang.String startTime,
		@com.bralevo.core.client.api.annotations.BindToMethod("setPeriod") java.lang.Long period,
		@com.bralevo.core.client.api.annotations.BindToMethod("setEmailNotificationType") java.util.List<java.lang.String> emailNotificationType);

	// Sends the chosen action for a reality-check dialog identified by actionId. Both values are
	// Strings, and this interface does not check them.
	@com.bralevo.core.client.api.annotations.RequestPOJO(com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SubmitRealityCheckDialogChoiceRequest.class)
	void submitRealityCheckDialogChoice(@com.bralevo.core.client.api.annotations.BindToMethod("setActionId") java.lang.String actionId,
		@com.bralevo.core.client.api.annotations.BindToMethod("setAction") java.lang.String action);
}
