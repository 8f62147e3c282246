/*
 * Reads and writes BrokenGameConfig as a JSON object with Moshi, passing each of the four JSON
 * names to a delegate adapter for its type. fromJson records in a bitmask whether
 * brokenGameVersion was present. When it was, the plain constructor is called. Otherwise a cached,
 * reflectively found constructor applies the declared default of 0. toJson writes all four names
 * in a fixed order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BrokenGameConfigJsonAdapter(moshi: Moshi) : JsonAdapter<BrokenGameConfig>() {
    /**
     * selectName returns the index of a name in this list, and the when branches below match on
     * those indexes 0 to 3, so the order must stay the same.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brokenGameVersion",
            "force_restore_enabled", "threshold", "replacement_codes_for_restore")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "brokenGameVersion")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "forceRestoreEnabled")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "threshold")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter<Map<String, String>?>(Types.newParameterizedType(MutableMap::class.java,
            String::class.java, String::class.java), emptySet(), "replacementCodesForRestore")

    @Volatile
    private var constructorRef: Constructor<BrokenGameConfig>? = null


    override fun fromJson(reader: JsonReader): BrokenGameConfig {
        var brokenGameVersion: Int? = 0
        var forceRestoreEnabled: Boolean? = null
        var threshold: Int? = null
        var replacementCodesForRestore: Map<String, String>? = null
        // All bits set means every parameter that has a default is still missing. Only bit 0 is
        // used, and it stands for brokenGameVersion.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    brokenGameVersion = intAdapter.fromJson(reader)
                    if (brokenGameVersion == null) {
                        // An explicit JSON null is rejected rather than treated as absent, because
                        // only a missing key gets the default.
                        throw Util.unexpectedNull("brokenGameVersion", "brokenGameVersion", reader)
                    }
                    // This clears bit 0, so -1 becomes -2 (0xfffffffe) and marks brokenGameVersion
                    // as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> forceRestoreEnabled = nullableBooleanAdapter.fromJson(reader)
                2 -> threshold = nullableIntAdapter.fromJson(reader)
                3 -> replacementCodesForRestore = nullableMapOfStringStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"brokenGameVersion":3} leaves mask0 at -2 and takes this direct path,
        // while {"threshold":5} leaves it at -1 and goes to the reflective path.
        return if (mask0 == 0xfffffffe.toInt()) {
            BrokenGameConfig(
                    brokenGameVersion = brokenGameVersion!!,
                    forceRestoreEnabled = forceRestoreEnabled,
                    threshold = threshold,
                    replacementCodesForRestore = replacementCodesForRestore
            )
        } else {
            // The trailing Int and marker parameters are the mask and marker that Kotlin's
            // default-arguments constructor takes. Because bit 0 is set, it substitutes 0 for
            // brokenGameVersion.
            val localConstructor: Constructor<BrokenGameConfig> = this.constructorRef ?: BrokenGameConfig::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Boolean::class.javaObjectType, Int::class.javaObjectType, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    brokenGameVersion,
                    forceRestoreEnabled,
                    threshold,
                    replacementCodesForRestore,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BrokenGameConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // These names match the options list, so the output can be read back by fromJson.
        writer.name("brokenGameVersion")
        intAdapter.toJson(writer, value_.brokenGameVersion)
        writer.name("force_restore_enabled")
        nullableBooleanAdapter.toJson(writer, value_.forceRestoreEnabled)
        writer.name("threshold")
        nullableIntAdapter.toJson(writer, value_.threshold)
        writer.name("replacement_codes_for_restore")
        nullableMapOfStringStringAdapter.toJson(writer, value_.replacementCodesForRestore)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BrokenGameConfig")
        append(')')
    }
}
