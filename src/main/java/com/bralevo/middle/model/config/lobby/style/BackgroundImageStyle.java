package com.bralevo.middle.model.config.lobby.style;

import org.jetbrains.annotations.Nullable;

/**
 * Separate landscape and portrait background images; either may be null independently of the
 * other.
 */
public interface BackgroundImageStyle {
    void setBackgroundImageLandscape(@Nullable String backgroundImageLandscape);

    @Nullable
    String getBackgroundImageLandscape();

    void setBackgroundImagePortrait(@Nullable String backgroundImagePortrait);

    @Nullable
    String getBackgroundImagePortrait();
}
