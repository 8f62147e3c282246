/*
 * Maps a JSON string to a MyGamesScreenType without regard to case, with one alias for the
 * READY_TO_PLAY constant.
 */
package com.bralevo.middle.configmanager.adapter.enums

import com.bralevo.middle.features.mygamesscreentype.MyGamesScreenType
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Locale

object MyGamesScreenTypeJsonAdapter : JsonAdapter<MyGamesScreenType?>() {
    const val READY_TO_PLAY = "ReadyToPlay"

    @FromJson
    override fun fromJson(reader: JsonReader): MyGamesScreenType? = runCatching {
        val typeString = reader.nextString()
        // "readytoplay" matches the alias after uppercasing. "ready_to_play" misses the alias but
        // still reaches READY_TO_PLAY through valueOf. Unknown names give null.
        when (typeString.uppercase(Locale.ROOT)) {
            READY_TO_PLAY.uppercase(Locale.ROOT) -> MyGamesScreenType.READY_TO_PLAY
            else -> MyGamesScreenType.valueOf(typeString.uppercase(Locale.ROOT))
        }
    }.getOrNull()

    @ToJson
    override fun toJson(writer: JsonWriter, value: MyGamesScreenType?) = Unit
}
