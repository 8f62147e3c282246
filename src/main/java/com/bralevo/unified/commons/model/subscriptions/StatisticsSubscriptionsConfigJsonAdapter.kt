/*
 * Reads and writes StatisticsSubscriptionsConfig as a JSON object with one statisticTypes array.
 * fromJson records in a bit mask whether the key appeared. When the key was read, it calls the
 * primary constructor. When the key is missing, it calls Kotlin's defaults constructor through
 * reflection so the property takes its declared default, and it caches that constructor in
 * constructorRef. toJson always writes the key, even for an empty list.
 */
package com.bralevo.unified.commons.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatisticsSubscriptionsConfigJsonAdapter(moshi: Moshi) :
        JsonAdapter<StatisticsSubscriptionsConfig>() {
    /**
     * The position in this list is the index that selectName returns, so it must stay in step with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statisticTypes")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), kotlin.collections.emptySet(), "statisticTypes")
    @Volatile
    private var constructorRef: Constructor<StatisticsSubscriptionsConfig>? = null

    override fun toString(): String =
            buildString(51) { append("GeneratedJsonAdapter(").append("StatisticsSubscriptionsConfig").append(')') }

    override fun fromJson(reader: JsonReader): StatisticsSubscriptionsConfig {
        var statisticTypes: List<String>? = null
        // Starts at -1, with all bits set; bit 0 stands for statisticTypes and stays set until
        // that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of falling back to the default, and a
                    // repeated key overwrites the earlier list.
                    statisticTypes = listOfStringAdapter.fromJson(reader) ?:throw
                            Util.unexpectedNull("statisticTypes", "statisticTypes", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 1.inv() is -2, the value left once bit 0 is cleared. For input {} the mask stays -1, so
        // the else branch builds the object with the default empty list.
        if (mask0 == 1.inv()) {
            return StatisticsSubscriptionsConfig(
                statisticTypes = statisticTypes!!
            )
        } else {
            val localConstructor: Constructor<StatisticsSubscriptionsConfig>? = this.constructorRef
            return (if (localConstructor == null) {
                // The parameter types are the property type, the int mask and the marker type
                // Kotlin appends to its defaults constructor; if the primary constructor's
                // parameters change, this lookup fails.
                val localConstructor = StatisticsSubscriptionsConfig::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
                localConstructor
            } else {
                localConstructor
            }).newInstance(
                statisticTypes,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StatisticsSubscriptionsConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statisticTypes")
        listOfStringAdapter.toJson(writer, value_.statisticTypes)
        writer.endObject()
    }
}
