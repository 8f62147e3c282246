/*
 * Declares the client-side contract for leaderboard requests. Each void method is tied by
 * @RequestPOJO to a gateway request class, and each parameter is tied by @BindToMethod to a setter
 * on that class, so the parameter list defines which request fields a call fills. Several
 * operations come as overloads that name different subsets of the same request's setters. Because
 * every method returns void, no response comes back from the call itself, and the response,
 * error-response and notification classes appear only in the @ResolverTypes list. Subscribe and
 * unsubscribe methods form pairs for details and summary notifications.
 */
package com.bralevo.casino.client.game.leaderboards.proxy.api;

import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.leaderboards.common.types.domain.LeaderboardGamingContext;
import com.bralevo.leaderboards.common.types.domain.Product;
import com.bralevo.leaderboards.common.types.domain.SortOption;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_DetailsErrorResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_DetailsListErrorResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_DetailsListRequest;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_DetailsListResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_DetailsNotification;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_DetailsRequest;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_DetailsResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_HealthCheckErrorResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_HealthCheckRequest;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_HealthCheckResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_JoinErrorResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_JoinRequest;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_JoinResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_LeaveErrorResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_LeaveRequest;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_LeaveResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_ListActualErrorResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_ListActualForGamesErrorResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_ListActualForGamesRequest;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_ListActualForGamesResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_ListActualRequest;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_ListActualResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_ListHistoricalErrorResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_ListHistoricalRequest;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_ListHistoricalResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_NOAUTH_DetailsErrorResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_NOAUTH_DetailsRequest;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_NOAUTH_DetailsResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_NOAUTH_ListActualErrorResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_NOAUTH_ListActualRequest;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_NOAUTH_ListActualResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_SubscribeDetailsNotificationsErrorResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_SubscribeDetailsNotificationsRequest;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_SubscribeDetailsNotificationsResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_SubscribeSummaryNotificationsErrorResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_SubscribeSummaryNotificationsRequest;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_SubscribeSummaryNotificationsResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_SummaryNotification;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_UnsubscribeDetailsNotificationsErrorResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_UnsubscribeDetailsNotificationsRequest;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_UnsubscribeDetailsNotificationsResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_UnsubscribeSummaryNotificationsErrorResponse;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_UnsubscribeSummaryNotificationsRequest;
import com.bralevo.leaderboards.gateway.messages.LEADERBOARD_UnsubscribeSummaryNotificationsResponse;

import java.util.List;
import java.util.Set;

@ResolverTypes(messages = {
	LEADERBOARD_DetailsErrorResponse.class, 
	LEADERBOARD_DetailsListErrorResponse.class, 
	LEADERBOARD_DetailsListRequest.class, 
	LEADERBOARD_DetailsListResponse.class, 
	LEADERBOARD_DetailsNotification.class, 
	LEADERBOARD_DetailsRequest.class, 
	LEADERBOARD_DetailsResponse.class, 
	LEADERBOARD_HealthCheckErrorResponse.class, 
	LEADERBOARD_HealthCheckRequest.class, 
	LEADERBOARD_HealthCheckResponse.class, 
	LEADERBOARD_JoinErrorResponse.class, 
	LEADERBOARD_JoinRequest.class, 
	LEADERBOARD_JoinResponse.class, 
	LEADERBOARD_LeaveErrorResponse.class, 
	LEADERBOARD_LeaveRequest.class, 
	LEADERBOARD_LeaveResponse.class, 
	LEADERBOARD_ListActualErrorResponse.class, 
	LEADERBOARD_ListActualForGamesRequest.class, 
	LEADERBOARD_ListActualForGamesResponse.class, 
	LEADERBOARD_ListActualForGamesErrorResponse.class, 
	LEADERBOARD_ListActualRequest.class, 
	LEADERBOARD_ListActualResponse.class, 
	LEADERBOARD_ListHistoricalErrorResponse.class, 
	LEADERBOARD_ListHistoricalRequest.class, 
	LEADERBOARD_ListHistoricalResponse.class, 
	LEADERBOARD_SubscribeDetailsNotificationsErrorResponse.class, 
	LEADERBOARD_SubscribeDetailsNotificationsRequest.class, 
	LEADERBOARD_SubscribeDetailsNotificationsResponse.class, 
	LEADERBOARD_SubscribeSummaryNotificationsErrorResponse.class, 
	LEADERBOARD_SubscribeSummaryNotificationsRequest.class, 
	LEADERBOARD_SubscribeSummaryNotificationsResponse.class, 
	LEADERBOARD_SummaryNotification.class, 
	LEADERBOARD_UnsubscribeDetailsNotificationsErrorResponse.class, 
	LEADERBOARD_UnsubscribeDetailsNotificationsRequest.class, 
	LEADERBOARD_UnsubscribeDetailsNotificationsResponse.class, 
	LEADERBOARD_UnsubscribeSummaryNotificationsErrorResponse.class, 
	LEADERBOARD_UnsubscribeSummaryNotificationsRequest.class, 
	LEADERBOARD_UnsubscribeSummaryNotificationsResponse.class, 
	LEADERBOARD_NOAUTH_DetailsRequest.class, 
	LEADERBOARD_NOAUTH_DetailsResponse.class, 
	LEADERBOARD_NOAUTH_DetailsErrorResponse.class, 
	LEADERBOARD_NOAUTH_ListActualRequest.class, 
	LEADERBOARD_NOAUTH_ListActualResponse.class, 
	LEADERBOARD_NOAUTH_ListActualErrorResponse.class
})
public interface ILeaderboardsService extends IService {
	
	// Smallest details overload, with six parameters and no network id. A call such as
	// details("c", "cur", "lang", 7L, 10, fields) matches only this form, because the
	// seven-parameter form expects a fourth String before the Long. Setters with no parameter
	// here, such as setNetworkId or setGamesLimit, are not named by this overload.
	@RequestPOJO(LEADERBOARD_DetailsRequest.class)
	void details(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setLeaderboardId") Long leaderboardId,
		@BindToMethod("setTopCompetitorsCount") Integer topCompetitorsCount,
		@BindToMethod("setFieldsWhitelist") Set<String> fieldsWhitelist
	);
	
	// Same as the six-parameter form plus setNetworkId in fourth place. The first four parameters
	// are all Strings bound by annotation, so swapped currency, language or network arguments
	// still compile and fill the wrong setters.
	@RequestPOJO(LEADERBOARD_DetailsRequest.class)
	void details(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setNetworkId") String networkId,
		@BindToMethod("setLeaderboardId") Long leaderboardId,
		@BindToMethod("setTopCompetitorsCount") Integer topCompetitorsCount,
		@BindToMethod("setFieldsWhitelist") Set<String> fieldsWhitelist
	);
	
	// Widest details overload. After the whitelist it adds the above and below competitor counts,
	// the last-competitor flag, the email flag and a games limit. All of these are boxed types, so
	// a caller can pass null for any of them, and this interface gives null no meaning of its own.
	@RequestPOJO(LEADERBOARD_DetailsRequest.class)
	void details(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setNetworkId") String networkId,
		@BindToMethod("setLeaderboardId") Long leaderboardId,
		@BindToMethod("setTopCompetitorsCount") Integer topCompetitorsCount,
		@BindToMethod("setFieldsWhitelist") Set<String> fieldsWhitelist,
		@BindToMethod("setAboveCompetitorsCount") Integer aboveCompetitorsCount,
		@BindToMethod("setBelowCompetitorsCount") Integer belowCompetitorsCount,
		@BindToMethod("setDoNotShowLastCompetitor") Boolean doNotShowLastCompetitor,
		@BindToMethod("setShowEmail") Boolean showEmail,
		@BindToMethod("setGamesLimit") Integer gamesLimit
	);
	
	// Batch form of details: setLeaderboardIds takes a List<Long> where details takes one Long,
	// and the other parameters bind to setters with the same names on the list request. This
	// overload carries a network id in fourth place, and the six-parameter form further down omits
	// it.
	@RequestPOJO(LEADERBOARD_DetailsListRequest.class)
	void detailsList(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setNetworkId") String networkId,
		@BindToMethod("setLeaderboardIds") List<Long> leaderboardIds,
		@BindToMethod("setTopCompetitorsCount") Integer topCompetitorsCount,
		@BindToMethod("setFieldsWhitelist") Set<String> fieldsWhitelist
	);
	
	// Extends the seven-parameter detailsList with the same five extra fields that the widest
	// details overload adds, in the same order. The two calls therefore line up argument for
	// argument, apart from the single id versus the id list.
	@RequestPOJO(LEADERBOARD_DetailsListRequest.class)
	void detailsList(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setNetworkId") String networkId,
		@BindToMethod("setLeaderboardIds") List<Long> leaderboardIds,
		@BindToMethod("setTopCompetitorsCount") Integer topCompetitorsCount,
		@BindToMethod("setFieldsWhitelist") Set<String> fieldsWhitelist,
		@BindToMethod("setAboveCompetitorsCount") Integer aboveCompetitorsCount,
		@BindToMethod("setBelowCompetitorsCount") Integer belowCompetitorsCount,
		@BindToMethod("setDoNotShowLastCompetitor") Boolean doNotShowLastCompetitor,
		@BindToMethod("setShowEmail") Boolean showEmail,
		@BindToMethod("setGamesLimit") Integer gamesLimit
	);
	// Six-parameter detailsList with no network id. Java chooses between this form and the
	// seven-parameter one by argument count alone, because their arities differ.
	@RequestPOJO(LEADERBOARD_DetailsListRequest.class)
	void detailsList(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setLeaderboardIds") List<Long> leaderboardIds,
		@BindToMethod("setTopCompetitorsCount") Integer topCompetitorsCount,
		@BindToMethod("setFieldsWhitelist") Set<String> fieldsWhitelist
	);

	// Carries only a correlation id. As with every method here, the void return means the
	// health-check outcome is not handed back by this call.
	@RequestPOJO(LEADERBOARD_HealthCheckRequest.class)
	void healthCheck(
		@BindToMethod("setCorrelationId") String correlationId
	);
	// Join and leave each bind only a correlation id and one leaderboard id, so neither sends
	// currency, language or network values.
	@RequestPOJO(LEADERBOARD_JoinRequest.class)
	void join(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setLeaderboardId") Long leaderboardId
	);
	// Mirror of join on a different request class. Both bind the same two setters, so only the
	// method name separates the two calls, not the shape of their arguments.
	@RequestPOJO(LEADERBOARD_LeaveRequest.class)
	void leave(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setLeaderboardId") Long leaderboardId
	);
	// Lists current leaderboards for one gaming context, filtered by status and by registration
	// status. Both filters are given as lists of strings and pass through unchecked at this level.
	@RequestPOJO(LEADERBOARD_ListActualRequest.class)
	void listActual(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setGamingContext") LeaderboardGamingContext gamingContext,
		@BindToMethod("setFilterByStatus") List<String> filterByStatus,
		@BindToMethod("setFilterByRegistrationStatus") List<String> filterByRegistrationStatus
	);
	// Adds sort options, a games limit and a product to the six-parameter listActual. Sort options
	// go in as a Set, so duplicates collapse before the call, and any order among them depends on
	// the Set implementation passed in.
	@RequestPOJO(LEADERBOARD_ListActualRequest.class)
	void listActual(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setGamingContext") LeaderboardGamingContext gamingContext,
		@BindToMethod("setFilterByStatus") List<String> filterByStatus,
		@BindToMethod("setFilterByRegistrationStatus") List<String> filterByRegistrationStatus,
		@BindToMethod("setSortOptions") Set<SortOption> sortOptions,
		@BindToMethod("setGamesLimit") Integer gamesLimit,
		@BindToMethod("setProduct") Product product
	);
	// Five-parameter listActual with no gaming context, so the two filter lists follow the
	// language code directly. The six-parameter form puts a LeaderboardGamingContext in fourth
	// place, so a call with two lists after three strings resolves here.
	@RequestPOJO(LEADERBOARD_ListActualRequest.class)
	void listActual(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setFilterByStatus") List<String> filterByStatus,
		@BindToMethod("setFilterByRegistrationStatus") List<String> filterByRegistrationStatus
	);
	// Binds a Set of gaming contexts to setGamingContexts on a separate request class, where
	// listActual takes a single context. It also carries a fields whitelist, which no listActual
	// overload has. There is only one form, so all ten arguments must be given, though any of them
	// can be null.
	@RequestPOJO(LEADERBOARD_ListActualForGamesRequest.class)
	void listActualForGames(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setSortOptions") Set<SortOption> sortOptions,
		@BindToMethod("setGamingContexts") Set<LeaderboardGamingContext> gamingContexts,
		@BindToMethod("setFilterByStatus") List<String> filterByStatus,
		@BindToMethod("setFilterByRegistrationStatus") List<String> filterByRegistrationStatus,
		@BindToMethod("setFieldsWhitelist") Set<String> fieldsWhitelist,
		@BindToMethod("setGamesLimit") Integer gamesLimit,
		@BindToMethod("setProduct") Product product
	);
	// Lists past leaderboards. The end time is passed as a String, so its format is not checked at
	// compile time, and this overload binds startFrom without a count.
	@RequestPOJO(LEADERBOARD_ListHistoricalRequest.class)
	void listHistorical(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setFilterByEndTime") String filterByEndTime,
		@BindToMethod("setStartFrom") Integer startFrom
	);
	// Adds sort options, one gaming context, a count, a games limit and a product to the
	// five-parameter form. For example, startFrom 20 with count 10 binds 20 to setStartFrom and 10
	// to setCount, and this interface does no arithmetic on either.
	@RequestPOJO(LEADERBOARD_ListHistoricalRequest.class)
	void listHistorical(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setFilterByEndTime") String filterByEndTime,
		@BindToMethod("setStartFrom") Integer startFrom,
		@BindToMethod("setSortOptions") Set<SortOption> sortOptions,
		@BindToMethod("setGamingContext") LeaderboardGamingContext gamingContext,
		@BindToMethod("setCount") Integer count,
		@BindToMethod("setGamesLimit") Integer gamesLimit,
		@BindToMethod("setProduct") Product product
	);
	
	// Details request on the NOAUTH request class. Compared with the widest details overload, it
	// adds setBrandName right after the network id and moves the fields whitelist after the
	// doNotShowLastCompetitor flag. Arguments therefore cannot be copied across from a details
	// call in the same order.
	@RequestPOJO(LEADERBOARD_NOAUTH_DetailsRequest.class)
	void noAuthDetails(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setNetworkId") String networkId,
		@BindToMethod("setBrandName") String brandName,
		@BindToMethod("setLeaderboardId") Long leaderboardId,
		@BindToMethod("setTopCompetitorsCount") Integer topCompetitorsCount,
		@BindToMethod("setAboveCompetitorsCount") Integer aboveCompetitorsCount,
		@BindToMethod("setBelowCompetitorsCount") Integer belowCompetitorsCount,
		@BindToMethod("setDoNotShowLastCompetitor") Boolean doNotShowLastCompetitor,
		@BindToMethod("setFieldsWhitelist") Set<String> fieldsWhitelist,
		@BindToMethod("setShowEmail") Boolean showEmail,
		@BindToMethod("setGamesLimit") Integer gamesLimit
	);
	
	// NOAUTH list of current leaderboards. Its parameters match listActualForGames except that
	// brandName comes second and there is no fields whitelist. The first four parameters are all
	// Strings, so a brand name and a currency code in swapped places still compile.
	@RequestPOJO(LEADERBOARD_NOAUTH_ListActualRequest.class)
	void noAuthListActual(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setBrandName") String brandName,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setSortOptions") Set<SortOption> sortOptions,
		@BindToMethod("setGamingContexts") Set<LeaderboardGamingContext> gamingContexts,
		@BindToMethod("setFilterByStatus") List<String> filterByStatus,
		@BindToMethod("setFilterByRegistrationStatus") List<String> filterByRegistrationStatus,
		@BindToMethod("setGamesLimit") Integer gamesLimit,
		@BindToMethod("setProduct") Product product
	);
	
	// Subscribes to details notifications for one leaderboard. Its whitelist binds to
	// setNotificationFieldsWhitelist, a different setter from the setFieldsWhitelist used by
	// details, so the same set passed to both calls lands in differently named fields.
	@RequestPOJO(LEADERBOARD_SubscribeDetailsNotificationsRequest.class)
	void subscribeDetailsNotification(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setLeaderboardId") Long leaderboardId,
		@BindToMethod("setTopCompetitorsCount") Integer topCompetitorsCount,
		@BindToMethod("setNotificationFieldsWhitelist") Set<String> notificationFieldsWhitelist
	);
	
	// Adds the network id in fourth place. This matches the seven-parameter details overload
	// position for position, apart from the whitelist's setter.
	@RequestPOJO(LEADERBOARD_SubscribeDetailsNotificationsRequest.class)
	void subscribeDetailsNotification(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setNetworkId") String networkId,
		@BindToMethod("setLeaderboardId") Long leaderboardId,
		@BindToMethod("setTopCompetitorsCount") Integer topCompetitorsCount,
		@BindToMethod("setNotificationFieldsWhitelist") Set<String> notificationFieldsWhitelist
	);
	
	// Widest details subscription, carrying the same extra fields as the widest details call but
	// without the games limit. That gives eleven parameters instead of twelve.
	@RequestPOJO(LEADERBOARD_SubscribeDetailsNotificationsRequest.class)
	void subscribeDetailsNotification(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setNetworkId") String networkId,
		@BindToMethod("setLeaderboardId") Long leaderboardId,
		@BindToMethod("setTopCompetitorsCount") Integer topCompetitorsCount,
		@BindToMethod("setNotificationFieldsWhitelist") Set<String> notificationFieldsWhitelist,
		@BindToMethod("setAboveCompetitorsCount") Integer aboveCompetitorsCount,
		@BindToMethod("setBelowCompetitorsCount") Integer belowCompetitorsCount,
		@BindToMethod("setDoNotShowLastCompetitor") Boolean doNotShowLastCompetitor,
		@BindToMethod("setShowEmail") Boolean showEmail
	);
	
	// Subscribes to summary notifications for one gaming context. It takes two separate
	// whitelists, one bound to setNotificationFieldsWhitelist and one to
	// setResponseFieldsWhitelist. Both are Set<String>, so passing them in swapped order compiles
	// without warning.
	@RequestPOJO(LEADERBOARD_SubscribeSummaryNotificationsRequest.class)
	void subscribeSummaryNotification(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setGamingContext") LeaderboardGamingContext gamingContext,
		@BindToMethod("setNotificationFieldsWhitelist") Set<String> notificationFieldsWhitelist,
		@BindToMethod("setResponseFieldsWhitelist") Set<String> responseFieldsWhitelist
	);
	// Adds sort options, a games limit and a product, the same three extras the nine-parameter
	// listActual adds, placed in the same order after the context.
	@RequestPOJO(LEADERBOARD_SubscribeSummaryNotificationsRequest.class)
	void subscribeSummaryNotification(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setGamingContext") LeaderboardGamingContext gamingContext,
		@BindToMethod("setNotificationFieldsWhitelist") Set<String> notificationFieldsWhitelist,
		@BindToMethod("setResponseFieldsWhitelist") Set<String> responseFieldsWhitelist,
		@BindToMethod("setSortOptions") Set<SortOption> sortOptions,
		@BindToMethod("setGamesLimit") Integer gamesLimit,
		@BindToMethod("setProduct") Product product
	);
	
	// Five-parameter summary subscription with no gaming context, so the two whitelists follow the
	// language code directly. Its arity alone separates it from the six- and nine-parameter forms.
	@RequestPOJO(LEADERBOARD_SubscribeSummaryNotificationsRequest.class)
	void subscribeSummaryNotification(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setCurrencyCode") String currencyCode,
		@BindToMethod("setLanguageCode") String languageCode,
		@BindToMethod("setNotificationFieldsWhitelist") Set<String> notificationFieldsWhitelist,
		@BindToMethod("setResponseFieldsWhitelist") Set<String> responseFieldsWhitelist
	);
	
	// Ends a details subscription by binding only a correlation id and a leaderboard id. None of
	// the currency, language, network or whitelist values given at subscribe time are sent again.
	@RequestPOJO(LEADERBOARD_UnsubscribeDetailsNotificationsRequest.class)
	void unsubscribeDetailsNotification(
		@BindToMethod("setCorrelationId") String correlationId,
		@BindToMethod("setLeaderboardId") Long leaderboardId
	);
		
	// Ends a summary subscription with only a correlation id. Unlike the details case, no
	// leaderboard id or gaming context is bound, so nothing in this call names which summary
	// subscription is meant.
	@RequestPOJO(LEADERBOARD_UnsubscribeSummaryNotificationsRequest.class)
	void unsubscribeSummaryNotification(
		@BindToMethod("setCorrelationId") String correlationId
	);
}
