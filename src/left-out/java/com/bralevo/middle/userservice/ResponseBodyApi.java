/*
 * Retrofit GET endpoint whose target comes wholly from the url argument, returning the raw OkHttp
 * body unparsed.
 */
package com.bralevo.middle.userservice;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * API for requests with unspecified responses
 */
public interface ResponseBodyApi {
    @GET()
    @Nullable
    Object getResponseBody(@Url @NotNull String url, @NotNull Continuation<? super ResponseBody> continuation);
}
