package com.bralevo.ums.client.registration.api;

import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.ums.common.types.registration.requests.AddressDetailsData;
import com.bralevo.ums.common.types.registration.requests.ContactAddressData;
import com.bralevo.ums.common.types.registration.requests.ContactChannelSettingData;
import com.bralevo.ums.common.types.registration.requests.PlayerTagData;
import com.bralevo.ums.common.types.registration.requests.PlayerTagEntryData;
import com.bralevo.ums.common.types.registration.requests.RequestedPlayerData;
import com.bralevo.ums.common.types.registration.requests.SearchCriteria;
import com.bralevo.ums.gateway.registration.messages.UMSGW_ChangeEmailErrorResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_ChangeEmailRequest;
import com.bralevo.ums.gateway.registration.messages.UMSGW_ChangeEmailResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_ChangePlayerFavoritesErrorResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_ChangePlayerFavoritesRequest;
import com.bralevo.ums.gateway.registration.messages.UMSGW_ChangePlayerFavoritesResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_CheckUsernameAvailabilityErrorResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_CheckUsernameAvailabilityRequest;
import com.bralevo.ums.gateway.registration.messages.UMSGW_CheckUsernameAvailabilityResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_CreateEmailTokenErrorResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_CreateEmailTokenRequest;
import com.bralevo.ums.gateway.registration.messages.UMSGW_CreateEmailTokenResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_CreatePlayerInfoRequest;
import com.bralevo.ums.gateway.registration.messages.UMSGW_CreateTagsErrorResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_CreateTagsRequest;
import com.bralevo.ums.gateway.registration.messages.UMSGW_CreateTagsResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_GetNetworkPlayerDataErrorResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_GetNetworkPlayerDataRequest;
import com.bralevo.ums.gateway.registration.messages.UMSGW_GetNetworkPlayerDataResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_GetPlayerFavoritesErrorResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_GetPlayerFavoritesRequest;
import com.bralevo.ums.gateway.registration.messages.UMSGW_GetPlayerFavoritesResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_GetPlayerInfoErrorResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_GetPlayerInfoRequest;
import com.bralevo.ums.gateway.registration.messages.UMSGW_GetPlayerInfoResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_GetPlayerTagsErrorResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_GetPlayerTagsRequest;
import com.bralevo.ums.gateway.registration.messages.UMSGW_GetPlayerTagsResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_RemovePlayerTagsErrorResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_RemovePlayerTagsRequest;
import com.bralevo.ums.gateway.registration.messages.UMSGW_RemovePlayerTagsResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_SearchPlayersErrorResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_SearchPlayersRequest;
import com.bralevo.ums.gateway.registration.messages.UMSGW_SearchPlayersResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_SetPlayerContactPreferencesErrorResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_SetPlayerContactPreferencesRequest;
import com.bralevo.ums.gateway.registration.messages.UMSGW_SetPlayerContactPreferencesResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_SetPlayerInfoErrorResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_SetPlayerInfoResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_SetPlayerTagsErrorResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_SetPlayerTagsRequest;
import com.bralevo.ums.gateway.registration.messages.UMSGW_SetPlayerTagsResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_UpdatePlayerInfoRequest;

import java.util.List;
import java.util.Map;

/**
 * Registration service: each method is bound to a gateway request message.
 */
@ResolverTypes(messages = {UMSGW_CheckUsernameAvailabilityRequest.class, UMSGW_CheckUsernameAvailabilityResponse.class, UMSGW_CheckUsernameAvailabilityErrorResponse.class, UMSGW_CreatePlayerInfoRequest.class,
UMSGW_UpdatePlayerInfoRequest.class, UMSGW_SetPlayerInfoResponse.class, UMSGW_SetPlayerInfoErrorResponse.class,
UMSGW_GetNetworkPlayerDataResponse.class, UMSGW_GetNetworkPlayerDataErrorResponse.class,
UMSGW_GetPlayerInfoRequest.class, UMSGW_GetPlayerInfoResponse.class, UMSGW_GetPlayerInfoErrorResponse.class,
UMSGW_GetPlayerFavoritesRequest.class, UMSGW_GetPlayerFavoritesResponse.class, UMSGW_GetPlayerFavoritesErrorResponse.class,
UMSGW_ChangePlayerFavoritesRequest.class, UMSGW_ChangePlayerFavoritesResponse.class, UMSGW_ChangePlayerFavoritesErrorResponse.class,
UMSGW_SetPlayerContactPreferencesRequest.class,
UMSGW_GetPlayerTagsRequest.class, UMSGW_GetPlayerTagsResponse.class, UMSGW_GetPlayerTagsErrorResponse.class,
UMSGW_SetPlayerContactPreferencesResponse.class, UMSGW_SetPlayerContactPreferencesErrorResponse.class,
UMSGW_SearchPlayersRequest.class, UMSGW_SearchPlayersResponse.class, UMSGW_SearchPlayersErrorResponse.class,
UMSGW_RemovePlayerTagsRequest.class, UMSGW_RemovePlayerTagsResponse.class, UMSGW_RemovePlayerTagsErrorResponse.class,
UMSGW_SetPlayerTagsRequest.class, UMSGW_SetPlayerTagsResponse.class, UMSGW_SetPlayerTagsErrorResponse.class,
UMSGW_CreateTagsRequest.class, UMSGW_CreateTagsResponse.class, UMSGW_CreateTagsErrorResponse.class,
UMSGW_ChangeEmailRequest.class, UMSGW_ChangeEmailResponse.class, UMSGW_ChangeEmailErrorResponse.class,
UMSGW_CreateEmailTokenRequest.class, UMSGW_CreateEmailTokenResponse.class, UMSGW_CreateEmailTokenErrorResponse.class})
public interface IRegistrationService extends IService {

    /** Check username availability
     * @param userName - User name
     * @param firstName - First Name
     * @param lastName - Last Name
     * @param email - Email data
     * @param country - The country of a player.
     * @param casinoName - Casino name
     * */
    @RequestPOJO(UMSGW_CheckUsernameAvailabilityRequest.class)
    void checkUsernameAvailability(
            @BindToMethod(value = "setUserName") String userName,
            @BindToMethod(value = "setFirstName") String firstName,
            @BindToMethod(value = "setLastName") String lastName,
            @BindToMethod(value = "setEmail") String email,
            @BindToMethod(value = "setCountry") String country,
            @BindToMethod(value = "setCasinoName") String casinoName);


    /** Create email token
     * @param email - Email address of the player
     * @param sendMail - Send mail flag
     * @param template - Template to be used for the email
     * */
    @RequestPOJO(UMSGW_CreateEmailTokenRequest.class)
    void createEmailToken(
            @BindToMethod(value = "setEmail") String email,
            @BindToMethod(value = "setSendMail") Integer sendMail,
            @BindToMethod(value = "setTemplate") String template);


    /** Create player's data such as address, contacts, etc
     * @param changeTimestamp - Change timestamp
     * */
    @RequestPOJO(UMSGW_CreatePlayerInfoRequest.class)
    void createPlayerInfo(
            @BindToMethod(value = "setCasinoName") String casinoName,
            @BindToMethod(value = "setChangeTimestamp") String changeTimestamp,
            @BindToMethod(value = "setDataMap") Map<String, String> dataMap,
            @BindToMethod(value = "setCustomData") List<StringKeyValuePair> customData);


    /** Create tags
     * @param playerTags - Tag data
     * */
    @RequestPOJO(UMSGW_CreateTagsRequest.class)
    void createTags(
            @BindToMethod(value = "setPlayerTags") List<PlayerTagData> playerTags,
            @BindToMethod(value = "setCasinoName") String casinoName);


    /** Get network player data
     * @param networkId - This is the parameter used for search in the network Data base
     * */
    @RequestPOJO(UMSGW_GetNetworkPlayerDataRequest.class)
    void getNetworkPlayerData(
            @BindToMethod(value = "setNetworkId") String networkId);


    /** Get player favorites
         * */
    @RequestPOJO(UMSGW_GetPlayerFavoritesRequest.class)
    void getPlayerFavorites(
            @BindToMethod(value = "setRequestedFavorites") List<String> requestedFavorites);


    /** Get player info
     * @param requestType - Request type
     * @param requestedPlayerData - Requested data
     * @param playerNetworkDataFilters - Network player data fields to be returned
     * @param returnContactPreferences - Whether the player's contact preferences should be returned
     * @param customData - Optional key-value pairs
     * */
    @RequestPOJO(UMSGW_GetPlayerInfoRequest.class)
    void getPlayerInfo(
            @BindToMethod(value = "setRequestType") String requestType,
            @BindToMethod(value = "setRequestedPlayerData") List<Integer> requestedPlayerData,
            @BindToMethod(value = "setPlayerNetworkDataFilters") List<String> playerNetworkDataFilters,
            @BindToMethod(value = "setReturnContactPreferences") Boolean returnContactPreferences,
            @BindToMethod(value = "setCustomData") List<StringKeyValuePair> customData);


    /** Get player tags
     * */
    @RequestPOJO(UMSGW_GetPlayerTagsRequest.class)
    void getPlayerTags();


    /** Remove player tags
     * @param tags - Tags to be removed
     * */
    @RequestPOJO(UMSGW_RemovePlayerTagsRequest.class)
    void removePlayerTags(
            @BindToMethod(value = "setTags") List<PlayerTagEntryData> tags);


    /** Search players
     * @param queryTimeout - Max time for query execution
     * @param maxResults - Max number of returning players
     * @param requestedPlayerData - Requested Player Data
     * @param searchCriteria - Search Criteria
     * */
    @RequestPOJO(UMSGW_SearchPlayersRequest.class)
    void searchPlayers(
            @BindToMethod(value = "setQueryTimeout") Integer queryTimeout,
            @BindToMethod(value = "setMaxResults") Integer maxResults,
            @BindToMethod(value = "setRequestedPlayerData") RequestedPlayerData requestedPlayerData,
            @BindToMethod(value = "setSearchCriteria") SearchCriteria searchCriteria);


    /** Sets contact preferences for player.
         * */
    @RequestPOJO(UMSGW_SetPlayerContactPreferencesRequest.class)
    void setPlayerContactPreferences(
            @BindToMethod(value = "setContactPreferences") List<ContactChannelSettingData> contactPreferences);


    /** Set player tags
     * @param tags - Tags to be set
     * */
    @RequestPOJO(UMSGW_SetPlayerTagsRequest.class)
    void setPlayerTags(
            @BindToMethod(value = "setTags") List<PlayerTagData> tags);


    /** Update player data
     * */
    @RequestPOJO(UMSGW_UpdatePlayerInfoRequest.class)
    void updatePlayerInfo(
            @BindToMethod(value = "setChangeTimestamp") String changeTimestamp,
            @BindToMethod(value = "setDataMap") Map<String, String> dataMap,
            @BindToMethod(value = "setCustomData") List<StringKeyValuePair> customData);


    /** Update player data including address and contact details
     * */
    @RequestPOJO(UMSGW_UpdatePlayerInfoRequest.class)
    void updatePlayerInfo(
            @BindToMethod(value = "setChangeTimestamp") String changeTimestamp,
            @BindToMethod(value = "setDataMap") Map<String, String> dataMap,
            @BindToMethod(value = "setCustomData") List<StringKeyValuePair> customData,
            @BindToMethod(value = "setAddressDetails") AddressDetailsData addressDetails,
            @BindToMethod(value = "setContactAddress") ContactAddressData contactAddress);


    /** Change Email details
     * @param token - Token
     * */
    @RequestPOJO(UMSGW_ChangeEmailRequest.class)
    void changeEmail(
            @BindToMethod(value = "setToken") String token);


    /** Change player favorites
     * @param requestType - Request type
     * @param gameTypes - Game type ids
     * */
    @RequestPOJO(UMSGW_ChangePlayerFavoritesRequest.class)
    void changePlayerFavorites(
            @BindToMethod(value = "setRequestType") String requestType,
            @BindToMethod(value = "setGameTypes") List<String> gameTypes);
}
