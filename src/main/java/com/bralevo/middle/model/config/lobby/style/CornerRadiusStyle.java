package com.bralevo.middle.model.config.lobby.style;

import org.jetbrains.annotations.Nullable;

/**
 * Nullable corner radius; null means no radius is set rather than zero.
 */
public interface CornerRadiusStyle {
    @Nullable
    Integer getCornerRadius();

    void setCornerRadius(@Nullable Integer cornerRadius);
}
