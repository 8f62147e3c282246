/*
 * A Moshi-bound pair of optional start and end strings read from the "time_start" and "time_end"
 * keys. Both stay raw strings, with no parsing and no check that the start comes before the end.
 */
package com.bralevo.middle.model.config;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class TimeRange {
    @Nullable
    public final String timeStart;
    @Nullable
    public final String timeEnd;

    public TimeRange(@Json(name = "time_start") @Nullable String timeStart, @Json(name = "time_end") @Nullable String timeEnd) {
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }

    @Nullable
    public final String getTimeStart() {
        return this.timeStart;
    }

    @Nullable
    public final String getTimeEnd() {
        return this.timeEnd;
    }
}
