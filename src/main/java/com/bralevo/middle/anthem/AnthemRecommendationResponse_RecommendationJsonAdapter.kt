/*
 * Converts one category entry of the recommendation payload between JSON and its data class. It
 * uses a string adapter for the category name and a list adapter for the game entries. Both keys
 * are required: reading throws on an explicit null or on a missing key, and unknown keys are
 * skipped. Writing emits category first and then recommendation.
 */
package com.bralevo.middle.anthem

import com.bralevo.middle.anthem.AnthemRecommendationResponse.Recommendation
import com.bralevo.middle.anthem.AnthemRecommendationResponse.Recommendation.GameRecommendation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AnthemRecommendationResponse_RecommendationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Recommendation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("category", "recommendation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")

  private val listOfGameRecommendationAdapter: JsonAdapter<List<GameRecommendation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GameRecommendation::class.java),
      emptySet(), "recommendation")

  override fun toString(): String = "GeneratedJsonAdapter(AnthemRecommendationResponse.Recommendation)"

  override fun fromJson(reader: JsonReader): Recommendation {
    var category: String? = null
    var recommendation: List<GameRecommendation>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // category
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
        }
        1 -> {
          // recommendation
          recommendation = listOfGameRecommendationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("recommendation", "recommendation", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value keeps the reader aligned on the next key,
          // even when that value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared leave their locals null, so construction throws a missing-property
    // error naming both the property and the JSON key. For example, an object with only category
    // fails on recommendation.
    return Recommendation(
        category = category ?: throw Util.missingProperty("category", "category", reader),
        recommendation = recommendation ?: throw Util.missingProperty("recommendation",
            "recommendation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Recommendation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("recommendation")
    listOfGameRecommendationAdapter.toJson(writer, value_.recommendation)
    writer.endObject()
  }
}
