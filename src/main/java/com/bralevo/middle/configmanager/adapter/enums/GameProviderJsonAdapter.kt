/*
 * Maps a JSON string to a GameProvider by constant name, without regard to case.
 */
package com.bralevo.middle.configmanager.adapter.enums

import com.bralevo.unified.commons.model.GameInfo.GameProvider
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Locale

object GameProviderJsonAdapter : JsonAdapter<GameProvider?>() {
    @FromJson
    override fun fromJson(reader: JsonReader): GameProvider? = runCatching {
        val typeString = reader.nextString()
        // The input is uppercased before valueOf. An unknown name or a non-string token yields
        // null through runCatching.
        GameProvider.valueOf(typeString.uppercase(Locale.ROOT))
    }.getOrNull()

    @ToJson
    override fun toJson(writer: JsonWriter, value: GameProvider?) = Unit
}
