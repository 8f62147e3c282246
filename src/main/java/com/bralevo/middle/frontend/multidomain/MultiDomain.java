/*
 * Contract for domain handling. Plain methods report whether it is enabled and rewrite URLs, while
 * Continuation-taking methods initialize, check and update domains through CDN or OGW paths.
 */
package com.bralevo.middle.frontend.multidomain;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MultiDomain {

    public boolean enabled();

    /**
     * Each Continuation-taking method follows the Kotlin suspend convention and may return a
     * suspension marker, resuming later.
     */
    @Nullable
    public Object initializeByCdn(@NotNull final Continuation<? super Unit> continuation);

    @Nullable
    public Object checkInitializationByCdn(@NotNull final Continuation<? super Unit> continuation);

    @NotNull
    public String processUrl(@NotNull final String url);

    @Nullable
    public Object initializeByOgw(@NotNull final Continuation<? super Unit> continuation);
    @NotNull
    public String convertUrlIdToMultiDomain(@NotNull String url);

    @Nullable
    public Object checkInitializationByOgw(@NotNull final Continuation<? super Unit> continuation);

    @Nullable
    public Object updateDomains(@NotNull final Continuation<? super Unit> continuation);
}
