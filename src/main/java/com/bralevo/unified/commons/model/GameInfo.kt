/*
 * Describes one game as read from a JSON game list. Every constructor property has a default, is
 * mutable, and maps to a JSON key, either through @Json or, where no annotation is given, through
 * its own name. Instances are Parcelable through @Parcelize, which writes the primary constructor
 * properties, and they expose their filter through FilteredItem. The nested enums name the
 * integration protocol, the provider, the technology and the game type. The gameTechnology and
 * gameType properties stay plain strings, so GameTechnology.fromString is what turns a technology
 * string into an enum.
 */
package com.bralevo.unified.commons.model

import android.os.Parcelable
import com.bralevo.unified.commons.model.filter.Filter
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The class is open and every property is an open var, so subclasses may override any of them. The
 * JSON adapter in this package builds instances through this primary constructor, so adding,
 * removing or reordering a parameter needs the same change there.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public open class GameInfo(
  @Json(name = "game_id") public open var id: String = "",
  @Json(name = "integration_type") public open var integrationType: IntegrationType? = null,
  @Json(name = "game_type") public open var gameType: String? = null,
  @Json(name = "live_game_id") public open var liveGameId: String? = null,
  @Json(name = "table_id") public open var tableId: String? = null,
  @Json(name = "network_id") public open var networkId: String? = null,
  @Json(name = "physical_table_id") public open var physicalTableId: String? = null,
  @Json(name = "filter:filter_") public override var filter: Filter? = null,
  @Json(name = "game_provider") public open var gameProvider: GameProvider? = null,
  @Json(name = "fun_mode_disabled") public open var isFunModeDisabled: Boolean = false,
  @Json(name = "game_url") public open var gameURL: String? = null,
  @Json(name = "jackpot_ids") public open var jackpotIds: MutableList<String>? = null,
  public open var categories: MutableList<String>? = null,
  public open var title: String = "",
  public open var lines: String = "",
  @Json(name = "risk_level") public open var riskLevel: String = "",
  public open var betPerLine: List<Long>? = null,
  @Json(name = "game_technology") public open var gameTechnology: String = "",
  @Json(name = "external_game_id") public open var externalGameId: String = "",
  @Json(name = "image_urls") public open var imageUrls: ImageUrls? = null,
  @Json(name = "tile_label_style") public open var tileLabelStyle: String? = null,
) : FilteredItem, Parcelable {

  // Read from integration_type. The four constants with @Json use those names, while the constants
  // without @Json are matched by their exact constant name, so the JSON must say "UCIP" in upper
  // case, for example.
  public enum class IntegrationType {

    @Json(name = "replay")
    REPLAY,

    @Json(name = "stateful_external")
    STATEFUL_EXTERNAL,

    @Json(name = "stateless_216")
    STATELESS_216,

    @Json(name = "stateless_v21")
    STATELESS_V21,

    // The HTML game protocols the game runner speaks (html/protocols).
    UCIP,
    IGT,
    SG,
    NET_ENT,
    EVOLUTION,
    BINGO,
    REDIRECT,
    ;

    // Only the UCIP transmitter sends a real close request (MessageSender); the others close at once.
    public val isCloseRequestNeeded: Boolean get() = this == UCIP
  }

  public enum class GameProvider {

    @Json(name = "netent")
    NETENT,

    @Json(name = "bralevo")
    BRALEVO,

    @Json(name = "play_en_go")
    PLAY_EN_GO,

    @Json(name = "evolution")
    EVOLUTION,

    @Json(name = "easy_bet")
    EASY_BET,

    @Json(name = "sa_gaming")
    SA_GAMING,

    @Json(name = "bet_soft")
    BET_SOFT,

    @Json(name = "scientific_games")
    SCIENTIFIC_GAMES,

    @Json(name = "sport_radar")
    SPORT_RADAR,

    @Json(name = "ezugi")
    EZUGI,

    @Json(name = "saba_sport")
    SABA_SPORT,
  }

  /**
   * The game technology named by [value] in the game list and the technology settings; an unknown
   * or missing name is NULL.
   */
  public enum class GameTechnology(public val value: String) {
    NGM("ngm"),
    NGM_HTML("ngm_html"),
    GPAS("gpas"),
    GPAS_HTML("gpas_html"),
    BINGO("bingo"),
    BINGO_SLOTS("bingo_slots"),
    LIVE("live"),
    SGA("sga"),
    NULL("");

    public fun isGPAS(): Boolean = this == GPAS || this == GPAS_HTML

    public companion object {
      /**
       * Matches ignoring case, so "GPAS_HTML" and "gpas_html" both give GPAS_HTML. Null or an
       * unknown name such as "flash" finds no entry and falls back to NULL, so callers never get
       * null back.
       */
      public fun fromString(value: String?): GameTechnology =
        entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: NULL

      /**
       * True only when the string maps to LIVE, e.g. "Live"; null and unknown names give false.
       */
      public fun isLive(value: String?): Boolean = fromString(value) == LIVE
    }
  }

  /**
   * The kind of game named by [value] in a game's game_type.
   */
  public enum class GameType(public val value: String) {
    /**
     * The JSON string for SLOT is the plural "slots", unlike the constant name.
     */
    SLOT("slots"),
    LIVE("live"),
  }
}

/**
 * Takes the part of id after its last underscore, e.g. "slot_book_42" gives "42"; an id with no
 * underscore is returned whole.
 */
public fun GameInfo.gameCodeSuffix(): String = id.substringAfterLast("_")
