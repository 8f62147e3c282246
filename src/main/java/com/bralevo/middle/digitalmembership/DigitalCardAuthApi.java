/*
 * Declares one Retrofit call that obtains an access token with a form-encoded POST to the token
 * path.
 */
package com.bralevo.middle.digitalmembership;

import com.haroldadmin.cnradapter.NetworkResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Retrofit interface to receive an access token
 */
public interface DigitalCardAuthApi {

    /**
     * FormUrlEncoded sends each body map entry as a form field, and the Continuation makes this
     * the Java form of a suspend function whose result is a NetworkResponse of
     * DigitalCardAuthResponse.
     */
    @FormUrlEncoded
    @POST("token")
    Object getToken(
            @HeaderMap @NotNull Map<String, String> headers,
            @FieldMap @NotNull Map<String, String> body,
            @NotNull Continuation<? super NetworkResponse<DigitalCardAuthResponse, ?>> continuation
    );

}
