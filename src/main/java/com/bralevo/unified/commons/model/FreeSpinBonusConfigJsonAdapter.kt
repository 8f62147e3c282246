/*
 * Converts FreeSpinBonusConfig to and from JSON objects by matching keys against a fixed option
 * list and passing each value to a Moshi adapter for its type. fromJson records which keys it saw
 * in a bit mask. It then calls either the plain constructor or a defaults-aware constructor found
 * by reflection and cached in constructorRef. toJson always writes all four keys in one fixed
 * order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeSpinBonusConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeSpinBonusConfig>() {
    /**
     * The indexes here are the ones selectName returns, so this order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("supported_version",
            "fsb2_show_popup_in_game",
            "expire_date_format",
            "expire_date_format_usa")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "supportedVersion")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
            "fsb2ShowPopupInGame")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "expireDateFormat")

    @Volatile
    private var constructorRef: Constructor<FreeSpinBonusConfig>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("FreeSpinBonusConfig")
            append(')') }

    override fun fromJson(reader: JsonReader): FreeSpinBonusConfig {
        // Primitive placeholders; when their key is absent, the mask bit stays set and the
        // constructor substitutes the declared default instead.
        var supportedVersion: Int? = 0
        var fsb2ShowPopupInGame: Boolean? = false
        var expireDateFormat: String? = null
        var expireDateFormatUsa: String? = null
        // Bit i stays set while the i-th key is unseen; starting at -1 means every bit is set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default.
                    supportedVersion = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("supportedVersion", "supported_version",
                                    reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fsb2ShowPopupInGame = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("fsb2ShowPopupInGame",
                                   "fsb2_show_popup_in_game", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    expireDateFormat = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("expireDateFormat", "expire_date_format",
                                    reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    expireDateFormatUsa = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("expireDateFormatUsa",
                                   "expire_date_format_usa", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Keys outside options are skipped along with their values, so unknown fields
                    // are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all four keys appeared, only bits 0 to 3 are cleared, leaving 0xfffffff0.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FreeSpinBonusConfig(
                    supportedVersion!!,
                    fsb2ShowPopupInGame!!,
                    expireDateFormat!!,
                    expireDateFormatUsa!!
            )
        }
        // Otherwise the extra int mask and marker parameters select defaults. With only
        // expire_date_format present, mask0 is 0xfffffffb, so bits 0, 1 and 3 make the other three
        // properties take their defaults.
        val localConstructor = constructorRef ?:
                FreeSpinBonusConfig::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(
                supportedVersion,
                fsb2ShowPopupInGame,
                expireDateFormat,
                expireDateFormatUsa,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FreeSpinBonusConfig?) {
        // Writing starts only after this check, so no partial object is emitted for null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("supported_version")
        intAdapter.toJson(writer, value_.supportedVersion)
        writer.name("fsb2_show_popup_in_game")
        booleanAdapter.toJson(writer, value_.fsb2ShowPopupInGame)
        writer.name("expire_date_format")
        stringAdapter.toJson(writer, value_.expireDateFormat)
        writer.name("expire_date_format_usa")
        stringAdapter.toJson(writer, value_.expireDateFormatUsa)
        writer.endObject()
    }
}
