/*
 * Reads and writes PlayerTagsConfig as a JSON object of six maps, all decoded and encoded by one
 * shared map adapter. fromJson collects each recognized key into a local, skips unknown keys, then
 * builds the object with its no-argument constructor. It assigns only the maps that appeared, so
 * missing keys keep the class's empty-map defaults. toJson always emits all six keys in a fixed
 * order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class PlayerTagsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerTagsConfig>() {
    /**
     * Key order here fixes the indexes 0 to 5 that selectName returns in fromJson, so the when
     * branches must match this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "login", "deposit_acknowledgment", "rate_my_app_rating", "rate_my_app_appstore_navigation",
        "qualtrics", "tracking_activity_request_tag"
    )

    /**
     * One adapter for Map<String, PlayerTagValue> serves every key; the "login" argument is only
     * the field name passed to the lookup.
     */
    val mapOfStringPlayerTagValueAdapter: JsonAdapter<Map<String, PlayerTagValue>> =
        moshi.adapter<Map<String, PlayerTagValue>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java, PlayerTagValue::class.java
            ), emptySet(), "login"
        )


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PlayerTagsConfig {
        // Null means the key was absent. Each branch assigns a non-null map, and a repeated key
        // simply overwrites the earlier one.
        var loginMap: Map<String, PlayerTagValue>? = null
        var depositAcknowledgmentMap: Map<String, PlayerTagValue>? = null
        var rateAppRatingMap: Map<String, PlayerTagValue>? = null
        var rateAppRatingStoreNavigationMap: Map<String, PlayerTagValue>? = null
        var qualticsMap: Map<String, PlayerTagValue>? = null
        var trackingActivityRequestTagMap: Map<String, PlayerTagValue>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 ->  {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected with an error naming the property and its
                    // JSON key, unlike an absent key, which falls back to the default.
                    loginMap = mapOfStringPlayerTagValueAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("login", "login", reader)
                }

                1 -> {
                    depositAcknowledgmentMap = mapOfStringPlayerTagValueAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "depositAcknowledgment", "deposit_acknowledgment",
                            reader
                        )
                }

                2 -> {
                    rateAppRatingMap = mapOfStringPlayerTagValueAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rateAppRating", "rate_my_app_rating", reader)
                }

                3 -> {
                    rateAppRatingStoreNavigationMap = mapOfStringPlayerTagValueAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "rateAppRatingStoreNavigation",
                            "rate_my_app_appstore_navigation",
                            reader
                        )
                }

                4 -> {
                    qualticsMap = mapOfStringPlayerTagValueAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("qualtrics", "qualtrics", reader)
                }

                5 -> {
                    trackingActivityRequestTagMap = mapOfStringPlayerTagValueAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "trackingActivityRequestTag",
                            "tracking_activity_request_tag",
                            reader
                        )
                }
            }
        }
        reader.endObject()
        // Falling back to the freshly built object's own value keeps the defaults defined only in
        // PlayerTagsConfig. For example, JSON with just "qualtrics" leaves the other five maps
        // empty.
        val result = PlayerTagsConfig()
        result.login = loginMap ?: result.login
        result.depositAcknowledgment = depositAcknowledgmentMap ?: result.depositAcknowledgment
        result.rateAppRating = rateAppRatingMap ?: result.rateAppRating
        result.rateAppRatingStoreNavigation = rateAppRatingStoreNavigationMap ?: result.rateAppRatingStoreNavigation
        result.qualtrics = qualticsMap ?: result.qualtrics
        result.trackingActivityRequestTag = trackingActivityRequestTagMap ?: result.trackingActivityRequestTag
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PlayerTagsConfig?) {
        // Null input is refused; callers needing null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login")
        // Empty maps are still written, so the output always carries all six keys.
        mapOfStringPlayerTagValueAdapter.toJson(writer, value.login)
        writer.name("deposit_acknowledgment")
        mapOfStringPlayerTagValueAdapter.toJson(writer, value.depositAcknowledgment)
        writer.name("rate_my_app_rating")
        mapOfStringPlayerTagValueAdapter.toJson(writer, value.rateAppRating)
        writer.name("rate_my_app_appstore_navigation")
        mapOfStringPlayerTagValueAdapter.toJson(writer, value.rateAppRatingStoreNavigation)
        writer.name("qualtrics")
        mapOfStringPlayerTagValueAdapter.toJson(writer, value.qualtrics)
        writer.name("tracking_activity_request_tag")
        mapOfStringPlayerTagValueAdapter.toJson(writer, value.trackingActivityRequestTag)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PlayerTagsConfig)"
    }
}
