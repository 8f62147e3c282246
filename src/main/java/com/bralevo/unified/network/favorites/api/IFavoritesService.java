/*
 * Service contract for reading and changing a player's favorites: each method is tied to a gateway
 * request message class, and ResolverTypes lists the request, response and error response messages
 * of both calls.
 */
package com.bralevo.unified.network.favorites.api;

import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.ums.gateway.registration.messages.UMSGW_ChangePlayerFavoritesErrorResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_ChangePlayerFavoritesRequest;
import com.bralevo.ums.gateway.registration.messages.UMSGW_ChangePlayerFavoritesResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_GetPlayerFavoritesErrorResponse;
import com.bralevo.ums.gateway.registration.messages.UMSGW_GetPlayerFavoritesRequest;
import com.bralevo.ums.gateway.registration.messages.UMSGW_GetPlayerFavoritesResponse;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@ResolverTypes(messages = {UMSGW_GetPlayerFavoritesRequest.class, UMSGW_GetPlayerFavoritesResponse.class, UMSGW_GetPlayerFavoritesErrorResponse.class, UMSGW_ChangePlayerFavoritesRequest.class, UMSGW_ChangePlayerFavoritesResponse.class, UMSGW_ChangePlayerFavoritesErrorResponse.class})
public interface IFavoritesService extends IService {

    // The list argument is bound by name to setRequestedFavorites on the request message, and it
    // may be null.
    @RequestPOJO(UMSGW_GetPlayerFavoritesRequest.class)
    void getPlayerFavorites(@BindToMethod("setRequestedFavorites")
                            @Nullable List<String> favoritesList);

    // requestType goes to setRequestType and gameTypes to setGameTypes on the change request, and
    // the annotations allow either one to be null.
    @RequestPOJO(UMSGW_ChangePlayerFavoritesRequest.class)
    void changePlayerFavorites(@BindToMethod("setRequestType")
                               @Nullable String requestType, @BindToMethod("setGameTypes")
                               @Nullable List<String> gameTypes);
}
