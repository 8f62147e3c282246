/*
 * Source-only int annotation naming two unknown-location modes, blocked as 0 and enabled as 1. The
 * values are repeated as static constants in Companion.
 */
package com.bralevo.unified.commons.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

/**
 * SOURCE retention drops the annotation after compilation, so it cannot be read by reflection at
 * runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LocationCheckType {

    int UNKNOWN_LOCATION_BLOCKED = 0;

    int UNKNOWN_LOCATION_ENABLED = 1;

    @NotNull
    Companion Companion = new Companion();

    final class Companion {
        public Companion() {
        }

        public static final int UNKNOWN_LOCATION_BLOCKED = 0;
        public static final int UNKNOWN_LOCATION_ENABLED = 1;
    }
}
