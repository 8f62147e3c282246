/*
 * Reads and writes AssetsUrls as a JSON object with five string fields under snake-style CDN
 * names. fromJson walks the object and matches each name against options by index. It parses every
 * value with one shared string adapter and clears one mask bit for each field it sees. When all
 * five arrive it calls the primary constructor directly; otherwise it passes the mask to Kotlin's
 * default-arguments constructor, found once by reflection and cached in constructorRef. toJson
 * writes all five names in a fixed order.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssetsUrlsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssetsUrls>() {
    /**
     * Order matters: selectName returns an index into this list, and the when branches 0 to 4 rely
     * on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("configs_CDN", "games_assets_CDN",
            "games_assets_branding_CDN", "games_CDN", "lobby_assets_CDN")
    /**
     * One String adapter serves all five fields; a JSON null comes back as null, and each branch
     * turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "configsCdn")

    /**
     * Filled lazily in fromJson; Volatile lets other threads see the stored constructor, and a
     * race only costs a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AssetsUrls>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AssetsUrls)"

    override fun fromJson(reader: JsonReader): AssetsUrls {
        // Null here means the field was not seen; an explicit JSON null throws instead, so a null
        // left after the loop always marks an absent field.
        var configsCdn: String? = null
        var gameAssetsCdn: String? = null
        var gameAssetsBrandingCdn: String? = null
        var gameCdn: String? = null
        var lobbyAssetsCdn: String? = null
        // A set bit marks a parameter that was absent and takes its default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a name not in options; a known name that appears twice just overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    configsCdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configsCdn",
                            "configs_CDN", reader)
                    // Clearing bit 0 records that configs_CDN was present, so its default is not
                    // applied.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    gameAssetsCdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameAssetsCdn",
                            "games_assets_CDN", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    gameAssetsBrandingCdn = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("gameAssetsBrandingCdn", "games_assets_branding_CDN", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    gameCdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameCdn",
                            "games_CDN", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    lobbyAssetsCdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lobbyAssetsCdn"
                            , "lobby_assets_CDN", reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning every field was present, so the !!
        // casts cannot fail. Example: if only games_CDN is missing, bit 3 stays set, mask is -24,
        // and the else branch runs.
        return if (mask == -32) {
            AssetsUrls(
                    configsCdn!!,
                    gameAssetsCdn!!,
                    gameAssetsBrandingCdn!!,
                    gameCdn!!,
                    lobbyAssetsCdn!!
            )
        } else {
            // The lookup asks for five Strings, an int mask and the marker type, which is the
            // shape Kotlin gives a default-arguments constructor.
            val localConstructorRef = this.constructorRef  ?:AssetsUrls::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent fields go in as null, and the constructor substitutes defaults where the mask
            // bit is set, such as "./" for configsCdn; the trailing null fills the marker slot.
            localConstructorRef.newInstance(configsCdn, gameAssetsCdn, gameAssetsBrandingCdn, gameCdn, lobbyAssetsCdn, mask, null)
        }
    }
    override fun toJson(writer: JsonWriter, value_: AssetsUrls?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, defaults included, so the output read back by fromJson clears
        // all bits and takes the direct constructor path.
        writer.beginObject()
        writer.name("configs_CDN")
        stringAdapter.toJson(writer, value_.configsCdn)
        writer.name("games_assets_CDN")
        stringAdapter.toJson(writer, value_.gameAssetsCdn)
        writer.name("games_assets_branding_CDN")
        stringAdapter.toJson(writer, value_.gameAssetsBrandingCdn)
        writer.name("games_CDN")
        stringAdapter.toJson(writer, value_.gameCdn)
        writer.name("lobby_assets_CDN")
        stringAdapter.toJson(writer, value_.lobbyAssetsCdn)
        writer.endObject()
    }
}
