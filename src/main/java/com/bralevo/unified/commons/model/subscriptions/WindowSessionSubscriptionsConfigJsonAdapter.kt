/*
 * Reads and writes WindowSessionSubscriptionsConfig as a JSON object with the keys "actionTypes"
 * and "playerData", delegating each value to a Moshi list adapter. fromJson records in a bit mask
 * which keys it met. It then builds the object through the plain constructor, or through the
 * Kotlin defaults constructor so that absent keys keep their empty-list defaults. That defaults
 * constructor is found by reflection on first need and cached in constructorRef. toJson always
 * writes both keys.
 */
package com.bralevo.unified.commons.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WindowSessionSubscriptionsConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WindowSessionSubscriptionsConfig>() {
    /**
     * The order matters: selectName returns 0 for "actionTypes" and 1 for "playerData", matching
     * the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "actionTypes",
            "playerData",
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "actionTypes",
        )

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "playerData",
        )

    /**
     * Volatile so that a constructor cached by one thread is seen by others; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WindowSessionSubscriptionsConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(WindowSessionSubscriptionsConfig)"

    override fun fromJson(reader: JsonReader): WindowSessionSubscriptionsConfig {
        var actionTypes: List<String>? = null
        var playerData: List<Int>? = null
        // Each set bit means "use the default" for that parameter, so -1 starts with every
        // parameter defaulted.
        var _mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null is rejected with a JsonDataException
                    // instead of falling back to the default.
                    actionTypes =
                        listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("actionTypes", "actionTypes", reader)

                    _mask = _mask and 1.inv()
                }

                1 -> {
                    playerData =
                        listOfIntAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("playerData", "playerData", reader)

                    _mask = _mask and 2.inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both keys clears bits 0 and 1, which leaves 0xfffffffc, so no defaults are
        // needed.
        if (_mask == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return WindowSessionSubscriptionsConfig(
                actionTypes as List<String>,
                playerData as List<Int>,
            )
        }
        val localConstructor: Constructor<WindowSessionSubscriptionsConfig> =
            this.constructorRef ?: WindowSessionSubscriptionsConfig::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // For example, if only "actionTypes" is present the mask is -2, and bit 1 is still set, so
        // playerData gets the default empty list.
        return localConstructor.newInstance(
            actionTypes,
            playerData,
            _mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: WindowSessionSubscriptionsConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionTypes")
        listOfStringAdapter.toJson(writer, value.actionTypes)
        writer.name("playerData")
        listOfIntAdapter.toJson(writer, value.playerData)
        writer.endObject()
    }
}
