/*
 * A Retrofit interface whose one GET call takes its full URL at call time through @Url and
 * suspends until the department status response arrives.
 */
package com.bralevo.middle.liveagent;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LiveAgentApi {
    @GET
    Object getDepartmentStatus(@Url @NotNull String url, @NotNull Continuation<? super DepartmentStatusResponse> continuation);
}
