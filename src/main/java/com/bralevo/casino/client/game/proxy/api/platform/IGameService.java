/*
 * Declares the game-side client service as an interface of void methods, where each method only
 * names a request message class through @RequestPOJO and ties each argument, in order, to a setter
 * name on that class through @BindToMethod. The @ResolverTypes list on the interface gathers
 * request, response, error response and notification classes from the gateway message packages,
 * plus the server-time pair from the authentication messages package. Because every method returns
 * void, a reply cannot come back as a return value, and the listed message types are where replies
 * appear. Several operations are overloaded with longer argument lists that share one request
 * class and are told apart by argument count or type.
 */
package com.bralevo.casino.client.game.proxy.api.platform;

import com.bralevo.casino.common.types.game.common.requests.GetUrls2RequestInfo;
import com.bralevo.casino.common.types.game.common.requests.PagerRequest;
import com.bralevo.casino.common.types.game.common.requests.PlayerDialogStatusRequestData;
import com.bralevo.casino.gateway.game.messages.BalanceBreakdownErrorResponse;
import com.bralevo.casino.gateway.game.messages.BalanceBreakdownRequest;
import com.bralevo.casino.gateway.game.messages.BalanceBreakdownResponse;
import com.bralevo.casino.gateway.game.messages.BonusDetailRequest;
import com.bralevo.casino.gateway.game.messages.BonusDetailResponse;
import com.bralevo.casino.gateway.game.messages.BrokenGamesListRequest;
import com.bralevo.casino.gateway.game.messages.BrokenGamesListResponse;
import com.bralevo.casino.gateway.game.messages.CasinoAlertNotification;
import com.bralevo.casino.gateway.game.messages.ClearBrokenGamesRequest;
import com.bralevo.casino.gateway.game.messages.ClientDebugRequest;
import com.bralevo.casino.gateway.game.messages.CloseSingleInstanceErrorResponse;
import com.bralevo.casino.gateway.game.messages.CloseSingleInstanceResponse;
import com.bralevo.casino.gateway.game.messages.DialogCloseErrorResponse;
import com.bralevo.casino.gateway.game.messages.DialogCloseResponse;
import com.bralevo.casino.gateway.game.messages.ErrorNotification;
import com.bralevo.casino.gateway.game.messages.ExtendedGameAdvisorErrorResponse;
import com.bralevo.casino.gateway.game.messages.ExtendedGameAdvisorRequest;
import com.bralevo.casino.gateway.game.messages.ExtendedGameAdvisorResponse;
import com.bralevo.casino.gateway.game.messages.FreeSpinsBonusCoinsizeRequest;
import com.bralevo.casino.gateway.game.messages.FreeSpinsBonusCoinsizeResponse;
import com.bralevo.casino.gateway.game.messages.GSBBonusRequest;
import com.bralevo.casino.gateway.game.messages.GSBBonusResponse;
import com.bralevo.casino.gateway.game.messages.GameLoginErrorResponse;
import com.bralevo.casino.gateway.game.messages.GameLoginResponse;
import com.bralevo.casino.gateway.game.messages.GetBonusesByContextErrorResponse;
import com.bralevo.casino.gateway.game.messages.GetBonusesByContextRequest;
import com.bralevo.casino.gateway.game.messages.GetBonusesByContextResponse;
import com.bralevo.casino.gateway.game.messages.GetGoldenChipConfigurationRequest;
import com.bralevo.casino.gateway.game.messages.GetGoldenChipConfigurationResponse;
import com.bralevo.casino.gateway.game.messages.GetURLsErrorResponse;
import com.bralevo.casino.gateway.game.messages.GetURLsRequest;
import com.bralevo.casino.gateway.game.messages.GetURLsResponse;
import com.bralevo.casino.gateway.game.messages.GoldenChipBalanceNotification;
import com.bralevo.casino.gateway.game.messages.ItalyGameListErrorResponse;
import com.bralevo.casino.gateway.game.messages.ItalyGameModeRequest;
import com.bralevo.casino.gateway.game.messages.ItalyGameModeResponse;
import com.bralevo.casino.gateway.game.messages.ItlayFunBonusGameListNotification;
import com.bralevo.casino.gateway.game.messages.JackpotUpdatesNotification;
import com.bralevo.casino.gateway.game.messages.JackpotUpdatesRedesignNotification;
import com.bralevo.casino.gateway.game.messages.JackpotUpdatesSubscribeRequest;
import com.bralevo.casino.gateway.game.messages.KillGameWindowSessionRequest;
import com.bralevo.casino.gateway.game.messages.NotifyClientConfigurationErrorNotification;
import com.bralevo.casino.gateway.game.messages.NotifyClientConfigurationNotification;
import com.bralevo.casino.gateway.game.messages.RegulatorLoginResponse;
import com.bralevo.casino.gateway.game.messages.RespGamingLimitNotification;
import com.bralevo.casino.gateway.game.messages.RespGamingPanicButtonInUseRequest;
import com.bralevo.casino.gateway.game.messages.RespGamingSessionTimerExtendRequest;
import com.bralevo.casino.gateway.game.messages.RespGamingSessionTimerNotification;
import com.bralevo.casino.gateway.game.messages.RespGamingShowPanicButtonNotification;
import com.bralevo.casino.gateway.game.messages.SelfExcludeRequest;
import com.bralevo.casino.gateway.game.messages.SelfExcludeResponse;
import com.bralevo.casino.gateway.game.messages.SetSessionLimitsErrorResponse;
import com.bralevo.casino.gateway.game.messages.SetSessionLimitsRequest;
import com.bralevo.casino.gateway.game.messages.SetSessionLimitsResponse;
import com.bralevo.casino.gateway.game.messages.SingleSessionLoginElsewhereResponse;
import com.bralevo.casino.gateway.game.messages.TableBalanceResponse;
import com.bralevo.casino.gateway.game.messages.TableBroughtAmountErrorResponse;
import com.bralevo.casino.gateway.game.messages.TableBroughtAmountRequest;
import com.bralevo.casino.gateway.game.messages.TableBroughtAmountResponse;
import com.bralevo.casino.gateway.game.messages.TableMoneyTransactionErrorResponse;
import com.bralevo.casino.gateway.game.messages.TableMoneyTransactionRequest;
import com.bralevo.casino.gateway.game.messages.TableMoneyTransactionResponse;
import com.bralevo.casino.gateway.game.messages.UKRealityCheckResponsibleGamingErrorResponse;
import com.bralevo.casino.gateway.game.messages.UKRealityCheckResponsibleGamingRequest;
import com.bralevo.casino.gateway.game.messages.UKRealityCheckResponsibleGamingResponse;
import com.bralevo.casino.gateway.game.messages.WaitingMessagesErrorResponse;
import com.bralevo.casino.gateway.game.messages.WaitingMessagesRequest;
import com.bralevo.casino.gateway.game.messages.WaitingMessagesResponse;
import com.bralevo.casino.gateway.game.messages.common.AdvancedBonusDialogNotification;
import com.bralevo.casino.gateway.game.messages.common.BaccSetSqueezeCommandErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.BaccSqueezeBetCommandErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.BlazeRouletteBonusInitErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.BlazeRouletteBonusSpinErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.CircusLaunchCollectErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.CircusLaunchCollectRequest;
import com.bralevo.casino.gateway.game.messages.common.CircusLaunchCollectResponse;
import com.bralevo.casino.gateway.game.messages.common.CircusLaunchStartErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.CircusLaunchStartRequest;
import com.bralevo.casino.gateway.game.messages.common.CircusLaunchStartResponse;
import com.bralevo.casino.gateway.game.messages.common.CircusLaunchSyncErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.CircusLaunchSyncRequest;
import com.bralevo.casino.gateway.game.messages.common.CircusLaunchSyncResponse;
import com.bralevo.casino.gateway.game.messages.common.ConvertedServerTimeErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.ConvertedServerTimeRequest;
import com.bralevo.casino.gateway.game.messages.common.ConvertedServerTimeResponse;
import com.bralevo.casino.gateway.game.messages.common.CooldownTimerNotification;
import com.bralevo.casino.gateway.game.messages.common.GameSuitePendingFeaturesErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.GameSuitePendingFeaturesRequest;
import com.bralevo.casino.gateway.game.messages.common.GameSuitePendingFeaturesResponse;
import com.bralevo.casino.gateway.game.messages.common.GetFreeSpinBonusesErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.GetFreeSpinBonusesRequest;
import com.bralevo.casino.gateway.game.messages.common.GetFreeSpinBonusesResponse;
import com.bralevo.casino.gateway.game.messages.common.GetGameVersionErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.GetGameVersionRequest;
import com.bralevo.casino.gateway.game.messages.common.GetGameVersionResponse;
import com.bralevo.casino.gateway.game.messages.common.GetGoldenChipPlatformConfErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.GetGoldenChipPlatformConfRequest;
import com.bralevo.casino.gateway.game.messages.common.GetGoldenChipPlatformConfResponse;
import com.bralevo.casino.gateway.game.messages.common.GetUrls2ErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.GetUrls2Request;
import com.bralevo.casino.gateway.game.messages.common.GetUrls2Response;
import com.bralevo.casino.gateway.game.messages.common.JackpotUpdatesJSONNotification;
import com.bralevo.casino.gateway.game.messages.common.JsonPlusOneCommandErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.PlayerDialogNotification;
import com.bralevo.casino.gateway.game.messages.common.PlayerDialogStatusNotificationRequest;
import com.bralevo.casino.gateway.game.messages.common.PlayerDialogSubmitFailureRequest;
import com.bralevo.casino.gateway.game.messages.common.PlayerDialogSubmitRequest;
import com.bralevo.casino.gateway.game.messages.common.PlayerDialogSubscribeErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.PlayerDialogSubscribeRequest;
import com.bralevo.casino.gateway.game.messages.common.PlayerDialogSubscribeResponse;
import com.bralevo.casino.gateway.game.messages.common.PlayerGameSuitInfoErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.PlayerGameSuitInfoRequest;
import com.bralevo.casino.gateway.game.messages.common.PlayerGameSuitInfoResponse;
import com.bralevo.casino.gateway.game.messages.common.PlayerToasterDialogNotification;
import com.bralevo.casino.gateway.game.messages.common.BralevoAnalyticsConfErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.BralevoAnalyticsConfRequest;
import com.bralevo.casino.gateway.game.messages.common.BralevoAnalyticsConfResponse;
import com.bralevo.casino.gateway.game.messages.common.RefreshBalanceErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.RefreshBalanceRequest;
import com.bralevo.casino.gateway.game.messages.common.RefreshBalanceResponse;
import com.bralevo.casino.gateway.game.messages.common.RopCodeNotification;
import com.bralevo.casino.gateway.game.messages.common.SessionLimitsUpdateErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.SessionLimitsUpdateNotification;
import com.bralevo.casino.gateway.game.messages.common.UpdateNicknameErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.UpdateNicknameRequest;
import com.bralevo.casino.gateway.game.messages.common.UpdateNicknameResponse;
import com.bralevo.casino.gateway.game.messages.common.WopBonusSpinCommandErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.WopSpinCommandErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.ums.GetBalanceHistoryErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.ums.GetBalanceHistoryRequest;
import com.bralevo.casino.gateway.game.messages.common.ums.GetBalanceHistoryResponse;
import com.bralevo.casino.gateway.game.messages.common.ums.GetPlayerLimitsInfoRequest;
import com.bralevo.casino.gateway.game.messages.common.ums.GetPlayerLimitsInfoResponse;
import com.bralevo.casino.gateway.game.messages.common.ums.PlayerLimitsInfoErrorResponse;
import com.bralevo.casino.gateway.game.messages.common.ums.SetPlayerSessionTimerRequest;
import com.bralevo.casino.gateway.game.messages.common.ums.SetPlayerSessionTimerResponse;
import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.system.gateway.security.authentication.messages.ServerTimeRequest;
import com.bralevo.system.gateway.security.authentication.messages.ServerTimeResponse;

import java.util.List;

@ResolverTypes(messages = {
    GameLoginResponse.class,
    GameLoginErrorResponse.class,
    JackpotUpdatesSubscribeRequest.class,
    JackpotUpdatesNotification.class,
    JackpotUpdatesRedesignNotification.class,
    RespGamingLimitNotification.class,
    RespGamingPanicButtonInUseRequest.class,
    RespGamingSessionTimerExtendRequest.class,
    RespGamingSessionTimerNotification.class,
    RespGamingShowPanicButtonNotification.class,
    RegulatorLoginResponse.class,
    TableBalanceResponse.class,
    TableMoneyTransactionResponse.class,
    TableMoneyTransactionRequest.class,
    TableMoneyTransactionErrorResponse.class,
    TableBroughtAmountRequest.class,
    TableBroughtAmountResponse.class,
    TableBroughtAmountErrorResponse.class,
    SingleSessionLoginElsewhereResponse.class,
    ItalyGameModeRequest.class,
    ItalyGameListErrorResponse.class,
    ItalyGameModeResponse.class,
    ItlayFunBonusGameListNotification.class,
    GetBonusesByContextRequest.class,
    GetBonusesByContextResponse.class,
    GetBonusesByContextErrorResponse.class,
    ClientDebugRequest.class,
    ClearBrokenGamesRequest.class,
    CasinoAlertNotification.class,
    FreeSpinsBonusCoinsizeRequest.class,
    FreeSpinsBonusCoinsizeResponse.class,
    ErrorNotification.class,
    ExtendedGameAdvisorRequest.class,
    ExtendedGameAdvisorResponse.class,
    ExtendedGameAdvisorErrorResponse.class,
    SetSessionLimitsRequest.class,
    SetSessionLimitsResponse.class,
    SetSessionLimitsErrorResponse.class,
    GetGoldenChipConfigurationRequest.class,
    GetGoldenChipConfigurationResponse.class,
    SelfExcludeRequest.class,
    SelfExcludeResponse.class,
    BalanceBreakdownErrorResponse.class,
    BalanceBreakdownRequest.class,
    BalanceBreakdownResponse.class,
    GoldenChipBalanceNotification.class,
    DialogCloseErrorResponse.class,
    DialogCloseResponse.class,
    UKRealityCheckResponsibleGamingErrorResponse.class,
    UKRealityCheckResponsibleGamingRequest.class,
    UKRealityCheckResponsibleGamingResponse.class,
    WaitingMessagesRequest.class,
    WaitingMessagesResponse.class,
    WaitingMessagesErrorResponse.class,
    NotifyClientConfigurationNotification.class,
    NotifyClientConfigurationErrorNotification.class,
    GetURLsRequest.class,
    GetURLsResponse.class,
    GetURLsErrorResponse.class,
    
    CooldownTimerNotification.class,
    UpdateNicknameRequest.class,
    UpdateNicknameErrorResponse.class,
    UpdateNicknameResponse.class,
    WopSpinCommandErrorResponse.class,
    WopBonusSpinCommandErrorResponse.class,
    BaccSqueezeBetCommandErrorResponse.class,
    BaccSetSqueezeCommandErrorResponse.class,
    BlazeRouletteBonusInitErrorResponse.class,
    BlazeRouletteBonusSpinErrorResponse.class,
    PlayerDialogSubmitRequest.class,
    PlayerDialogSubmitFailureRequest.class,
    PlayerDialogNotification.class,
    PlayerToasterDialogNotification.class,
    JsonPlusOneCommandErrorResponse.class,
    BralevoAnalyticsConfRequest.class,
    BralevoAnalyticsConfResponse.class,
    BralevoAnalyticsConfErrorResponse.class,
    GSBBonusRequest.class,
    GSBBonusResponse.class,
    BonusDetailRequest.class,
    BonusDetailResponse.class,
    
    GetPlayerLimitsInfoRequest.class,
    GetPlayerLimitsInfoResponse.class,
    PlayerLimitsInfoErrorResponse.class,
    SetPlayerSessionTimerRequest.class,
    SetPlayerSessionTimerResponse.class,
    
    GetBalanceHistoryErrorResponse.class,
    GetBalanceHistoryRequest.class,
    GetBalanceHistoryResponse.class,

    KillGameWindowSessionRequest.class,
    CloseSingleInstanceResponse.class,
    CloseSingleInstanceErrorResponse.class,
    BrokenGamesListRequest.class,
    BrokenGamesListResponse.class, 
    
    ServerTimeRequest.class,
    ServerTimeResponse.class,
    
    GameSuitePendingFeaturesRequest.class,
    GameSuitePendingFeaturesResponse.class,
    GameSuitePendingFeaturesErrorResponse.class,
    
    PlayerGameSuitInfoRequest.class,
    PlayerGameSuitInfoResponse.class,
    PlayerGameSuitInfoErrorResponse.class,
    
    GetGameVersionRequest.class,
    GetGameVersionResponse.class,
    GetGameVersionErrorResponse.class,
    
    GetGoldenChipPlatformConfRequest.class,
    GetGoldenChipPlatformConfResponse.class,
    GetGoldenChipPlatformConfErrorResponse.class,
    RopCodeNotification.class,
    SessionLimitsUpdateNotification.class,
    SessionLimitsUpdateErrorResponse.class,
    
    RefreshBalanceErrorResponse.class,
    RefreshBalanceRequest.class,
    RefreshBalanceResponse.class,
    ConvertedServerTimeRequest.class,
    ConvertedServerTimeResponse.class,
    ConvertedServerTimeErrorResponse.class,
    
    CircusLaunchStartRequest.class,
    CircusLaunchStartResponse.class,
    CircusLaunchStartErrorResponse.class,
    CircusLaunchSyncRequest.class,
    CircusLaunchSyncResponse.class,
    CircusLaunchSyncErrorResponse.class,
    CircusLaunchCollectRequest.class,
    CircusLaunchCollectResponse.class,
    CircusLaunchCollectErrorResponse.class,
    
    PlayerDialogSubscribeRequest.class,
    PlayerDialogSubscribeResponse.class,
    PlayerDialogSubscribeErrorResponse.class,
    GetUrls2Request.class,
    GetUrls2Response.class,
    GetUrls2ErrorResponse.class,
    
    PlayerDialogStatusNotificationRequest.class,
    AdvancedBonusDialogNotification.class,
    
    GetFreeSpinBonusesRequest.class,
    GetFreeSpinBonusesResponse.class,
    GetFreeSpinBonusesErrorResponse.class,
    
    JackpotUpdatesJSONNotification.class
}
)
public interface IGameService extends IService {  
    // Takes no arguments, so no caller value is bound to BralevoAnalyticsConfRequest;
    // BralevoAnalyticsConfResponse and BralevoAnalyticsConfErrorResponse are the same-stem types
    // in the resolver list.
    @RequestPOJO(BralevoAnalyticsConfRequest.class)
    void analyticsConfig();
    
    // One of three Circus launch calls, each bound to its own request class with a same-stem
    // Response and ErrorResponse in the resolver list; collect binds no fields.
    @RequestPOJO(CircusLaunchCollectRequest.class)
    void circusLaunchCollect();
    
    // Both arguments are boxed Long, so circusLaunchStart(100, 5) does not compile because int
    // boxes only to Integer, while circusLaunchStart(100L, 5L) does; the boxed types also accept
    // null.
    @RequestPOJO(CircusLaunchStartRequest.class)
    void circusLaunchStart(@BindToMethod("setBet") Long bet,
                           @BindToMethod("setFirstTimeInterval") Long firstTimeInterval);    
    
    // Only the elapsed-time value goes into CircusLaunchSyncRequest, as a boxed Long; no bet is
    // bound here, unlike circusLaunchStart.
    @RequestPOJO(CircusLaunchSyncRequest.class)
    void circusLaunchSync(@BindToMethod("setTimeSinceRoundStart") Long timeSinceRoundStart);
    
    // Both arguments are Strings in the order username then gameShortName, so the compiler cannot
    // catch them swapped. No same-stem response is in the resolver list, only the request itself.
    @RequestPOJO(ClearBrokenGamesRequest.class)
    void clearBrokenGames(@BindToMethod("setUsername") String username, 
                          @BindToMethod("setGameShortName") String gameShortName);
    
    // The debug lines are handed over as one List<String> to setClientDebugMessages;
    // ClientDebugRequest is listed in the resolver types with no same-stem response beside it.
    @RequestPOJO(ClientDebugRequest.class)
    void clientDebug(@BindToMethod("setWindowId") String windowId, 
                     @BindToMethod("setClientDebugMessages") List<String> clientDebugMessages);

    // Two overloads share ConvertedServerTimeRequest and are told apart by arity; this one binds
    // only setDateFormat and passes nothing to setTimezoneId.
    @RequestPOJO(ConvertedServerTimeRequest.class)
    void convertedServerTime(@BindToMethod("setDateFormat") String dateFormat);

    // Adds the timezone through setTimezoneId; both arguments are Strings, so the date format must
    // come first and the timezone id second.
    @RequestPOJO(ConvertedServerTimeRequest.class)
    void convertedServerTime(@BindToMethod("setDateFormat") String dateFormat, 
                             @BindToMethod("setTimezoneId") String timezoneId); 
    
    // The submitted dialog data goes in as one already-serialised JSON string through
    // setSubmitInfoJson.
    @RequestPOJO(PlayerDialogSubmitRequest.class)
    void dialogSubmit(@BindToMethod("setSubmitInfoJson") String submitInfoJson
    );
    
    // Failure counterpart of dialogSubmit, using PlayerDialogSubmitFailureRequest and its own JSON
    // string setter; neither submit request has a same-stem response in the resolver list.
    @RequestPOJO(PlayerDialogSubmitFailureRequest.class)
    void dialogSubmitFailure(@BindToMethod("setSubmitFailureInfoJson") String submitFailureInfoJson
    );
    
    // Arguments are windowId, requestId as a boxed Long, then gameType; the two Strings sit apart,
    // and passing gameType first would still compile. ExtendedGameAdvisorResponse and
    // ExtendedGameAdvisorErrorResponse are the same-stem reply types listed above.
    @RequestPOJO(ExtendedGameAdvisorRequest.class)
    void extendedGameAdvisor(@BindToMethod("setWindowId") String windowId, 
                             @BindToMethod("setRequestId") Long requestId, 
                             @BindToMethod("setGameType") String gameType);
    
    // Binds no fields; FreeSpinsBonusCoinsizeResponse is in the resolver list but no same-stem
    // error response is.
    @RequestPOJO(FreeSpinsBonusCoinsizeRequest.class)
    void freeSpinsBonusCoinsize();

    // No-argument call; GameSuitePendingFeaturesResponse and GameSuitePendingFeaturesErrorResponse
    // sit together in the resolver list.
    @RequestPOJO(GameSuitePendingFeaturesRequest.class)
    void gameSuitePendingFeatures();

    // Bound to BalanceBreakdownRequest although the method is named getAllBonuses, so its
    // same-stem replies are BalanceBreakdownResponse and BalanceBreakdownErrorResponse rather than
    // any bonus-named type. Only the window id is set.
    @RequestPOJO(BalanceBreakdownRequest.class)
    void getAllBonuses(@BindToMethod("setWindowId") String windowId);

    // Ten arguments bind in this order; endDate is third and startDate fifth, and both are
    // Strings, so a swap compiles silently. The two Boolean flags are adjacent boxed values,
    // paging goes through a whole PagerRequest object passed to setPagerRequest, and
    // GetBalanceHistoryRequest with its response pair lives in the ums subpackage.
    @RequestPOJO(GetBalanceHistoryRequest.class)
    void getBalanceHistory(@BindToMethod("setClientPlatform") String clientPlatform, 
                           @BindToMethod("setClientType") String clientType, 
                           @BindToMethod("setEndDate") String endDate, 
                           @BindToMethod("setTransactionGroups") List<String> transactionGroups, 
                           @BindToMethod("setStartDate") String startDate, 
                           @BindToMethod("setIgnoreStartingEndingBalances") Boolean ignoreStartingEndingBalances, 
                           @BindToMethod("setIgnorePlayerViewConf") Boolean ignorePlayerViewConf,
                           @BindToMethod("setPagerRequest") PagerRequest pagerRequest, 
                           @BindToMethod("setOrderByDate") String orderByDate, 
                           @BindToMethod("setProduct") String product);
    
    // Takes the remote bonus id as a String; BonusDetailResponse is listed as the reply type with
    // no error response beside it.
    @RequestPOJO(BonusDetailRequest.class)
    void getBonusDetails(@BindToMethod("setRemoteBonusId") String remoteBonusId);
    
    // Only gameType is set on GetBonusesByContextRequest; the same-stem Response and ErrorResponse
    // are in the resolver list.
    @RequestPOJO(GetBonusesByContextRequest.class)
    void getBonusesByContext(
            @BindToMethod("setGameType") String gameType
    );
    
    // Sends BrokenGamesListRequest for one window id, with BrokenGamesListResponse listed;
    // clearBrokenGames is the separate call that takes a user name and game short name.
    @RequestPOJO(BrokenGamesListRequest.class)
    void getBrokenGames(@BindToMethod("setWindowId") String windowId);

    // No-argument call into GetFreeSpinBonusesRequest, listed with its Response and ErrorResponse;
    // it is distinct from freeSpinsBonusCoinsize, which uses another request class.
    @RequestPOJO(GetFreeSpinBonusesRequest.class)
    void getFreeSpinBonuses();
    
    // Looks up by a String game code; GetGameVersionResponse and GetGameVersionErrorResponse are
    // the listed replies.
    @RequestPOJO(GetGameVersionRequest.class)
    void getGameVersion(@BindToMethod("setGameCode") String gameCode);
    
    // The bonus id is a String here while gsbBonus takes a Long, so an id cannot be passed between
    // the two without conversion. Only GetGoldenChipConfigurationResponse, with no error type, is
    // listed for this request.
    @RequestPOJO(GetGoldenChipConfigurationRequest.class)
    void getGoldenChipConfigurationRequest(@BindToMethod("setBonusId") String bonusId);
    
    // No-argument golden chip call on GetGoldenChipPlatformConfRequest, separate from
    // getGoldenChipConfigurationRequest, which binds a bonus id.
    @RequestPOJO(GetGoldenChipPlatformConfRequest.class)
    void getGoldenChipPlatformConf();
    
    // Binds nothing; GetPlayerLimitsInfoResponse and PlayerLimitsInfoErrorResponse are the listed
    // replies, the error one without the Get prefix.
    @RequestPOJO(GetPlayerLimitsInfoRequest.class)
    void getPlayerLimitsInfo();

    // Shortest of three getURLs overloads on GetURLsRequest, chosen by argument count; it sets
    // only the URL type list and casino name.
    @RequestPOJO(GetURLsRequest.class)
    void getURLs(@BindToMethod("setUrlTypeList") List<String> urlTypeList, 
                 @BindToMethod("setCasinoName") String casinoName);

    // Adds the client skin as a third String right after the casino name, so those two must not be
    // swapped.
    @RequestPOJO(GetURLsRequest.class)
    void getURLs(@BindToMethod("setUrlTypeList") List<String> urlTypeList,
                 @BindToMethod("setCasinoName") String casinoName, 
                 @BindToMethod("setClientSkin") String clientSkin);

    // Full form: after the list come six Strings bound in order to casinoName, clientSkin,
    // clientPlatform, clientType, language and creferer, and the compiler accepts them in any
    // order, so positions must be kept exactly.
    @RequestPOJO(GetURLsRequest.class)
    void getURLs(@BindToMethod("setUrlTypeList") List<String> urlTypeList, 
                 @BindToMethod("setCasinoName") String casinoName, 
                 @BindToMethod("setClientSkin") String clientSkin, 
                 @BindToMethod("setClientPlatform") String clientPlatform, 
                 @BindToMethod("setClientType") String clientType, 
                 @BindToMethod("setLanguage") String language, 
                 @BindToMethod("setCreferer") String creferer);

    // Unlike getURLs, all fields travel in one GetUrls2RequestInfo object handed to setPayload;
    // replies are GetUrls2Response and GetUrls2ErrorResponse.
    @RequestPOJO(GetUrls2Request.class)
    void getUrls2(@BindToMethod("setPayload") GetUrls2RequestInfo payload);

    // The message types to ask for go in as a List<String>; WaitingMessagesResponse and
    // WaitingMessagesErrorResponse are the listed replies.
    @RequestPOJO(WaitingMessagesRequest.class)
    void getWaitingMessages(@BindToMethod("setMessageTypes") List<String> messageTypes);

    // bonusId is a boxed Long, so gsbBonus(w, 7) does not compile without 7L; GSBBonusResponse is
    // listed with no error type.
    @RequestPOJO(GSBBonusRequest.class)
    void gsbBonus(@BindToMethod("setWindowId") String windowId, 
                  @BindToMethod("setBonusId") Long bonusId);
    
    // Binds a boxed Integer game mode to ItalyGameModeRequest; ItalyGameModeResponse and
    // ItalyGameListErrorResponse are in the resolver list, and ItlayFunBonusGameListNotification
    // is listed as well.
    @RequestPOJO(ItalyGameModeRequest.class)
    void italyFunBonusGameMode(
            @BindToMethod("setGameMode") Integer gameMode
    );
    
    // Argument order is gameType then gameWindowId, the reverse of calls that put the window id
    // first; both are Strings, so a swap is not flagged.
    @RequestPOJO(KillGameWindowSessionRequest.class)
    void killGameWindowSession(@BindToMethod("setGameType") String gameType, 
                               @BindToMethod("setGameWindowId") String gameWindowId);
    
    // Passes one PlayerDialogStatusRequestData object to setPayload; that type comes from the
    // common requests package rather than the gateway messages.
    @RequestPOJO(PlayerDialogStatusNotificationRequest.class)
    void notifyAboutPlayerDialogStatus(@BindToMethod("setPayload") PlayerDialogStatusRequestData payload);

    // Three Strings bound in order to window id, correlation id and the subscribe request JSON;
    // PlayerDialogSubscribeResponse and PlayerDialogSubscribeErrorResponse are the listed replies.
    @RequestPOJO(PlayerDialogSubscribeRequest.class)
    void playerDialogSubscribe(@BindToMethod("setWindowId") String windowId, 
                               @BindToMethod("setCorrelationId") String correlationId,
                       @BindToMethod("setPlayerDialogSubscribeRequestJSON") String playerDialogSubscribeRequestJSON);
    
    // No-argument call; PlayerGameSuitInfoResponse and PlayerGameSuitInfoErrorResponse are the
    // listed replies.
    @RequestPOJO(PlayerGameSuitInfoRequest.class)
    void playerGameSuitInfo();
    
    // No-argument call on RefreshBalanceRequest, listed with its Response and ErrorResponse.
    @RequestPOJO(RefreshBalanceRequest.class)
    void refreshBalance();

    // Takes no arguments; no same-stem response is listed, only the request and
    // RespGamingShowPanicButtonNotification.
    @RequestPOJO(RespGamingPanicButtonInUseRequest.class)
    void respGamingPanicButtonInUse();

    // Bound to UKRealityCheckResponsibleGamingRequest with three Strings in the order window id,
    // dialog id, input; the same-stem response and error response are listed.
    @RequestPOJO(UKRealityCheckResponsibleGamingRequest.class)
    void respGamingRealityCheck(@BindToMethod("setWindowId") String windowId, 
                                @BindToMethod("setDialogId") String dialogId, 
                                @BindToMethod("setInput") String input);
    
    // extendForMinutes is a boxed Integer, so a plain 15 autoboxes; no same-stem response is
    // listed, only RespGamingSessionTimerNotification next to the request.
    @RequestPOJO(RespGamingSessionTimerExtendRequest.class)
    void respGamingSessionTimeExtend(
            @BindToMethod("setExtendForMinutes") Integer extendForMinutes
    );

    // exclusionDuration is a boxed Integer, while setSessionLimits carries its self-exclusion
    // duration as a Long; SelfExcludeResponse is listed with no error type.
    @RequestPOJO(SelfExcludeRequest.class)
    void selfExclude(@BindToMethod("setWindowId") String windowId, 
                     @BindToMethod("setExclusionDuration") Integer exclusionDuration);
    
    
    // ServerTimeRequest comes from the authentication messages package; convertedServerTime is the
    // separate call that takes a date format.
    @RequestPOJO(ServerTimeRequest.class)
    void serverTime();

    // Bound to SetPlayerSessionTimerRequest in the ums subpackage: an Integer duration, then two
    // Strings for the action and activation period, which compile in either order. Only
    // SetPlayerSessionTimerResponse is listed as a reply.
    @RequestPOJO(SetPlayerSessionTimerRequest.class)
    void setPlayerSessionTimer(@BindToMethod("setSessionDuration") Integer sessionDuration, 
                               @BindToMethod("setSessionDurationAction") String sessionDurationAction, 
                               @BindToMethod("setSessionActivationPeriod") String sessionActivationPeriod);
    
    // First of three setSessionLimits overloads on SetSessionLimitsRequest, picked by argument
    // count; durationLimit is Integer but lossLimit is Long, so setSessionLimits(w, 60, 500) does
    // not compile and needs 500L.
    @RequestPOJO(SetSessionLimitsRequest.class)
    void setSessionLimits(@BindToMethod("setWindowId") String windowId, 
                          @BindToMethod("setDurationLimit") Integer durationLimit, 
                          @BindToMethod("setLossLimit") Long lossLimit);

    // Adds setSelfExclusionLimitDurationInMinutes as a Long; a plain int literal there also needs
    // an L suffix.
    @RequestPOJO(SetSessionLimitsRequest.class)
    void setSessionLimits(@BindToMethod("setWindowId") String windowId, 
                          @BindToMethod("setDurationLimit") Integer durationLimit, 
                          @BindToMethod("setLossLimit") Long lossLimit, 
                          @BindToMethod("setSelfExclusionLimitDurationInMinutes") Long selfExclusionLimitDurationInMinutes);

    // Adds a fifth Long for the notice interval; the last two Longs are adjacent and swapping them
    // compiles. SetSessionLimitsResponse and SetSessionLimitsErrorResponse are the listed replies
    // for all three forms.
    @RequestPOJO(SetSessionLimitsRequest.class)
    void setSessionLimits(@BindToMethod("setWindowId") String windowId, 
                          @BindToMethod("setDurationLimit") Integer durationLimit, 
                          @BindToMethod("setLossLimit") Long lossLimit, 
                          @BindToMethod("setSelfExclusionLimitDurationInMinutes") Long selfExclusionLimitDurationInMinutes, 
                          @BindToMethod("setNoticeIntervalInMinutes") Long noticeIntervalInMinutes);
    

    // Binds no fields; the resolver list holds JackpotUpdatesNotification,
    // JackpotUpdatesRedesignNotification and JackpotUpdatesJSONNotification.
    @RequestPOJO(JackpotUpdatesSubscribeRequest.class)
    void subscribeJackpotUpdates();

    // No-argument call; TableBroughtAmountResponse and TableBroughtAmountErrorResponse are listed.
    @RequestPOJO(TableBroughtAmountRequest.class)
    void tableBroughtAmount();

    // Two overloads share TableMoneyTransactionRequest: this one takes (Long, Integer), the next
    // (String, Long). The setter name gives cents, so 12.50 goes in as 1250L;
    // tableMoneyTransaction(1250L, 3) picks this form, tableMoneyTransaction(1250, 3) fails
    // because int does not box to Long, and tableMoneyTransaction(null, null) is rejected as
    // ambiguous, so a null argument needs a cast.
    @RequestPOJO(TableMoneyTransactionRequest.class)
    void tableMoneyTransaction(
            @BindToMethod("setAmountInCents") Long amountInCents, 
            @BindToMethod("setFreeSpinsCount") Integer freeSpinsCount);
    
    // Window-scoped form with the window id first, then the amount as a Long; no free-spins count
    // is bound here.
    @RequestPOJO(TableMoneyTransactionRequest.class)
    void tableMoneyTransaction(
            @BindToMethod("setWindowId") String windowId,
            @BindToMethod("setAmountInCents") Long amountInCents
    );

    // Sends the new nickname as a String; UpdateNicknameResponse and UpdateNicknameErrorResponse
    // are the listed replies.
    @RequestPOJO(UpdateNicknameRequest.class)
    void updateNickname(
            @BindToMethod("setNickname") String nickname
    );
    
}
