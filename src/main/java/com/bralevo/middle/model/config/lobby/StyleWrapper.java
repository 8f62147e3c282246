/*
 * Wraps one nullable Style, which can be reached through the public field or through the getter
 * and setter pair.
 */
package com.bralevo.middle.model.config.lobby;

import com.bralevo.middle.model.config.lobby.style.Style;

import org.jetbrains.annotations.Nullable;

public final class StyleWrapper {

    @Nullable
    public Style style;

    @Nullable
    public final Style getStyle() {
        return style;
    }

    public final void setStyle(@Nullable Style style) {
        this.style = style;
    }

    public StyleWrapper() {

    }

}
