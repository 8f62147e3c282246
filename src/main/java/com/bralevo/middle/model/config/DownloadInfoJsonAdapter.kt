/*
 * Reads and writes DownloadInfo as a JSON object keyed PN and URL. Either key may be missing, in
 * which case the constructor's empty-string default applies. A key holding JSON null throws
 * instead.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DownloadInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DownloadInfo>() {
    /**
     * Caches the defaults-filling constructor found by reflection, so that in the usual case the
     * lookup runs once per adapter.
     */
    @Volatile
    private var constructorRef: Constructor<DownloadInfo>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("PN", "URL")
    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "packageName")

    override fun toString(): String = "GeneratedJsonAdapter(DownloadInfo)"

    override fun fromJson(reader: JsonReader): DownloadInfo {
        var packageName: String? = null
        var url: String? = null
        reader.beginObject()
        // Bit 0 tracks PN and bit 1 tracks URL, and a bit still set after the loop means that key
        // was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    packageName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("packageName", "PN", reader)
                    // The bit is cleared only after the null check passes, so a cleared bit always
                    // means a non-null value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                            "URL", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"URL":"x"} leaves mask0 at 0xfffffffe, so the reflective path runs and
        // packageName becomes "". When both keys are present the casts cannot fail, because each
        // value was null-checked.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            DownloadInfo(
                packageName = packageName as String,
                url = url as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DownloadInfo> = this.constructorRef ?:
                DownloadInfo::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(packageName, url, mask0, null)
        }
    }

    /**
     * Null input throws, so wrap this adapter with nullSafe() to write a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DownloadInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PN")
        stringAdapter.toJson(writer, value_.packageName)
        writer.name("URL")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
