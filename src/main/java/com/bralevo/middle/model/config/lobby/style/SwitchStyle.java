package com.bralevo.middle.model.config.lobby.style;

import org.jetbrains.annotations.Nullable;

/**
 * The unselected background colour has a getter but no setter here.
 */
public interface SwitchStyle {

    @Nullable
    String getSwitchBackgroundColor();

    void setSwitchBackgroundColor(@Nullable String switchBackgroundColor);

    @Nullable
    String getSwitchBackgroundUnselectedColor();

    @Nullable
    String getSwitchColor();

    void setSwitchColor(@Nullable String switchColor);

    void setSwitchColorTint(@Nullable String switchColorTint);

    @Nullable
    String getSwitchColorTint();
}
