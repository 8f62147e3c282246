/*
 * Models the splash animation settings read through Gson: a default animation plus timed ones,
 * each with a URL, a color string and an optional UTC time window. Callers test a candidate with
 * checkTime and resolve its color with getFormattedColor, which falls back to the companion
 * default. The top-level toLocalDate extension parses date strings separately, returning the epoch
 * instead of throwing.
 */
package com.zennetix.sportsdk.repository.data

import android.graphics.Color
import android.util.Log
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds a config of animation settings
 *
 */
data class AnimationConfig(
        @SerializedName("enabled")
        val enabled: Boolean = false,
        @SerializedName(
            value = "defaultAnimation",
            alternate = ["default"]
        )
        val defaultAnimation: Animation = Animation(),
        @SerializedName("timedEvents")
        val timedEvents: List<Animation> = emptyList()
) {
    /**
     * Holds url, background color and time window for animation
     *
     */
    data class Animation(
            @SerializedName(
                value = "url",
                alternate = ["jsonURL"]
            )
            val url: String = "",
            @SerializedName("backgroundColor")
            val backgroundColor: String = "",
            @SerializedName("startDate")
            val startDate: String = "",
            @SerializedName("endDate")
            val endDate: String = ""

    ) {
        /**
         * Validate the time fit
         */
        @Throws(ParseException::class)
        fun checkTime(timeInMilliseconds: Long): Boolean {
            // If either bound is empty the animation counts as always active, so this returns true
            // without parsing anything.
            if (!this.startDate.isEmpty() && !this.endDate.isEmpty()) {

                // This formatter uses UTC, matching the literal 'Z' in the pattern.
                val sdf = SimpleDateFormat()
                sdf.applyPattern(DEFAULT_TIME_PATTERN)
                sdf.timeZone = TimeZone.getTimeZone("UTC")

                // The end is parsed first and the start only when the time is before it; a
                // malformed string throws ParseException to the caller. Both bounds are exclusive:
                // with start 10:00 and end 12:00, exactly 12:00 gives false.
                var endDate = sdf.parse(this.endDate) as Date
                if (timeInMilliseconds < endDate.time) {
                    val startDate = sdf.parse(this.startDate) as Date
                    if (startDate.time < timeInMilliseconds) {
                        return true;
                    }
                }

                return false

            }

            return true
        }

        /**
         * @return the background color formatted as [Int]
         */
        fun getFormattedColor(): Int {
            // Color.parseColor throws IllegalArgumentException for an unrecognised non-empty
            // string.
            return if (backgroundColor.isNotEmpty()) Color.parseColor(backgroundColor)
            else DEFAULT_BACKGROUND_COLOR;
        }
    }



    companion object {
        /**
         * Zero as an ARGB int is fully transparent.
         */
        const val DEFAULT_BACKGROUND_COLOR = 0;
        const val DEFAULT_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}


/**
 * Parse string as Date
 */
fun String.toLocalDate(
        dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'",
        timeZone: TimeZone = TimeZone.getTimeZone("UTC")
): Date {
    val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
    parser.timeZone = timeZone
    return try {
        // Unlike checkTime this does not propagate ParseException; such failures are logged and
        // yield Date(0), the epoch.
        parser.parse(this)
    } catch (e: ParseException) {
        Log.e("String.toLocalDate", "Error creating date: ${e.localizedMessage}")
        Date(0)
    }
}
