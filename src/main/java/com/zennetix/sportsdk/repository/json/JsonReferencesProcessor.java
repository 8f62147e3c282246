/*
 * Takes resolved dissector JSON and returns it with its references processed.
 */
package com.zennetix.sportsdk.repository.json;

import org.jetbrains.annotations.NotNull;

public interface JsonReferencesProcessor {
    @NotNull
    String processReferences(@NotNull String resolvedDissectorJson);
}
