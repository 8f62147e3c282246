/*
 * Converts a BannerFeed to and from JSON with Moshi, handing each of its three properties to a
 * child adapter that is obtained once from the Moshi instance in the constructor. fromJson matches
 * key names against a prebuilt options table and holds the values in nullable locals until the
 * object closes. It builds the BannerFeed only after that, so a key that is absent and a key that
 * holds JSON null fail with different errors. toJson writes the same three keys in a fixed order
 * and refuses a null root value.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BannerFeedJsonAdapter(moshi: Moshi) : JsonAdapter<BannerFeed>() {
    /**
     * selectName returns the index of the matching string here, and the when branches in fromJson
     * rely on it ("name" 0, "bannerFeedConfiguration" 1, "bannerFeedContent" 2), so reordering
     * these strings means reordering the branches.
     */
    @JvmField
    val options: JsonReader.Options =
        JsonReader.Options.of("name", "bannerFeedConfiguration", "bannerFeedContent")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            setOf(), "name")

    @JvmField
    val bannerFeedConfigurationAdapter: JsonAdapter<BannerFeedConfiguration> =
        moshi.adapter(BannerFeedConfiguration::class.java,
            setOf(), "bannerFeedConfiguration")

    /**
     * The class literal List::class.java loses its element type through erasure, so a
     * parameterized type is built to get an adapter that decodes each element as
     * BannerFeedContent.
     */
    @JvmField
    val listOfBannerFeedContentAdapter: JsonAdapter<List<BannerFeedContent>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BannerFeedContent::class.java),
            setOf(), "bannerFeedContent")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BannerFeed").append(')') }

    override fun fromJson(reader: JsonReader): BannerFeed {
        var name: String? = null
        var bannerFeedConfiguration: BannerFeedConfiguration? = null
        var bannerFeedContent: List<BannerFeedContent>? = null
        reader.beginObject()
        // Duplicate keys are not rejected: each branch just reassigns its local, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails at once with unexpectedNull,
                // before the rest of the object is read.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> bannerFeedConfiguration = bannerFeedConfigurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerFeedConfiguration", "bannerFeedConfiguration", reader)
                2 -> bannerFeedContent = listOfBannerFeedContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerFeedContent", "bannerFeedContent", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of the unknown key must be skipped too, nested objects and arrays
                    // included, so that the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only here, after endObject, so an object that lacks a key is
        // read to its end before missingProperty names the absent property.
        return BannerFeed(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            bannerFeedConfiguration = bannerFeedConfiguration ?: throw Util.missingProperty("bannerFeedConfiguration", "bannerFeedConfiguration", reader),
            bannerFeedContent = bannerFeedContent ?: throw Util.missingProperty("bannerFeedContent", "bannerFeedContent", reader)
        )
    }

    /**
     * Only non-null values can be written; a caller that needs a null written must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BannerFeed?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("bannerFeedConfiguration")
        bannerFeedConfigurationAdapter.toJson(writer, value.bannerFeedConfiguration)
        writer.name("bannerFeedContent")
        listOfBannerFeedContentAdapter.toJson(writer, value.bannerFeedContent)
        writer.endObject()
    }
}
