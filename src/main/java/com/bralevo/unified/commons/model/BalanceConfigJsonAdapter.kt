/*
 * Reads and writes BalanceConfig as a JSON object with Moshi. fromJson walks the object's names
 * through the options table and fills local variables. For each optional field it sees, it clears
 * one bit of mask0; unknown names are skipped. When every optional field was present the primary
 * constructor runs directly; otherwise a defaults constructor, found by reflection and cached in
 * constructorRef, receives mask0 so absent fields take their declared defaults. toJson writes all
 * five names in a fixed order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BalanceConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceConfig>() {
    /**
     * The position in this list is the case number selectName returns below, so reordering it
     * changes which field each value fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "name",
            "client_platform", "ims_balance_key", "client_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "balanceKey")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "clientPlatform")

    @Volatile
    private var constructorRef: Constructor<BalanceConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BalanceConfig)"

    override fun fromJson(reader: JsonReader): BalanceConfig {
        var balanceKey: String? = null
        var name: String? = null
        var clientPlatform: String? = null
        var imsBalanceKey: String? = null
        var clientType: String? = null
        // Starts with every bit set. Bits 2, 3 and 4 match the constructor positions of
        // clientPlatform, imsBalanceKey and clientType, and each is cleared when its key appears,
        // even with a null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    balanceKey = stringAdapter.fromJson(reader)
                    if (balanceKey == null) {
                        // An explicit JSON null for a required field fails here; a key left out
                        // entirely fails later via missingProperty.
                        throw Util.unexpectedNull("balanceKey", "key", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    clientPlatform = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    imsBalanceKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    clientType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is every bit set except 2, 3 and 4, meaning all optional keys were read.
        // Example: if only client_type is absent, mask0 ends as 0xfffffff3, so the defaults
        // constructor is used with bit 4 still set and clientType gets its default.
        return if (mask0 == 0xffffffe3.toInt()) {
            BalanceConfig(
                balanceKey = balanceKey ?: throw Util.missingProperty("balanceKey", "key", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                clientPlatform = clientPlatform,
                imsBalanceKey = imsBalanceKey,
                clientType = clientType
            )
        } else {
            // The trailing Int and marker parameters belong to Kotlin's synthetic defaults
            // constructor; concurrent first calls may each do the lookup and store the same
            // constructor.
            val localConstructor = this.constructorRef ?:
                    BalanceConfig::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                balanceKey ?: throw Util.missingProperty("balanceKey", "key", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                clientPlatform,
                imsBalanceKey,
                clientType,
                mask0,
                null
            )
        }
    }

    /**
     * Null values are rejected; callers needing them must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BalanceConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.balanceKey)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("client_platform")
        nullableStringAdapter.toJson(writer, value.clientPlatform)
        writer.name("ims_balance_key")
        nullableStringAdapter.toJson(writer, value.imsBalanceKey)
        writer.name("client_type")
        nullableStringAdapter.toJson(writer, value.clientType)
        writer.endObject()
    }
}
