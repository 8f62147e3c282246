/*
 * Declares the client-side wallet calls as an interface. Each method names a gateway request class
 * through @RequestPOJO and tags each parameter with the name of a setter on that class through
 * @BindToMethod, so the arguments of one call line up with the fields of one request object. Every
 * method is void and may throw Exception, so nothing comes back through the return value. The
 * @ResolverTypes list on the interface gathers the request, response, error response and
 * notification message classes tied to these calls.
 */
package com.bralevo.ums.client.wallet.proxy.api;

import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;
import com.bralevo.ums.common.types.pager.PagerRequest;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_BuyBonusErrorResponse;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_BuyBonusRequest;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_BuyBonusResponse;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetBalanceHistoryErrorResponse;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetBalanceHistoryRequest;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetBalanceHistoryResponse;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetGoldenChipsBalancesRequest;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetGoldenChipsBalancesResponse;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerGameSuiteInfoErrorResponse;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerGameSuiteInfoRequest;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerGameSuiteInfoResponse;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerLifetimeStatisticsErrorResponse;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerLifetimeStatisticsRequest;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerLifetimeStatisticsResponse;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerPendingGameFeaturesErrorResponse;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerPendingGameFeaturesRequest;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerPendingGameFeaturesResponse;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerYearlyStatisticsErrorResponse;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerYearlyStatisticsRequest;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerYearlyStatisticsResponse;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetTransactionTotalAmountsErrorResponse;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetTransactionTotalAmountsRequest;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetTransactionTotalAmountsResponse;
import com.bralevo.ums.gateway.wallet.messages.UMSGW_NotifyBalanceChangeNotification;

import java.util.List;

/**
 * Lists 24 message classes. Seven calls have request, response and error response entries.
 * getGoldenChipsBalances has only request and response entries.
 * UMSGW_NotifyBalanceChangeNotification has no method of its own in this interface.
 */
@ResolverTypes(messages = {
        UMSGW_GetBalanceHistoryRequest.class,
        UMSGW_GetBalanceHistoryResponse.class,
        UMSGW_GetBalanceHistoryErrorResponse.class,
        UMSGW_NotifyBalanceChangeNotification.class,
        UMSGW_BuyBonusRequest.class,
        UMSGW_BuyBonusResponse.class,
        UMSGW_BuyBonusErrorResponse.class,
        UMSGW_GetGoldenChipsBalancesRequest.class,
        UMSGW_GetGoldenChipsBalancesResponse.class,
        UMSGW_GetPlayerYearlyStatisticsRequest.class,
        UMSGW_GetPlayerYearlyStatisticsResponse.class,
        UMSGW_GetPlayerYearlyStatisticsErrorResponse.class,
        UMSGW_GetPlayerLifetimeStatisticsRequest.class,
        UMSGW_GetPlayerLifetimeStatisticsResponse.class,
        UMSGW_GetPlayerLifetimeStatisticsErrorResponse.class,
        UMSGW_GetTransactionTotalAmountsRequest.class,
        UMSGW_GetTransactionTotalAmountsResponse.class,
        UMSGW_GetTransactionTotalAmountsErrorResponse.class,
        UMSGW_GetPlayerGameSuiteInfoRequest.class,
        UMSGW_GetPlayerGameSuiteInfoResponse.class,
        UMSGW_GetPlayerGameSuiteInfoErrorResponse.class,
        UMSGW_GetPlayerPendingGameFeaturesRequest.class,
        UMSGW_GetPlayerPendingGameFeaturesResponse.class,
        UMSGW_GetPlayerPendingGameFeaturesErrorResponse.class
    })
public interface IWalletService extends IService {

    // Binds five arguments to setters on the request. The transaction code, transaction date and
    // remote IP travel as plain Strings, so this interface checks no format. The amount is an
    // OGPMoneyInfo, and parameters carries extra key-value pairs.
    @RequestPOJO(UMSGW_BuyBonusRequest.class)
    void buyBonus(
            @BindToMethod(value = "setTransactionCode") String transactionCode,
            @BindToMethod(value = "setTransactionDate") String transactionDate,
            @BindToMethod(value = "setRemoteIp") String remoteIp,
            @BindToMethod(value = "setAmount") OGPMoneyInfo amount,
            @BindToMethod(value = "setParameters") List<StringKeyValuePair> parameters
            ) throws Exception;

    // Arguments bind by position. endDate comes before transactionGroups and startDate, and all
    // four String parameters here accept each other's values, so a swapped call still compiles.
    // The two flags are boxed Booleans that a caller can pass as null, and pagerRequest carries
    // the paging settings.
    @RequestPOJO(UMSGW_GetBalanceHistoryRequest.class)
    void getBalanceHistory(
            @BindToMethod(value = "setClientPlatform") String clientPlatform,
            @BindToMethod(value = "setClientType") String clientType,
            @BindToMethod(value = "setEndDate") String endDate,
            @BindToMethod(value = "setTransactionGroups") List<String> transactionGroups,
            @BindToMethod(value = "setStartDate") String startDate,
            @BindToMethod(value = "setIgnoreStartingEndingBalances") Boolean ignoreStartingEndingBalances,
            @BindToMethod(value = "setIgnorePlayerViewConf") Boolean ignorePlayerViewConf,
            @BindToMethod(value = "setPagerRequest") PagerRequest pagerRequest
            ) throws Exception;

    // Takes no arguments, so this call binds no setter on the request class.
    @RequestPOJO(UMSGW_GetGoldenChipsBalancesRequest.class)
    void getGoldenChipsBalances() throws Exception;

    // The only input is the list of token balance types, bound as given. This interface neither
    // checks nor fills in an empty or null list.
    @RequestPOJO(UMSGW_GetPlayerGameSuiteInfoRequest.class)
    void getPlayerGameSuiteInfo(
            @BindToMethod(value = "setTokenBalanceTypes") List<String> tokenBalanceTypes
            ) throws Exception;

    // The order here is clientType then clientPlatform, the reverse of getBalanceHistory. Since
    // both are Strings, swapping them compiles but sends each value to the other setter.
    @RequestPOJO(UMSGW_GetPlayerLifetimeStatisticsRequest.class)
    void getPlayerLifetimeStatistics(
            @BindToMethod(value = "setClientType") String clientType,
            @BindToMethod(value = "setClientPlatform") String clientPlatform,
            @BindToMethod(value = "setStatisticsTypes") List<String> statisticsTypes,
            @BindToMethod(value = "setIncludeRegulatedGameTypes") List<String> includeRegulatedGameTypes,
            @BindToMethod(value = "setProduct") String product
            ) throws Exception;

    // Takes no arguments, like getGoldenChipsBalances.
    @RequestPOJO(UMSGW_GetPlayerPendingGameFeaturesRequest.class)
    void getPlayerPendingGameFeatures() throws Exception;

    // The year travels as a String, so its format is not checked here.
    @RequestPOJO(UMSGW_GetPlayerYearlyStatisticsRequest.class)
    void getPlayerYearlyStatistics(
            @BindToMethod(value = "setYear") String year
            ) throws Exception;

    // Uses the same clientType, clientPlatform order as getPlayerLifetimeStatistics. It then takes
    // startDate before endDate, the opposite of getBalanceHistory, and ends with product.
    @RequestPOJO(UMSGW_GetTransactionTotalAmountsRequest.class)
    void getTransactionTotalAmounts(
            @BindToMethod(value = "setClientType") String clientType,
            @BindToMethod(value = "setClientPlatform") String clientPlatform,
            @BindToMethod(value = "setStartDate") String startDate,
            @BindToMethod(value = "setEndDate") String endDate,
            @BindToMethod(value = "setProduct") String product
            ) throws Exception;

}
