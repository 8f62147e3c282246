/*
 * Reads and writes LocalNotificationsConfig, which holds three formatting strings and a list of
 * notifications under the key "notifications". All four values are optional, so an absent key or a
 * JSON null leaves the property null. Each list element goes through whatever adapter Moshi
 * resolves for LocalNotification, so a bad element, such as one without an id, fails the whole
 * read.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LocalNotificationsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<LocalNotificationsConfig>() {
    /**
     * Index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("android_small_icon_color",
        "date_format", "time_range_format", "notifications")
    
    /**
     * One nullable String adapter serves all three string keys, not only the one it was requested
     * under.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
        emptySet(), "androidSmallIconColor")
    
    /**
     * Types.newParameterizedType supplies the List<LocalNotification> element type at runtime,
     * which List::class.java alone cannot express.
     */
    private val nullableListOfLocalNotificationAdapter: JsonAdapter<List<LocalNotification>?> =
        moshi.adapter<List<LocalNotification>>(
            Types.newParameterizedType(List::class.java, LocalNotification::class.java),
            emptySet(), "localNotifications")
    
    override fun fromJson(reader: JsonReader): LocalNotificationsConfig {
        reader.beginObject()
        var androidSmallIconColor: String? = null
        var dateFormat: String? = null
        var timeRangeFormat: String? = null
        var localNotifications: List<LocalNotification>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> androidSmallIconColor = nullableStringAdapter.fromJson(reader)
                1 -> dateFormat = nullableStringAdapter.fromJson(reader)
                2 -> timeRangeFormat = nullableStringAdapter.fromJson(reader)
                // A JSON null list yields null, not an empty list.
                3 -> localNotifications = nullableListOfLocalNotificationAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must follow the LocalNotificationsConfig
        // constructor parameters.
        return LocalNotificationsConfig(
            androidSmallIconColor,
            dateFormat,
            timeRangeFormat,
            localNotifications
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: LocalNotificationsConfig?) {
        // Null values are refused here; wrap with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android_small_icon_color")
        nullableStringAdapter.toJson(writer, value_.androidSmallIconColor)
        writer.name("date_format")
        nullableStringAdapter.toJson(writer, value_.dateFormat)
        writer.name("time_range_format")
        nullableStringAdapter.toJson(writer, value_.timeRangeFormat)
        // The JSON key "notifications" differs from the property name localNotifications.
        writer.name("notifications")
        nullableListOfLocalNotificationAdapter.toJson(writer, value_.localNotifications)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(LocalNotificationsConfig)"
}
