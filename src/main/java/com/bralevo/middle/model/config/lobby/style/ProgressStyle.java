package com.bralevo.middle.model.config.lobby.style;

import org.jetbrains.annotations.Nullable;

/**
 * Progress style declares its own corner radius rather than extending CornerRadiusStyle.
 */
public interface ProgressStyle extends BackgroundColorStyle {
    @Nullable
    String getProgressColor();

    void setProgressColor(@Nullable String progressColor);

    @Nullable
    Integer getCornerRadius();

    void setCornerRadius(@Nullable Integer cornerRadius);

    @Nullable
    String getProgressActiveColor();

    void setProgressActiveColor(@Nullable String progressActiveColor);
}
