/*
 * Converts GameInfo to and from JSON objects with Moshi, one key per constructor property.
 * fromJson reads keys in any order, matches each against options by index, stores the value in a
 * local and clears that index's bit in mask0. After the object ends, the mask decides whether the
 * plain constructor can be called or the defaults constructor must fill in the missing properties.
 * toJson writes every property back under the same names, in the fixed order of options. The key
 * list, the locals, the when branches, the bit values, both constructor calls and toJson must all
 * follow the order of GameInfo's primary constructor.
 */
package com.bralevo.unified.commons.model

import com.bralevo.unified.commons.model.filter.Filter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GameInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("game_id",
      "integration_type",
      "game_type",
      "live_game_id",
      "table_id",
      "network_id",
      "physical_table_id",
      "filter:filter_",
      "game_provider",
      "fun_mode_disabled",
      "game_url",
      "jackpot_ids",
      "categories",
      "title",
      "lines",
      "risk_level",
      "betPerLine",
      "game_technology",
      "external_game_id",
      "image_urls",
      "tile_label_style")

  /**
   * Serves the non-nullable String properties; a JSON null for any of them makes fromJson throw
   * rather than fall back to the default.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableIntegrationTypeAdapter: JsonAdapter<GameInfo.IntegrationType?> =
      moshi.adapter(GameInfo.IntegrationType::class.java, emptySet(), "integrationType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gameType")

  private val nullableFilterAdapter: JsonAdapter<Filter?> = moshi.adapter(Filter::class.java,
      emptySet(), "filter")

  private val nullableGameProviderAdapter: JsonAdapter<GameInfo.GameProvider?> =
      moshi.adapter(GameInfo.GameProvider::class.java, emptySet(), "gameProvider")

  /**
   * Typed with the primitive class; a JSON null for fun_mode_disabled throws in fromJson instead
   * of using the default.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFunModeDisabled")

  private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "jackpotIds")

  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "betPerLine")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> = moshi.adapter(ImageUrls::class.java,
      emptySet(), "imageUrls")

  @Volatile
  private var constructorRef: Constructor<GameInfo>? = null

  /**
   * The capacity 30 equals the length of the text built: 21 characters of prefix, 8 of the class
   * name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("GameInfo").append(')') }

  public override fun fromJson(reader: JsonReader): GameInfo {
    var id: String? = null
    var integrationType: GameInfo.IntegrationType? = null
    var gameType: String? = null
    var liveGameId: String? = null
    var tableId: String? = null
    var networkId: String? = null
    var physicalTableId: String? = null
    var filter: Filter? = null
    var gameProvider: GameInfo.GameProvider? = null
    // Starts as false, not null, because the defaults constructor takes a primitive boolean. When
    // the key is absent, the boxed false is passed and then replaced by the default, whereas a
    // null could not be unboxed by newInstance.
    var isFunModeDisabled: Boolean? = false
    var gameURL: String? = null
    var jackpotIds: MutableList<String>? = null
    var categories: MutableList<String>? = null
    var title: String? = null
    var lines: String? = null
    var riskLevel: String? = null
    var betPerLine: List<Long>? = null
    var gameTechnology: String? = null
    var externalGameId: String? = null
    var imageUrls: ImageUrls? = null
    var tileLabelStyle: String? = null
    // All 32 bits start set, meaning every property is missing. Each key read clears its own bit,
    // and a key that appears twice just overwrites the local, since its bit is already cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for game_id throws here. An absent key instead leaves id null with
          // bit 0 still set, so the constructor default is used.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "game_id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          integrationType = nullableIntegrationTypeAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          gameType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          liveGameId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          tableId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          networkId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          physicalTableId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          filter = nullableFilterAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          gameProvider = nullableGameProviderAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          isFunModeDisabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isFunModeDisabled", "fun_mode_disabled", reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          gameURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          jackpotIds = nullableMutableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          categories = nullableMutableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          lines = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lines", "lines",
              reader)
          mask0 = mask0 and 16_384.inv()
        }
        15 -> {
          riskLevel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("riskLevel",
              "risk_level", reader)
          mask0 = mask0 and 32_768.inv()
        }
        16 -> {
          betPerLine = nullableListOfLongAdapter.fromJson(reader)
          mask0 = mask0 and 65_536.inv()
        }
        17 -> {
          gameTechnology = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameTechnology", "game_technology", reader)
          mask0 = mask0 and 131_072.inv()
        }
        18 -> {
          externalGameId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalGameId", "external_game_id", reader)
          mask0 = mask0 and 262_144.inv()
        }
        19 -> {
          imageUrls = nullableImageUrlsAdapter.fromJson(reader)
          mask0 = mask0 and 524_288.inv()
        }
        20 -> {
          tileLabelStyle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1_048_576.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffe00000 is -1 with bits 0 to 20 cleared, i.e. all 21 keys were present. The throws above
    // then guarantee the non-null locals, so the !! calls cannot fail. JSON holding only game_id
    // and title clears just bits 0 and 13, so the else branch runs and defaults fill the other 19
    // properties, e.g. lines = "".
    if (mask0 == 0xffe00000.toInt()) {
      // All parameters with defaults are non-null, we can call the constructor directly.
      return GameInfo(id!!, integrationType, gameType, liveGameId, tableId, networkId,
          physicalTableId, filter, gameProvider, isFunModeDisabled!!, gameURL, jackpotIds,
          categories, title!!, lines!!, riskLevel!!, betPerLine, gameTechnology!!, externalGameId!!,
          imageUrls, tileLabelStyle)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<GameInfo> = this.constructorRef ?:
          GameInfo::class.java.getDeclaredConstructor(String::class.java,
          GameInfo.IntegrationType::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Filter::class.java,
          GameInfo.GameProvider::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          MutableList::class.java, MutableList::class.java, String::class.java, String::class.java,
          String::class.java, List::class.java, String::class.java, String::class.java,
          ImageUrls::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits of mask0 tell this constructor which arguments to replace with defaults, so
      // the nulls passed in those slots are ignored. The final null fills the marker parameter.
      // The lookup above must list GameInfo's 21 parameter types in order, then Int and the
      // marker, or getDeclaredConstructor throws.
      return localConstructor.newInstance(id, integrationType, gameType, liveGameId, tableId,
          networkId, physicalTableId, filter, gameProvider, isFunModeDisabled, gameURL, jackpotIds,
          categories, title, lines, riskLevel, betPerLine, gameTechnology, externalGameId,
          imageUrls, tileLabelStyle, mask0, null)
    }
  }

  /**
   * Writes every property in options order, so the output can be read back by fromJson. Whether a
   * null property keeps its key depends on the writer's serializeNulls setting. If the keys are
   * dropped, reading back takes the defaults path, which restores the same nulls because every
   * nullable property defaults to null.
   */
  public override fun toJson(writer: JsonWriter, value_: GameInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("integration_type")
    nullableIntegrationTypeAdapter.toJson(writer, value_.integrationType)
    writer.name("game_type")
    nullableStringAdapter.toJson(writer, value_.gameType)
    writer.name("live_game_id")
    nullableStringAdapter.toJson(writer, value_.liveGameId)
    writer.name("table_id")
    nullableStringAdapter.toJson(writer, value_.tableId)
    writer.name("network_id")
    nullableStringAdapter.toJson(writer, value_.networkId)
    writer.name("physical_table_id")
    nullableStringAdapter.toJson(writer, value_.physicalTableId)
    writer.name("filter:filter_")
    nullableFilterAdapter.toJson(writer, value_.filter)
    writer.name("game_provider")
    nullableGameProviderAdapter.toJson(writer, value_.gameProvider)
    writer.name("fun_mode_disabled")
    booleanAdapter.toJson(writer, value_.isFunModeDisabled)
    writer.name("game_url")
    nullableStringAdapter.toJson(writer, value_.gameURL)
    writer.name("jackpot_ids")
    nullableMutableListOfStringAdapter.toJson(writer, value_.jackpotIds)
    writer.name("categories")
    nullableMutableListOfStringAdapter.toJson(writer, value_.categories)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("lines")
    stringAdapter.toJson(writer, value_.lines)
    writer.name("risk_level")
    stringAdapter.toJson(writer, value_.riskLevel)
    // Written in camelCase because the property has no @Json name, which matches the key fromJson
    // expects.
    writer.name("betPerLine")
    nullableListOfLongAdapter.toJson(writer, value_.betPerLine)
    writer.name("game_technology")
    stringAdapter.toJson(writer, value_.gameTechnology)
    writer.name("external_game_id")
    stringAdapter.toJson(writer, value_.externalGameId)
    writer.name("image_urls")
    nullableImageUrlsAdapter.toJson(writer, value_.imageUrls)
    writer.name("tile_label_style")
    nullableStringAdapter.toJson(writer, value_.tileLabelStyle)
    writer.endObject()
  }
}
