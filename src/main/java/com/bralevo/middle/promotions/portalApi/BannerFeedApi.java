/*
 * Retrofit GET of a named banner feed. feedName fills the path segment, which is resolved against
 * the client's base URL, and the call suspends until a BannerFeed is deserialized.
 */
package com.bralevo.middle.promotions.portalApi;

import com.bralevo.middle.promotions.portalApi.model.BannerFeed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface BannerFeedApi {
    @GET("initialResources/bannerFeeds/{feedName}")
    Object getBannerFeed(@Path("feedName") @NotNull String feedName, @NotNull Continuation<? super BannerFeed> continuation);
}
