/*
 * Holds two shared JSON key constants, one naming a map id field and one naming a merge type.
 */
package com.bralevo.unified.config.merger;

import org.jetbrains.annotations.NotNull;

public final class JsonMergerImplKt {
    @NotNull
    public static final String OVERRIDE_OBJECT_MERGE_ID = "string:map_id";
    @NotNull
    public static final String OVERRIDE_OBJECT_MERGE_TYPE = "string:merge_type";
}
