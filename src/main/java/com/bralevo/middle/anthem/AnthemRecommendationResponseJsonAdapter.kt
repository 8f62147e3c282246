/*
 * Reads and writes the top-level recommendation payload as a JSON object, handing each list field
 * to a list adapter obtained from the supplied Moshi instance. While reading, a bit mask records
 * which keys appeared. If both did, the primary constructor is called directly. Otherwise a
 * constructor that also takes the mask is looked up once by reflection, cached, and used so that
 * absent fields get their declared null defaults. Writing emits both keys in a fixed order, even
 * when a list is null.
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
import java.lang.reflect.Constructor

internal class AnthemRecommendationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnthemRecommendationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recommendations", "favourites")

  private val nullableListOfRecommendationAdapter: JsonAdapter<List<Recommendation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Recommendation::class.java),
      emptySet(), "recommendations")

  private val nullableListOfGameRecommendationAdapter: JsonAdapter<List<GameRecommendation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GameRecommendation::class.java),
      emptySet(), "favourites")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; if two threads race,
   * both do the same lookup and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<AnthemRecommendationResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AnthemRecommendationResponse)"

  override fun fromJson(reader: JsonReader): AnthemRecommendationResponse {
    var recommendations: List<Recommendation>? = null
    var favourites: List<GameRecommendation>? = null

    // Starts with every bit set; clearing bit 0 marks recommendations as read and clearing bit 1
    // marks favourites.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other key; a repeated key
      // overwrites the earlier value and clears the same bit again.
      when (reader.selectName(options)) {
        0 -> {
          // recommendations
          recommendations = nullableListOfRecommendationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // favourites
          favourites = nullableListOfGameRecommendationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives -1 & ~1 & ~2 = 0xfffffffc. If only favourites was present, the mask
    // stays 0xfffffffd and the reflective path runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AnthemRecommendationResponse(
          recommendations = recommendations,
          favourites = favourites
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AnthemRecommendationResponse> =
          this.constructorRef ?:
          AnthemRecommendationResponse::class.java.getDeclaredConstructor(List::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // The mask tells this constructor which arguments to replace with their defaults, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          recommendations,
          favourites,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AnthemRecommendationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recommendations")
    nullableListOfRecommendationAdapter.toJson(writer, value_.recommendations)
    writer.name("favourites")
    nullableListOfGameRecommendationAdapter.toJson(writer, value_.favourites)
    writer.endObject()
  }
}
