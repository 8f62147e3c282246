/*
 * Wraps a generated Moshi adapter for one Style subtype so that object fields the generated
 * adapter ignores are still kept. fromJson takes two peeked copies of the same JSON object before
 * the real reader is consumed. One copy is read as a map to find the names missing from the parsed
 * result's keys. The other is walked to parse each such field whose value is a JSON object,
 * recursively with this adapter, into the result's keyValueMap. The nested factory builds the
 * wrapper only for unannotated types whose raw class equals its configured class.
 */
package com.bralevo.middle.configmanager.adapter

import com.bralevo.middle.model.config.GameMenuCommon
import com.bralevo.middle.model.config.GameMenuCommonJsonAdapter
import com.bralevo.middle.model.config.balance.BalanceConfig
import com.bralevo.middle.model.config.balance.BalanceConfigJsonAdapter
import com.bralevo.middle.model.config.lobby.style.NavigationStyle
import com.bralevo.middle.model.config.lobby.style.NavigationStyleJsonAdapter
import com.bralevo.middle.model.config.lobby.style.SimplifiedMenuItemWrapperStyle
import com.bralevo.middle.model.config.lobby.style.SimplifiedMenuItemWrapperStyleJsonAdapter
import com.bralevo.middle.model.config.lobby.style.SimplifiedMenuStyle
import com.bralevo.middle.model.config.lobby.style.SimplifiedMenuStyleJsonAdapter
import com.bralevo.middle.model.config.lobby.style.SimplifiedStyle
import com.bralevo.middle.model.config.lobby.style.SimplifiedStyleJsonAdapter
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.lobby.style.StyleJsonAdapter
import com.bralevo.middle.model.menu.HtmlMenuStyle
import com.bralevo.middle.model.menu.HtmlMenuStyleJsonAdapter
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuItemWrapperStyleJsonAdapter
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.middle.model.menu.MenuStyleJsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Custom JSON adapter for styles that keeps fields unknown to the generated Moshi adapter.
 */
class CustomStyleJsonAdapter<T : Style>(private val generatedStyleJsonAdapter: JsonAdapter<T>) : JsonAdapter<T>() {
    /**
     * Moshi's selectName returns -1 when the next name is not among the given options.
     */
    companion object {
        private const val INVALID_INDEX = -1
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: T?) {
        //not implemented
    }

    /**
     * Adapts values whose declared type is T. style support unknown(generated in runtime) fields.
     */
    @FromJson
    override fun fromJson(reader: JsonReader): T? {
        // This peek must be taken before the generated adapter consumes the reader, because
        // readSkippedJson walks the same object again through it.
        val peekot = reader.peekJson()
        // A JSON null is consumed and returned as null. Any other non-object value later fails the
        // map cast in getUnexpectedHashMap with a ClassCastException.
        val parsed: Any = reader.peekJson().readJsonValue() ?: return reader.nextNull()
        // If the generated adapter yields null, no extra fields are collected.
        val res = generatedStyleJsonAdapter.fromJson(reader) ?: return null
        // Example: for {"color":"red","banner":{...}} with res.keys holding only "color", this
        // gives ["banner"].
        val parsedExpectedFields = getUnexpectedHashMap(parsed, res.keys)
        readSkippedJson(res.keyValueMap, parsedExpectedFields, peekot)
        return res
    }

    /**
     * Read  additional fields produced by  customer to the hashmap
     */
    private fun readSkippedJson(mapConverter: MutableMap<String, Any?>,
                                parsedExpectedFields: Array<String>,
                                reader: JsonReader) {
        // With an empty name array no name can match, so every field is skipped.
        val options = JsonReader.Options.of(*parsedExpectedFields)
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            val type = reader.peek()
            // Only a listed name whose value is an object is parsed; scalars and arrays under
            // unknown names are dropped.
            if (index != INVALID_INDEX && type == JsonReader.Token.BEGIN_OBJECT) {
                // The nested object is parsed as the same type T through this adapter, so its own
                // unknown object fields are collected too. A null result leaves the map unchanged.
                mapConverter[parsedExpectedFields[index]] = fromJson(reader) ?: continue
            } else {
                reader.skipValue()
            }
        }
        reader.endObject()
    }

    @Suppress("UNCHECKED_CAST")
    private fun getUnexpectedHashMap(parsed: Any?, keys: Collection<String>): Array<String> {
        // The key set is a view of the map freshly read in fromJson, so removeAll edits only that
        // throwaway map.
        val unexpectedKeys = (parsed as MutableMap<String, Any?>).keys
        unexpectedKeys.removeAll(keys)
        return unexpectedKeys.toTypedArray()
    }

    /**
     * JsonAdapterFactory for Custom Json adapter
     */
    class StyleJsonAdapterFactory<T : Style>(private val clazz: Class<T>) : Factory {
        /**
         * Returning null lets Moshi fall through to other factories for annotated or unrelated
         * types.
         */
        override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<T>? {
            if (annotations.isNotEmpty()) return null
            if (Types.getRawType(type) != clazz) return null
            val generatedStyleJsonAdapter = getGenericStyleClass(moshi)

            @Suppress("UNCHECKED_CAST")
            return CustomStyleJsonAdapter(generatedStyleJsonAdapter as JsonAdapter<T>)
        }

        /**
         * Picks the generated adapter by exact class. Any other class gets StyleJsonAdapter, which
         * the unchecked cast in create then treats as producing T.
         */
        private fun getGenericStyleClass(moshi: Moshi): JsonAdapter<*> {
            return when (clazz) {
                NavigationStyle::class.java -> NavigationStyleJsonAdapter(moshi)
                BalanceConfig::class.java -> BalanceConfigJsonAdapter(moshi)
                GameMenuCommon::class.java -> GameMenuCommonJsonAdapter(moshi)
                MenuStyle::class.java -> MenuStyleJsonAdapter(moshi)
                HtmlMenuStyle::class.java -> HtmlMenuStyleJsonAdapter(moshi)
                MenuItemWrapperStyle::class.java -> MenuItemWrapperStyleJsonAdapter(moshi)
                SimplifiedStyle::class.java -> SimplifiedStyleJsonAdapter(moshi)
                SimplifiedMenuStyle::class.java -> SimplifiedMenuStyleJsonAdapter(moshi)
                SimplifiedMenuItemWrapperStyle::class.java -> SimplifiedMenuItemWrapperStyleJsonAdapter(moshi)
                else -> StyleJsonAdapter(moshi)
            }
        }
    }
}
