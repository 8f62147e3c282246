package com.bralevo.middle.model.config.lobby.style;

import org.jetbrains.annotations.Nullable;

/**
 * Image style with portrait and landscape URLs for the normal, pressed and activated states, plus
 * background colour and visibility.
 */
public interface ImageStyle extends BackgroundColorStyle, Hidable {
    void setImageUrl(@Nullable String imageUrl);

    @Nullable
    String getImageUrl();

    void setImageUrlLand(@Nullable String imageUrlLand);

    @Nullable
    String getImageUrlLand();

    /**
     * Pressed and activated URLs are set independently of the base URL; any of them may be null.
     */
    void setImageUrlPressed(@Nullable String imageUrlPressed);

    void setImageUrlLandPressed(@Nullable String imageUrlLandPressed);

    @Nullable
    String getImageUrlPressed();

    @Nullable
    String getImageUrlLandPressed();

    void setImageUrlActivated(@Nullable String imageUrlActivated);

    @Nullable
    String getImageUrlActivated();

    void setImageUrlLandActivated(@Nullable String imageUrlLandActivated);

    @Nullable
    String getImageUrlLandActivated();
}
