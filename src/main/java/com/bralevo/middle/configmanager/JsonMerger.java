/*
 * Merges two nullable JSON strings into one non-null JSON string.
 */
package com.bralevo.middle.configmanager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface JsonMerger {

    @NotNull
    String merge(@Nullable String jsonStringA, @Nullable String jsonStringB);
}
