/*
 * Maps SDKParametersAPI to and from a JSON object with three optional keys, each decoded by a
 * Moshi adapter for a nested map type. mapping values go through whatever adapter Moshi supplies
 * for SDKEndpointAPI, common is read as flat string pairs, and parameters is read as string maps
 * keyed by name. Keys may arrive in any order, and any that are missing become null rather than
 * errors.
 */
package com.bralevo.middle.model.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SDKParametersAPIJsonAdapter(moshi: Moshi) : JsonAdapter<SDKParametersAPI>() {
    /**
     * Positions 0, 1 and 2 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mapping", "common", "parameters")

    private val nullableMapOfStringSDKEndpointAPIAdapter: JsonAdapter<Map<String, SDKEndpointAPI>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                SDKEndpointAPI::class.java
            ), emptySet<Annotation>(), "mapping"
        )

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ), emptySet<Annotation>(), "common"
        )

    /**
     * The type Map<String, Map<String, String>> is built by nesting one parameterized type inside
     * another. For {"a":{"k":"v"}} it yields a mapped to {k=v}.
     */
    private val nullableMapOfStringMapOfStringStringAdapter: JsonAdapter<Map<String, Map<String, String>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java,
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    String::class.java
                )
            ), emptySet<Annotation>(), "parameters"
        )

    override fun toString(): String = "GeneratedJsonAdapter(SDKParametersAPI)"

    override fun fromJson(reader: JsonReader): SDKParametersAPI {
        var mapping: Map<String, SDKEndpointAPI>? = null
        var common: Map<String, String>? = null
        var parameters: Map<String, Map<String, String>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // None of the three keys is required, and a JSON null is stored as null, just like an
            // absent key.
            when (reader.selectName(this.options)) {
                0 -> mapping = this.nullableMapOfStringSDKEndpointAPIAdapter.fromJson(reader)
                1 -> common = this.nullableMapOfStringStringAdapter.fromJson(reader)
                2 -> parameters = this.nullableMapOfStringMapOfStringStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are passed by position, so their order must follow the SDKParametersAPI
        // constructor.
        return SDKParametersAPI(
            mapping,
            common,
            parameters
        )
    }

    override fun toJson(writer: JsonWriter, value_: SDKParametersAPI?) {
        // A null value is rejected before beginObject so no partial object is written. After that,
        // all three names are emitted in a fixed order.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mapping")
        this.nullableMapOfStringSDKEndpointAPIAdapter.toJson(writer, value_.mapping)
        writer.name("common")
        this.nullableMapOfStringStringAdapter.toJson(writer, value_.common)
        writer.name("parameters")
        this.nullableMapOfStringMapOfStringStringAdapter.toJson(writer, value_.parameters)
        writer.endObject()
    }
}
