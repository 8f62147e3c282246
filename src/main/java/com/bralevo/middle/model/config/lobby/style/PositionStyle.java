package com.bralevo.middle.model.config.lobby.style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Position strings are declared non-null, while the percentage offsets are optional and may be
 * null.
 */
public interface PositionStyle {
    @NotNull
    String getHorizontalPosition();

    void setHorizontalPosition(
            @NotNull
            String horizontalPosition
    );

    @NotNull
    String getVerticalPosition();

    void setVerticalPosition(
            @NotNull
            String verticalPosition
    );

    /**
     * Nullable Float, so an unset offset stays distinct from 0.
     */
    @Nullable
    Float getHorizontalPercent();

    void setHorizontalPercent(@Nullable Float horizontalPercent);

    @Nullable
    Float getVerticalPercent();

    void setVerticalPercent(@Nullable Float verticalPercent);
}
