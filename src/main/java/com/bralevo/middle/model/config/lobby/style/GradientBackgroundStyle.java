package com.bralevo.middle.model.config.lobby.style;

import org.jetbrains.annotations.Nullable;

/**
 * Adds gradient states on top of corner radius; the selected gradient has a getter but no setter
 * here.
 */
public interface GradientBackgroundStyle extends CornerRadiusStyle {
    void setGradientStyle(@Nullable GradientStyle gradientStyle);

    void setGradientStyleDisabled(@Nullable GradientStyle gradientStyleDisabled);

    void setGradientStylePressed(@Nullable GradientStyle gradientStylePressed);

    /**
     * True when either the normal or the selected gradient is set; the disabled and pressed
     * gradients alone do not count.
     */
    default boolean getGradientPresent() {
        return getGradientStyle() != null || getGradientStyleSelected() != null;
    }

    @Nullable
    GradientStyle getGradientStyle();

    @Nullable
    GradientStyle getGradientStyleSelected();

    @Nullable
    GradientStyle getGradientStyleDisabled();

    @Nullable
    GradientStyle getGradientStylePressed();

    /**
     * Empty holder with no members.
     */
    final class DefaultImpls {
    }
}
