/*
 * Declares how JSON trees are combined: merge folds nullable overrides onto a nullable base into a
 * non-null result, and trimMapIdFields strips map id fields.
 */
package com.bralevo.unified.config.merger;

import kotlinx.serialization.json.JsonElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface JsonMerger {
    @NotNull
    JsonElement trimMapIdFields(@NotNull JsonElement in);

    @NotNull
    JsonElement merge(
            @Nullable JsonElement base,
            @Nullable JsonElement overrides
    );
}
