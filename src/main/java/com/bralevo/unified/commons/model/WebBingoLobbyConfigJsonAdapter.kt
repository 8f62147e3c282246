/*
 * Converts WebBingoLobbyConfig to and from a JSON object with five snake_case keys, one per
 * constructor property. fromJson reads keys in any order, matching each through the options table,
 * storing the value in a local and clearing that key's bit in an int mask. After the object
 * closes, the mask picks the path: a direct constructor call when all five keys were read, or
 * otherwise a reflective call to the defaults constructor, which is cached in constructorRef.
 * toJson always writes all five keys in a fixed order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebBingoLobbyConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebBingoLobbyConfig>() {
    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * without also changing the when branches in fromJson would send values to the wrong
     * properties.
     */
    val options: JsonReader.Options = JsonReader.Options.of("enabled",
            "close_commands_ids",
            "open_url_commands_ids",
            "handle_ui_messages_by_native",
            "ims_logout_enabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "enabled")

    /**
     * One adapter serves both command-id lists, and each JSON array element is read as an Int.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "closeCommandIds")

    @Volatile
    private var constructorRef: Constructor<WebBingoLobbyConfig>? = null

    /**
     * The capacity 41 is the exact length of the result: 21 characters of prefix, 19 of class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("WebBingoLobbyConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): WebBingoLobbyConfig {
        var enabled: Boolean? = false
        var imsLogoutEnabled: Boolean? = false
        var handleUiMessagesByNative: Boolean? = false
        var closeCommandIds: List<Int>? = null
        var openUrlCommandsIds: List<Int>? = null
        var `mask0` = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null for any known key
            // throws the exception from Util.unexpectedNull instead of falling back to a default.
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    `mask0` = `mask0` and 0x00000001.inv()
                }
                1 -> {
                    closeCommandIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closeCommandIds", "close_commands_ids", reader)
                    `mask0` = `mask0` and 0x00000002.inv()
                }
                2 -> {
                    openUrlCommandsIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openUrlCommandsIds", "open_url_commands_ids", reader)
                    `mask0` = `mask0` and 0x00000004.inv()
                }
                3 -> {
                    handleUiMessagesByNative = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("handleUiMessagesByNative", "handle_ui_messages_by_native", reader)
                    `mask0` = `mask0` and 0x00000008.inv()
                }
                4 -> {
                    imsLogoutEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imsLogoutEnabled", "ims_logout_enabled", reader)
                    `mask0` = `mask0` and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 is -1 with its low five bits cleared, which means every key was seen. For
        // example, input holding only "enabled" leaves mask0 at 0xFFFFFFFE, so the reflective
        // branch runs.
        return if (`mask0` == 0xFFFFFFE0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            WebBingoLobbyConfig(
                enabled = enabled!!,
                closeCommandIds = closeCommandIds!!,
                openUrlCommandsIds = openUrlCommandsIds!!,
                handleUiMessagesByNative = handleUiMessagesByNative!!,
                imsLogoutEnabled = imsLogoutEnabled!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<WebBingoLobbyConfig> = this.constructorRef ?:
            WebBingoLobbyConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The bits still set in mask0 tell the Kotlin defaults constructor which arguments to
            // ignore and replace with their declared defaults; in the example above, that is every
            // argument except enabled. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                enabled,
                closeCommandIds,
                openUrlCommandsIds,
                handleUiMessagesByNative,
                imsLogoutEnabled,
                `mask0`,
                null
            )
        }
    }

    /**
     * Every property is written even when it equals its default, so reading the output back with
     * fromJson takes the direct constructor branch.
     */
    override fun toJson(writer: JsonWriter, value: WebBingoLobbyConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("close_commands_ids")
        listOfIntAdapter.toJson(writer, value.closeCommandIds)
        writer.name("open_url_commands_ids")
        listOfIntAdapter.toJson(writer, value.openUrlCommandsIds)
        writer.name("handle_ui_messages_by_native")
        booleanAdapter.toJson(writer, value.handleUiMessagesByNative)
        writer.name("ims_logout_enabled")
        booleanAdapter.toJson(writer, value.imsLogoutEnabled)
        writer.endObject()
    }
}
