/*
 * Turns a URL template into a final URL string as a Kotlin suspend function.
 */
package com.bralevo.middle.urltemplate;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UrlTemplate {

    /**
     * Template and tag key may be null. The handler map is required, and the String arrives via
     * the continuation.
     */
    @Nullable
    Object processUrl(@Nullable String template, @Nullable String tagKey,
                      @NotNull Map<String, String> urlTagHandlers, @NotNull  Continuation<? super String> continuation);

}
