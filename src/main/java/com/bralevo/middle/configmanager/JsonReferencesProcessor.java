/*
 * Takes a JSON string and returns it with references processed.
 */
package com.bralevo.middle.configmanager;

import org.jetbrains.annotations.NotNull;

public interface JsonReferencesProcessor {

    @NotNull
    String processReferences(@NotNull final String json);
}
