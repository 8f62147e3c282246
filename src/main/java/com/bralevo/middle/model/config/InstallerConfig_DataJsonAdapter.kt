/*
 * Reads and writes InstallerConfig.Data as a JSON object of seven optional string fields. fromJson
 * matches each key against the options table and records the keys it saw in a bitmask. If all
 * seven appeared, it calls the plain constructor; otherwise it calls the cached Kotlin defaults
 * constructor, so missing fields get their declared defaults. toJson writes the same seven keys
 * back in a fixed order. The cached constructor is the only state kept between calls.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstallerConfig_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstallerConfig.Data>() {
    /**
     * The order of these keys sets the indices that selectName returns, from 0 for lobbytextColor
     * to 6 for domainsList. The when branches in fromJson and the names written in toJson must use
     * the same spellings, including the lowercase t in lobbytextColor.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lobbytextColor",
        "lobbyBGColor", "licenseeName", "lobbyLogoURL", "affiliateName", "crefferer", "domainsList")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "lobbyTextColor")

    // Cached synthetic defaults constructor, used when some fields are absent from the JSON
    @Volatile
    private var constructorRef: Constructor<InstallerConfig.Data>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InstallerConfig.Data)"

    override fun fromJson(reader: JsonReader): InstallerConfig.Data {
        var lobbyTextColor: String? = null
        var lobbyBackGroundColor: String? = null
        var licenseeName: String? = null
        var lobbyLogoURL: String? = null
        var affiliateName: String? = null
        var cRefferer: String? = null
        var domainsList: String? = null
        // The mask starts with all bits set, and reading a key clears its own bit (bit 0 for index
        // 0, up to bit 6). A set bit left at the end means that parameter takes its default. A key
        // whose value is JSON null still clears its bit, so it passes null instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, including any
                    // nested object.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    lobbyTextColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    lobbyBackGroundColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    licenseeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    lobbyLogoURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008).inv()
                }
                4 -> {
                    affiliateName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010).inv()
                }
                5 -> {
                    cRefferer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000020).inv()
                }
                6 -> {
                    domainsList = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000040).inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, which means every key was present. Example:
        // a body with only licenseeName gives -1 and not 4, which is -5, so the defaults
        // constructor fills the other six fields.
        return if (mask0 == -128) {
            InstallerConfig.Data(
                lobbyTextColor,
                lobbyBackGroundColor,
                licenseeName,
                lobbyLogoURL,
                affiliateName,
                cRefferer,
                domainsList
            )
        } else {
            // The defaults constructor takes the seven strings, the mask and a marker argument
            // passed as null. It is looked up on first need and reused after that.
            val constructorRef: Constructor<InstallerConfig.Data> = this.constructorRef
                ?: InstallerConfig.Data::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            constructorRef.newInstance(
                    lobbyTextColor,
                    lobbyBackGroundColor,
                    licenseeName,
                    lobbyLogoURL,
                    affiliateName,
                    cRefferer,
                    domainsList,
                    mask0,
                    null
                )
        }
    }

    override fun toJson(writer: JsonWriter, data: InstallerConfig.Data?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lobbytextColor")
        nullableStringAdapter.toJson(writer, data.lobbyTextColor)
        writer.name("lobbyBGColor")
        nullableStringAdapter.toJson(writer, data.lobbyBackGroundColor)
        writer.name("licenseeName")
        nullableStringAdapter.toJson(writer, data.licenseeName)
        writer.name("lobbyLogoURL")
        nullableStringAdapter.toJson(writer, data.lobbyLogoURL)
        writer.name("affiliateName")
        nullableStringAdapter.toJson(writer, data.affiliateName)
        writer.name("crefferer")
        nullableStringAdapter.toJson(writer, data.cRefferer)
        writer.name("domainsList")
        nullableStringAdapter.toJson(writer, data.domainsList)
        writer.endObject()
    }
}
