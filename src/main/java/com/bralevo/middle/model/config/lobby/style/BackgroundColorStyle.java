package com.bralevo.middle.model.config.lobby.style;

import org.jetbrains.annotations.Nullable;

/**
 * Capability interface for style objects that carry a nullable background colour string; null
 * means no colour is set.
 */
public interface BackgroundColorStyle {
    @Nullable
    String getBackgroundColor();

    void setBackgroundColor(@Nullable String backgroundColor);
}
