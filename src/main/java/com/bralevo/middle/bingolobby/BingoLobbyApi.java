/*
 * Retrofit service for the bingo lobby, written as Kotlin suspend functions. Each trailing
 * Continuation is the coroutine callback, and an Object return is either the result or the
 * suspension marker. Every call posts a prebuilt RequestBody with an optional Cookie header, which
 * Retrofit leaves out when null.
 */
package com.bralevo.middle.bingolobby;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BingoLobbyApi {

    @POST("/pigames/api/login/")
    Object login(@Header("Cookie") @Nullable String cookie, @Body @NotNull RequestBody body,
            @NotNull Continuation<? super Response<BingoLoginResponse>> continuation);

    @POST("/pigames/sec/game-launch/init")
    Object init(@Header("Cookie") @Nullable String cookie, @Body @NotNull RequestBody body,
            @NotNull Continuation<? super Response<Object>> continuation);

    /**
     * Three calls share this path and differ only by body. Because encoded=true inserts memToken
     * without escaping, it must already be URL-safe.
     */
    @POST("/pigames/{sec_state}/mob/gamerequest")
    Object setPlatform(@Header("Cookie") @Nullable String cookie, @Body @NotNull RequestBody body,
            @Path(value = "sec_state", encoded = true) @NotNull String memToken,
            @NotNull Continuation<? super Response<PlatformResponse>> continuation);

    /**
     * Returns the parsed body directly, so a non-2xx reply surfaces as an HttpException instead of
     * a Response that can be inspected.
     */
    @POST("/pigames/{sec_state}/mob/gamerequest")
    Object getBingoGameDetailInfo(@Header("Cookie") @Nullable String cookie,
            @Path(value = "sec_state", encoded = true) @NotNull String memToken,
            @Body @NotNull RequestBody body, @NotNull Continuation<? super BingoDetailsResponse> continuation);

    @POST("/pigames/{sec_state}/mob/gamerequest")
    Object getBingoGamesInfo(@Header("Cookie") @Nullable String cookie,
            @Path(value = "sec_state", encoded = true) @NotNull String memToken,
            @Body @NotNull RequestBody body, @NotNull Continuation<? super BingoLobbyGamesResponse> continuation);
}
