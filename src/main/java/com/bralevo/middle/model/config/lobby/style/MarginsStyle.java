package com.bralevo.middle.model.config.lobby.style;

import org.jetbrains.annotations.Nullable;

/**
 * Four optional margins; each may be null, meaning that side has no value set.
 */
public interface MarginsStyle {
    void setMarginRight(@Nullable Integer marginRight);

    void setMarginLeft(@Nullable Integer marginLeft);

    void setMarginTop(@Nullable Integer marginTop);

    void setMarginBottom(@Nullable Integer marginBottom);

    @Nullable
    Integer getMarginLeft();

    @Nullable
    Integer getMarginRight();

    @Nullable
    Integer getMarginTop();

    @Nullable
    Integer getMarginBottom();
}
