package com.bralevo.middle.model.config.lobby.style;

import org.jetbrains.annotations.Nullable;

/**
 * Optional generic size and grid spacing values; null means unset.
 */
public interface SizeStyle {
    @Nullable
    Integer getGenericSize();

    void setGenericSize(@Nullable Integer genericSize);

    @Nullable
    Integer getColumnSpacing();

    void setColumnSpacing(@Nullable Integer columnSpacing);

    @Nullable
    Integer getRowSpacing();

    void setRowSpacing(@Nullable Integer rowSpacing);
}
