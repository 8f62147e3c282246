/*
 * Reads a custom games config by splitting one JSON object: the "content" array becomes the list
 * of sections, and every other key becomes a style entry. Writing does nothing, and the nested
 * factory is what installs the adapter into Moshi.
 */
package com.bralevo.middle.configmanager.adapter

import com.bralevo.middle.model.config.lobby.customgames.CustomGamesConfig
import com.bralevo.middle.model.config.lobby.customgames.CustomGamesSection
import com.bralevo.middle.model.config.lobby.style.SimplifiedStyleJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import org.json.JSONObject

class CustomGamesConfigAdapter(private val moshi: Moshi) : JsonAdapter<CustomGamesConfig>() {

    override fun fromJson(reader: JsonReader): CustomGamesConfig {
        // Consumes the whole next JSON value as raw text, so it can be walked with org.json
        // instead of being streamed.
        val source = reader.nextSource().readUtf8()
        val jsonObject = JSONObject(source)

        val styleAdapter = CustomStyleJsonAdapter(SimplifiedStyleJsonAdapter(moshi))

        val gamesSectionsType = Types.newParameterizedType(
            List::class.java,
            CustomGamesSection::class.java,
        )
        val sectionsAdapter: List<CustomGamesSection> = if (jsonObject.has("content")) {
            moshi.adapter<List<CustomGamesSection>>(gamesSectionsType)
                .fromJson(jsonObject.getJSONArray("content").toString())
                ?: emptyList()
        } else {
            emptyList()
        }
        // Removing "content" leaves only style entries for the key loop below. Each remaining
        // value must be a JSON object, or getJSONObject throws. For
        // {"content":[...],"header":{...}} the map gets one entry, "header".
        jsonObject.remove("content")

        val gamesConfig = CustomGamesConfig(sectionsAdapter)
        jsonObject.keys().forEach { key ->
            styleAdapter.fromJson(jsonObject.getJSONObject(key).toString())?.let {
                gamesConfig.keyValueMap[key] = it
            }
        }
        return gamesConfig
    }

    override fun toJson(writer: JsonWriter, value: CustomGamesConfig?) {
        // work only with deserialization
    }

    object JsonAdapterFactory : Factory {

        override fun create(
            type: Type,
            annotations: MutableSet<out Annotation>,
            moshi: Moshi,
        ): JsonAdapter<CustomGamesConfig>? {
            // Annotated uses and all other types return null, so Moshi goes on to try its other
            // factories.
            if (annotations.isNotEmpty()) {
                return null
            }
            val rawType = Types.getRawType(type)
            return if (rawType == CustomGamesConfig::class.java) {
                CustomGamesConfigAdapter(moshi)
            } else {
                null
            }
        }
    }
}
