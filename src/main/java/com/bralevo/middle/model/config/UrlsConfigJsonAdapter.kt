/*
 * Converts UrlsConfig to and from JSON, mapping each property to its JSON key through a nested
 * adapter that it gets from the Moshi instance at construction. fromJson streams the object into
 * nullable locals and rejects explicit nulls and missing keys for the four required maps. It then
 * builds the object with a direct constructor call, or through a cached reflective constructor
 * when No_navigation_urls is absent so that the Kotlin default applies. toJson writes all five
 * keys in a fixed order, and a single Map<String, String> adapter serves both URL_Mapping and
 * Balance_Scope_URL_Mapping.
 */
package com.bralevo.middle.model.config

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UrlsConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UrlsConfig>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("URL_Mapping",
            "No_navigation_urls", "Web_Callbacks", "URL_Params_Config", "Balance_Scope_URL_Mapping")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "urlsMapping")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "noNavigationUrls")

    /**
     * Builds the nested type Map<String, Map<Uri, CallbackUrls>>, so the Moshi instance must be
     * able to supply adapters for Uri keys and CallbackUrls values.
     */
    private val mapOfStringMutableMapOfUriCallbackUrlsAdapter: JsonAdapter<Map<String,
            MutableMap<Uri, CallbackUrls>>> =
                moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(Map::class.java, Uri::class.java, CallbackUrls::class.java)),
            emptySet(), "commandMappingConfig")

    private val mapOfStringMapOfStringStringAdapter: JsonAdapter<Map<String, Map<String, String>>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)),
                    emptySet(), "paramsConfig")

    @Volatile
    private var constructorRef: Constructor<UrlsConfig>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UrlsConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): UrlsConfig {
        var urlsMapping: Map<String, String>? = null
        var noNavigationUrls: List<String>? = null
        var commandMappingConfig: Map<String, MutableMap<Uri, CallbackUrls>>? = null
        var paramsConfig: Map<String, Map<String, String>>? = null
        var balanceScopeUrlMapping: Map<String, String>? = null
        // Starts with every bit set, where each set bit marks a parameter that should take its
        // default. Only bit 1, for noNavigationUrls, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while a key that never appears is reported
                // after the loop by missingProperty.
                0 -> urlsMapping =
                        mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlsMapping",
                                "URL_Mapping", reader)
                1 -> {
                    noNavigationUrls = nullableListOfStringAdapter.fromJson(reader)
                    // Clear bit 1: the defaulted noNavigationUrls parameter was supplied
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 ->
                    commandMappingConfig =
                            mapOfStringMutableMapOfUriCallbackUrlsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commandMappingConfig",
                    "Web_Callbacks", reader)
                3 -> paramsConfig =
                        mapOfStringMapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paramsConfig",
                                "URL_Params_Config", reader)
                4 -> balanceScopeUrlMapping =
                        mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balanceScopeUrlMapping",
                                "Balance_Scope_URL_Mapping", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with bit 1 cleared, so this holds only when No_navigation_urls was
        // present in the JSON, even if its value was null.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UrlsConfig(
                urlsMapping = urlsMapping ?: throw Util.missingProperty("urlsMapping", "URL_Mapping", reader),
                noNavigationUrls = noNavigationUrls,
                commandMappingConfig = commandMappingConfig ?: throw Util.missingProperty("commandMappingConfig",
                        "Web_Callbacks", reader),
                paramsConfig = paramsConfig ?: throw Util.missingProperty("paramsConfig", "URL_Params_Config",
                        reader),
                balanceScopeUrlMapping = balanceScopeUrlMapping ?: throw Util.missingProperty("balanceScopeUrlMapping",
                        "Balance_Scope_URL_Mapping", reader)
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<UrlsConfig> = this.constructorRef ?:
                UrlsConfig::class.java.getDeclaredConstructor(Map::class.java, List::class.java, Map::class.java,
                        Map::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            // Stores the constructor on first use. Concurrent first calls may each
                            // look it up, and the last store wins.
                            this.constructorRef = it
                        }
        // The arguments follow the constructor's parameter order, then the mask and a null marker.
        // With a mask of -1 (0xffffffff), bit 1 is still set, so the constructor uses the default
        // null for noNavigationUrls.
        return localConstructor.newInstance(
            urlsMapping ?: throw Util.missingProperty("urlsMapping", "URL_Mapping", reader),
            noNavigationUrls,
            commandMappingConfig ?: throw Util.missingProperty("commandMappingConfig", "Web_Callbacks", reader),
            paramsConfig ?: throw Util.missingProperty("paramsConfig", "URL_Params_Config", reader),
            balanceScopeUrlMapping ?: throw Util.missingProperty("balanceScopeUrlMapping",
                    "Balance_Scope_URL_Mapping", reader),
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UrlsConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("URL_Mapping")
        mapOfStringStringAdapter.toJson(writer, value_.urlsMapping)
        writer.name("No_navigation_urls")
        // noNavigationUrls is passed even when it is null, so the nullable list adapter decides
        // how an absent list is written.
        nullableListOfStringAdapter.toJson(writer, value_.noNavigationUrls)
        writer.name("Web_Callbacks")
        mapOfStringMutableMapOfUriCallbackUrlsAdapter.toJson(writer, value_.commandMappingConfig)
        writer.name("URL_Params_Config")
        mapOfStringMapOfStringStringAdapter.toJson(writer, value_.paramsConfig)
        writer.name("Balance_Scope_URL_Mapping")
        mapOfStringStringAdapter.toJson(writer, value_.balanceScopeUrlMapping)
        writer.endObject()
    }
}
