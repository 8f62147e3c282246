/*
 * Declares one Retrofit POST call that requests issuing or reissuing a digital card for a member
 * and club.
 */
package com.bralevo.middle.digitalmembership;

import com.haroldadmin.cnradapter.NetworkResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit interface for requesting a digital card creation
 */
public interface DigitalCardApi {

    /**
     * This is the Java form of a Kotlin suspend function: the trailing Continuation receives a
     * NetworkResponse wrapping DigitalCardCreationResponse. memberId and clubCode fill the two
     * path segments, and the Authorization header is sent together with every entry of the header
     * map.
     */
    @POST("issue-reissue/{member_id}/{club_code}")
    Object createDigitalCard(
            @Header("Authorization") @NotNull String authorization,
            @HeaderMap @NotNull Map<String, String> headers,
            @Path(value = "member_id") @NotNull String memberId,
            @Path(value = "club_code") @NotNull String clubCode,
            @NotNull Continuation<? super NetworkResponse<DigitalCardCreationResponse, ?>> continuation
    );

}
