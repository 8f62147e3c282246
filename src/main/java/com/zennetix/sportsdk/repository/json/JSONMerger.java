/*
 * Merges platform JSON with dissector API JSON into one JSON string.
 */
package com.zennetix.sportsdk.repository.json;

import org.jetbrains.annotations.NotNull;

public interface JSONMerger {
    @NotNull
    String merge(@NotNull String platfromJson, @NotNull String jsonFromDissectorApi);
}
