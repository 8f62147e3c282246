/*
 * Holds string constants naming error types, reachable as static fields or through the INSTANCE
 * singleton.
 */
package com.bralevo.unified.html.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class Types {
    public static final int $stable = 0;

    @NotNull
    public static final Types INSTANCE = new Types();

    @NotNull
    public static final String CONNECTION_ERROR_TYPE = "CONNECTION_ERROR";

    /**
     * Unlike CONNECTION_ERROR_TYPE, this constant's name has no _TYPE suffix, yet its value has
     * the same upper-case form.
     */
    @NotNull
    public static final String AUTHENTICATION_ERROR = "AUTHENTICATION_ERROR";

    public Types() {
    }
}
