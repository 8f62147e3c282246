/*
 * Contract for mapping URL ids and URLs across several domains and for setting up, checking or
 * refreshing domain data. Each method that takes a Continuation has Kotlin's suspend form,
 * returning Object so it can hand back a suspension marker and resume later.
 */
package com.bralevo.unified.config.utils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MultiDomain {
    @NotNull
    String convertUrlIdToMultiDomain(@NotNull String urlId);

    @NotNull
    String processUrl(@NotNull String url);

    @Nullable
    Object initializeByOgw(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object initializeByCdn(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object updateDomains(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object checkInitializationByCdn(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object checkInitializationByOgw(@NotNull Continuation<? super Unit> continuation);

    boolean enabled();
}
