/*
 * Stores parameter maps keyed by URL id and applies them to a URL. Clearing accepts a null id, and
 * processing always returns a non-null string.
 */
package com.bralevo.middle.geturls;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UrlIdParameterStore {
    void addUrlIdParameters(@NotNull String urlId, @NotNull Map<String, ?> parameters);

    void clearUrlIdParameters(@Nullable String urlId);

    @NotNull
    String processUrlId(@NotNull String urlId, @NotNull String url);
}
