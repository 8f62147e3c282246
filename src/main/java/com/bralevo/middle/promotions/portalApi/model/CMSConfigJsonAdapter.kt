/*
 * Converts CMSConfig to and from JSON with Moshi, matching keys by their position in a fixed name
 * table and writing them in the same order. One shared String adapter handles all three fields.
 * Reading rejects null values and missing keys, and skips unknown keys.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CMSConfigJsonAdapter(moshi: Moshi) : JsonAdapter<CMSConfig>() {
    /**
     * Indexes here must match the when branches in fromJson: 0 is api_url, 1 is banner_feed and 2
     * is page_feed, so reordering breaks the mapping.
     */
    val options: JsonReader.Options = JsonReader.Options.of("api_url","banner_feed","page_feed")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "apiUrl")

    override fun fromJson(reader: JsonReader): CMSConfig {
        reader.beginObject()
        var apiUrl: String? = null
        var bannerFeed: String? = null
        var pageFeed: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so extra keys are skipped rather
            // than causing a failure.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, before the missing-key checks
                    // after the loop.
                    apiUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("apiUrl", "api_url", reader)
                }
                1 -> {
                    bannerFeed = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bannerFeed", "banner_feed", reader)
                }
                2 -> {
                    pageFeed = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pageFeed", "page_feed", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins. A key that never appears throws
        // missingProperty.
        return CMSConfig(
            apiUrl = apiUrl ?: throw Util.missingProperty("apiUrl", "api_url", reader),
            bannerFeed = bannerFeed ?: throw Util.missingProperty("bannerFeed", "banner_feed", reader),
            pageFeed = pageFeed ?: throw Util.missingProperty("pageFeed", "page_feed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CMSConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("api_url")
        stringAdapter.toJson(writer, value_.apiUrl)
        writer.name("banner_feed")
        stringAdapter.toJson(writer, value_.bannerFeed)
        writer.name("page_feed")
        stringAdapter.toJson(writer, value_.pageFeed)
        writer.endObject()
    }

    /**
     * The capacity of 31 is the exact length of the text: 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CMSConfig").append(')')
    }
}
