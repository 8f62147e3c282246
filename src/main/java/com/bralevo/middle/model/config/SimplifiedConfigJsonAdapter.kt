/*
 * Converts SimplifiedConfig to and from JSON with Moshi. It matches the five snake_case keys by
 * their position in options and hands each value to a per-type adapter built once in the
 * constructor. fromJson records which keys appeared in a bitmask and uses it to choose between the
 * plain constructor and the Kotlin defaults constructor, so missing keys get the class defaults.
 * toJson writes the five keys in a fixed order.
 */
package com.bralevo.middle.model.config

import com.bralevo.middle.model.config.lobby.customgames.CustomGamesConfig
import com.bralevo.middle.model.config.lobby.mixedsections.CasinoMixedSection
import com.bralevo.middle.model.config.lobby.welcome.WelcomeConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SimplifiedConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SimplifiedConfig>() {
  /**
   * Index order here must match the when branches in fromJson and the bit positions in mask0:
   * welcome_screen is 0 and mixed_sections_screen is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("welcome_screen",
      "custom_games_screen", "custom_screens", "tabbar_overlay", "mixed_sections_screen")

  private val nullableWelcomeConfigAdapter: JsonAdapter<WelcomeConfig?> =
      moshi.adapter(WelcomeConfig::class.java, emptySet(), "welcomeConfig")

  private val nullableCustomGamesConfigAdapter: JsonAdapter<CustomGamesConfig?> =
      moshi.adapter(CustomGamesConfig::class.java, emptySet(), "customGamesConfig")

  private val nullableMapOfStringNullableCustomGamesConfigAdapter:
      JsonAdapter<Map<String, CustomGamesConfig>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      CustomGamesConfig::class.java), emptySet(), "customScreens")

  private val nullableTabbarOverlayIconConfigAdapter: JsonAdapter<TabbarOverlayIconConfig?> =
      moshi.adapter(TabbarOverlayIconConfig::class.java, emptySet(), "tabbarOverlayConfig")

  private val mapOfStringListOfCasinoMixedSectionAdapter:
      JsonAdapter<Map<String, List<CasinoMixedSection>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, CasinoMixedSection::class.java)), emptySet(),
      "mixedSectionsScreen")

  @Volatile
  private var constructorRef: Constructor<SimplifiedConfig>? = null

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("SimplifiedConfig").append(')') }

  public override fun fromJson(reader: JsonReader): SimplifiedConfig {
    var welcomeConfig: WelcomeConfig? = null
    var customGamesConfig: CustomGamesConfig? = null
    var customScreens: Map<String, CustomGamesConfig>? = null
    var tabbarOverlayConfig: TabbarOverlayIconConfig? = null
    var mixedSectionsScreen: Map<String, List<CasinoMixedSection>>? = null
    // All bits start set and each known key clears its own bit, so a bit that stays set means that
    // parameter was absent and must take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key, so unknown keys
          // never fail parsing.
          reader.skipValue()
        }
        0 -> {
          welcomeConfig = nullableWelcomeConfigAdapter.fromJson(reader)
          // A JSON null still clears the bit, so the field stays null instead of taking its
          // default; a repeated key overwrites the earlier value.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          customGamesConfig = nullableCustomGamesConfigAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          customScreens = nullableMapOfStringNullableCustomGamesConfigAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          tabbarOverlayConfig = nullableTabbarOverlayIconConfigAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          // This property has a non-null default, so an explicit null is rejected through
          // Util.unexpectedNull instead of becoming the empty map.
          mixedSectionsScreen = mapOfStringListOfCasinoMixedSectionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mixedSectionsScreen", "mixed_sections_screen", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has only the low five bits clear, meaning all five keys were present;
    // mixedSectionsScreen!! cannot fail here because bit 4 is cleared only after a non-null value
    // is stored.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return SimplifiedConfig(
          welcomeConfig = welcomeConfig,
          customGamesConfig = customGamesConfig,
          customScreens = customScreens,
          tabbarOverlayConfig = tabbarOverlayConfig,
          mixedSectionsScreen = mixedSectionsScreen!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SimplifiedConfig> = this.constructorRef ?:
          SimplifiedConfig::class.java.getDeclaredConstructor(WelcomeConfig::class.java,
          CustomGamesConfig::class.java, Map::class.java, TabbarOverlayIconConfig::class.java,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The synthetic constructor takes the mask and a null marker. With only welcome_screen
      // given, mask0 is 0xfffffffe, so the other four parameters get their defaults: nulls and an
      // empty map.
      return localConstructor.newInstance(
          welcomeConfig,
          customGamesConfig,
          customScreens,
          tabbarOverlayConfig,
          mixedSectionsScreen,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SimplifiedConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in options order, and null fields are passed to their adapters instead of
    // being skipped here.
    writer.name("welcome_screen")
    nullableWelcomeConfigAdapter.toJson(writer, value_.welcomeConfig)
    writer.name("custom_games_screen")
    nullableCustomGamesConfigAdapter.toJson(writer, value_.customGamesConfig)
    writer.name("custom_screens")
    nullableMapOfStringNullableCustomGamesConfigAdapter.toJson(writer, value_.customScreens)
    writer.name("tabbar_overlay")
    nullableTabbarOverlayIconConfigAdapter.toJson(writer, value_.tabbarOverlayConfig)
    writer.name("mixed_sections_screen")
    mapOfStringListOfCasinoMixedSectionAdapter.toJson(writer, value_.mixedSectionsScreen)
    writer.endObject()
  }
}
