/*
 * Converts between JSON objects and UmsLoginByTokenData through Moshi, covering five string
 * fields, a Long playerCode and a Boolean realMode. The constructor fetches the three value
 * adapters from the Moshi instance once, and both directions reuse them. fromJson matches each key
 * against a prebuilt name table, decodes the value into a nullable local, and builds the object
 * only after every field has been seen. toJson writes all seven fields in a fixed order.
 */
package com.bralevo.middle.ums.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class UmsLoginByTokenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UmsLoginByTokenData>() {
    /**
     * The position of each name here is the index that selectName returns, which drives branches 0
     * to 6 in fromJson, so reordering names means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionToken",
        "sessionTokenExpirationTime", "previousLoginTime", "username", "playerCode", "currencyCode",
        "realMode")

    /**
     * This single String adapter serves all five string fields, even though it is looked up under
     * the sessionToken name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sessionToken")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "playerCode")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "realMode")

    /**
     * Capacity 41 is the exact length of the result: 21 chars for "GeneratedJsonAdapter(", 19 for
     * the type name and 1 for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UmsLoginByTokenData").append(')')
    }

    override fun fromJson(reader: JsonReader): UmsLoginByTokenData {
        // Each local starts null, so a null left after the loop means that key never appeared.
        var sessionToken: String? = null
        var sessionTokenExpirationTime: String? = null
        var previousLoginTime: String? = null
        var username: String? = null
        var playerCode: Long? = null
        var currencyCode: String? = null
        var realMode: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value skipped, so extra fields are
                    // ignored. A duplicate known key simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a JSON null fails here with unexpectedNull, which is a
                    // different error from a key that is absent (missingProperty, below).
                    sessionToken = stringAdapter.fromJson(reader)
                    if (sessionToken == null) {
                        throw Util.unexpectedNull("sessionToken",
                            "sessionToken", reader)
                    }
                }
                1 -> {
                    sessionTokenExpirationTime = stringAdapter.fromJson(reader)
                    if (sessionTokenExpirationTime == null) {
                        throw Util.unexpectedNull("sessionTokenExpirationTime",
                            "sessionTokenExpirationTime", reader)
                    }
                }
                2 -> {
                    previousLoginTime = stringAdapter.fromJson(reader)
                    if (previousLoginTime == null) {
                        throw Util.unexpectedNull("previousLoginTime",
                            "previousLoginTime", reader)
                    }
                }
                3 -> {
                    username = stringAdapter.fromJson(reader)
                    if (username == null) {
                        throw Util.unexpectedNull("username",
                            "username", reader)
                    }
                }
                4 -> {
                    playerCode = longAdapter.fromJson(reader)
                    if (playerCode == null) {
                        throw Util.unexpectedNull("playerCode",
                            "playerCode", reader)
                    }
                }
                5 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    if (currencyCode == null) {
                        throw Util.unexpectedNull("currencyCode",
                            "currencyCode", reader)
                    }
                }
                6 -> {
                    realMode = booleanAdapter.fromJson(reader)
                    if (realMode == null) {
                        throw Util.unexpectedNull("realMode", "realMode",
                            reader)
                    }
                }
            }
        }
        // The checks run in declaration order and the first gap throws. For example, if both
        // username and currencyCode are absent, only username is reported.
        reader.endObject()
        if (sessionToken == null) {
            throw Util.missingProperty("sessionToken", "sessionToken", reader)
        }
        if (sessionTokenExpirationTime == null) {
            throw Util.missingProperty("sessionTokenExpirationTime",
                "sessionTokenExpirationTime", reader)
        }
        if (previousLoginTime == null) {
            throw Util.missingProperty("previousLoginTime",
                "previousLoginTime", reader)
        }
        if (username == null) {
            throw Util.missingProperty("username", "username", reader)
        }
        if (playerCode == null) {
            throw Util.missingProperty("playerCode", "playerCode", reader)
        }
        if (currencyCode == null) {
            throw Util.missingProperty("currencyCode", "currencyCode", reader)
        }
        if (realMode == null) {
            throw Util.missingProperty("realMode", "realMode", reader)
        }
        // Every local has been proven non-null by this point, so the constructor receives non-null
        // values.
        return UmsLoginByTokenData(
            sessionToken = sessionToken,
            sessionTokenExpirationTime = sessionTokenExpirationTime,
            previousLoginTime = previousLoginTime,
            username = username,
            playerCode = playerCode,
            currencyCode = currencyCode,
            realMode = realMode
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UmsLoginByTokenData?) {
        // Only non-null values can be written. Nullable call sites need the nullSafe wrapper, as
        // the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always contains all seven keys, in the same order as the options table.
        writer.beginObject()
        writer.name("sessionToken")
        stringAdapter.toJson(writer, value_.sessionToken)
        writer.name("sessionTokenExpirationTime")
        stringAdapter.toJson(writer, value_.sessionTokenExpirationTime)
        writer.name("previousLoginTime")
        stringAdapter.toJson(writer, value_.previousLoginTime)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("playerCode")
        longAdapter.toJson(writer, value_.playerCode)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("realMode")
        booleanAdapter.toJson(writer, value_.realMode)
        writer.endObject()
    }
}
