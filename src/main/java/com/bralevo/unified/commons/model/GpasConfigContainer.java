package com.bralevo.unified.commons.model;

import org.jetbrains.annotations.Nullable;

/**
 * Source of the raw config string, which may be null when absent.
 */
public interface GpasConfigContainer {
    @Nullable String getConfigsString();
}
