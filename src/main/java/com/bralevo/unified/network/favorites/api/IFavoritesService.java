package com.bralevo.unified.network.favorites.api;

import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.unified.network.types.favorites.ChangePlayerFavoritesErrorResponse;
import com.bralevo.unified.network.types.favorites.ChangePlayerFavoritesRequest;
import com.bralevo.unified.network.types.favorites.ChangePlayerFavoritesResponse;
import com.bralevo.unified.network.types.favorites.GetPlayerFavoritesErrorResponse;
import com.bralevo.unified.network.types.favorites.GetPlayerFavoritesRequest;
import com.bralevo.unified.network.types.favorites.GetPlayerFavoritesResponse;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Every request, response and error class used by this service must be listed here, or replies
 * cannot be resolved to their types.
 */
@ResolverTypes(messages = {GetPlayerFavoritesRequest.class, GetPlayerFavoritesResponse.class, GetPlayerFavoritesErrorResponse.class, ChangePlayerFavoritesRequest.class, ChangePlayerFavoritesResponse.class, ChangePlayerFavoritesErrorResponse.class})
public interface IFavoritesService extends IService {

    // The list is bound into the request through setRequestedFavorites; null is passed through as
    // is.
    @RequestPOJO(GetPlayerFavoritesRequest.class)
    void getPlayerFavorites(@BindToMethod("setRequestedFavorites")
                            @Nullable List<String> favoritesList);

    // Each argument is copied into ChangePlayerFavoritesRequest by the named setter, so renaming a
    // request setter breaks this binding.
    @RequestPOJO(ChangePlayerFavoritesRequest.class)
    void changePlayerFavorites(@BindToMethod("setRequestType")
                               @Nullable String requestType, @BindToMethod("setGameTypes")
                               @Nullable List<String> gameTypes);
}
