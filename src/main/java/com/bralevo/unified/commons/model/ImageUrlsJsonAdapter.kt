/*
 * Converts between ImageUrls values and JSON objects holding the three image_url keys, using
 * Moshi. fromJson walks the object's names and reads each known one through a shared String
 * adapter. It clears one bit of a mask for each field it sees. If all three were seen, it calls
 * the primary constructor; otherwise it looks up a constructor that takes the mask, caches it in
 * constructorRef and invokes it. toJson always writes all three keys in a fixed order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageUrlsJsonAdapter(moshi: Moshi) : JsonAdapter<ImageUrls>() {
    /**
     * The index of each name here is the value selectName returns in fromJson, so any reordering
     * must be matched in the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("image_url_5x5", "image_url_10x10", "image_url_15x10")

    /**
     * One String adapter is reused for all three fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "imageUrl5x5")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("ImageUrls").append(')') }

    @Volatile
    private var constructorRef: Constructor<ImageUrls>? = null

    override fun fromJson(reader: JsonReader): ImageUrls {
        var imageUrl5x5: String? = null
        var imageUrl10x10: String? = null
        var imageUrl15x10: String? = null
        // All bits start set, and bits 0, 1 and 2 are cleared as the 5x5, 10x10 and 15x10 keys are
        // read. With only 5x5 and 15x10 present, -1 and ~1 and ~4 gives 0xfffffffa.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are consumed with their values so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    imageUrl5x5 = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null throws instead of leaving the field
                    // unset.
                    if (imageUrl5x5 == null) {
                        throw Util.unexpectedNull("imageUrl5x5", "image_url_5x5", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    imageUrl10x10 = stringAdapter.fromJson(reader)
                    if (imageUrl10x10 == null) {
                        throw Util.unexpectedNull("imageUrl10x10", "image_url_10x10", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    imageUrl15x10 = stringAdapter.fromJson(reader)
                    if (imageUrl15x10 == null) {
                        throw Util.unexpectedNull("imageUrl15x10", "image_url_15x10", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 clear, which means every key appeared.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters are present
            return ImageUrls(
                imageUrl5x5 = imageUrl5x5!!,
                imageUrl10x10 = imageUrl10x10!!,
                imageUrl15x10 = imageUrl15x10!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ImageUrls> = constructorRef ?: ImageUrls::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Set bits in the mask mark the arguments that were absent, and the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(imageUrl5x5, imageUrl10x10, imageUrl15x10, mask, null)
        }
    }

    /**
     * Null is rejected here; callers must wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: ImageUrls?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url_5x5")
        stringAdapter.toJson(writer, value_.imageUrl5x5)
        writer.name("image_url_10x10")
        stringAdapter.toJson(writer, value_.imageUrl10x10)
        writer.name("image_url_15x10")
        stringAdapter.toJson(writer, value_.imageUrl15x10)
        writer.endObject()
    }
}
