/*
 * Converts a single game entry between a JSON object with game_id and game_name keys and its data
 * class, using one string adapter for both fields. Reading accepts the keys in any order and skips
 * unknown ones. An explicit null or an absent key for either field throws. Writing emits game_id
 * and then game_name.
 */
package com.bralevo.middle.anthem

import com.bralevo.middle.anthem.AnthemRecommendationResponse.Recommendation.GameRecommendation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AnthemRecommendationResponse_Recommendation_GameRecommendationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GameRecommendation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "game_name")

  /**
   * One String adapter serves both fields, although it was requested under the name gameId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameId")

  override fun toString(): String =
      "GeneratedJsonAdapter(AnthemRecommendationResponse.Recommendation.GameRecommendation)"

  override fun fromJson(reader: JsonReader): GameRecommendation {
    var gameId: String? = null
    var gameName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // gameId
          gameId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameId", "game_id",
              reader)
        }
        1 -> {
          // gameName
          gameName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameName",
              "game_name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"game_id":"7"} leaves gameName null, so this step throws a missing-property
    // error for game_name.
    return GameRecommendation(
        gameId = gameId ?: throw Util.missingProperty("gameId", "game_id", reader),
        gameName = gameName ?: throw Util.missingProperty("gameName", "game_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GameRecommendation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    stringAdapter.toJson(writer, value_.gameId)
    writer.name("game_name")
    stringAdapter.toJson(writer, value_.gameName)
    writer.endObject()
  }
}
