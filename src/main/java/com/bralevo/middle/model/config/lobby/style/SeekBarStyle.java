package com.bralevo.middle.model.config.lobby.style;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Seek bar colours for the min and max ends and for the thumb in normal and disabled states, all
 * nullable.
 */
public interface SeekBarStyle {
    @Nullable
    String getProgressColorMax();

    void setProgressColorMax(@Nullable String progressColorMax);

    @Nullable
    String getProgressColorMin();

    void setProgressColorMin(@Nullable String progressColorMin);

    @Nullable
    String getSeekBarThumbColor();

    void setSeekBarThumbColor(@Nullable String seekBarThumbColor);

    @Nullable
    String getSeekBarThumbDisabledColor();

    void setSeekBarThumbDisabledColor(@Nullable String seekBarThumbDisabledColor);

    /**
     * Maps integer seek positions to strings; the whole map may be null.
     */
    @Nullable
    Map<Integer, String> getSeekValuesMap();

    void setSeekValuesMap(@Nullable Map<Integer, String> seekValuesMap);
}
