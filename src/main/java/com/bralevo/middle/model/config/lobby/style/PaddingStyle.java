package com.bralevo.middle.model.config.lobby.style;

import org.jetbrains.annotations.Nullable;

/**
 * Padding uses start and end rather than left and right, unlike MarginsStyle.
 */
public interface PaddingStyle {
    void setPaddingStart(@Nullable Integer paddingStart);

    void setPaddingEnd(@Nullable Integer paddingEnd);

    void setPaddingTop(@Nullable Integer paddingTop);

    void setPaddingBottom(@Nullable Integer paddingBottom);

    @Nullable
    Integer getPaddingStart();

    @Nullable
    Integer getPaddingEnd();

    @Nullable
    Integer getPaddingTop();

    @Nullable
    Integer getPaddingBottom();
}
