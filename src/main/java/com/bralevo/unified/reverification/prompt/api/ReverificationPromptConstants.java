/*
 * Holds constants for the reverification prompt API, reachable through a shared singleton
 * instance.
 */
package com.bralevo.unified.reverification.prompt.api;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ReverificationPromptConstants {

    public static final int $stable = 0;

    @NotNull
    public static final ReverificationPromptConstants INSTANCE = new ReverificationPromptConstants();

    /**
     * The address type label, kept as one constant so callers compare against a single shared
     * value.
     */
    @NotNull
    public static final String FINAL_ADDRESS_TYPE = "Address";

    public ReverificationPromptConstants() {}

    public ReverificationPromptConstants(int i) {}
}
