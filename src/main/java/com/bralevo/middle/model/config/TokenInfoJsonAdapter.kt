/*
 * Converts TokenInfo to and from JSON objects with the keys "name", "service_type" and
 * "system_id". name and serviceType are required and non-null, while system_id may be null or
 * missing. A bit mask records only whether system_id appeared. That mask chooses between the
 * direct constructor and a cached defaults constructor, which supplies "0" when system_id is
 * missing. Writing always emits all three keys.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenInfo>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("name", "service_type", "system_id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Used for "system_id" so that an explicit null is accepted rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "systemId")

    @Volatile
    private var constructorRef: Constructor<TokenInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TokenInfo)"

    override fun fromJson(reader: JsonReader): TokenInfo {
        var name: String? = null
        var serviceType: String? = null
        var systemId: String? = null
        // Only bit 2 (systemId) is tracked, because name and serviceType have no defaults; reading
        // "system_id" gives -1 and -5, which is -5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // A JSON null throws here; a missing key is reported after the loop by missingProperty
            // instead.
            0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
            1 -> serviceType = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("serviceType", "service_type", reader)
            // The bit is cleared even when the value is null, so an explicit null is kept and the
            // default "0" is not applied.
            2 -> {
                systemId = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and -5
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // -5 means "system_id" was present; in both branches a missing name or service_type throws
        // before construction.
        return if (mask0 == -5) {
            TokenInfo(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                serviceType = serviceType ?: throw Util.missingProperty("serviceType",
                "service_type",
                reader),
                systemId = systemId
            )
        } else {
            // Reached when "system_id" is absent; the mask -1 leaves bit 2 set, so the synthetic
            // constructor ignores the null passed in and uses "0".
            val localConstructor: Constructor<TokenInfo> = this.constructorRef ?:
                    TokenInfo::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                    name ?: throw Util.missingProperty("name", "name", reader),
                    serviceType ?: throw Util.missingProperty("serviceType", "service_type",
                            reader),
                    systemId,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null input throws; a null systemId is still written as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, info: TokenInfo?) {
        if (info == null) {
            throw NullPointerException("""
            value_ was null! Wrap in .nullSafe() to write nullable values.
            """.trimIndent())
                }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, info.name)
        writer.name("service_type")
        stringAdapter.toJson(writer, info.serviceType)
        writer.name("system_id")
        nullableStringAdapter.toJson(writer, info.systemId)
        writer.endObject()
    }
}
