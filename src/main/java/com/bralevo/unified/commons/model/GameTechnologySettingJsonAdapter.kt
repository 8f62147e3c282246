/*
 * Converts GameTechnologySetting to and from a JSON object with Moshi. fromJson matches each key
 * against options by index, reads the value with one of the typed delegate adapters and clears
 * that index's bit in a mask. Unknown keys are skipped. After the object closes, the mask picks
 * the constructor: the primary one when every key was seen, otherwise a reflective constructor
 * that fills missing properties from their defaults and is cached in constructorRef. toJson writes
 * the same keys in the same order using the same delegates.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds one delegate adapter per value type; each delegate is shared by every property of that
 * type.
 */
class GameTechnologySettingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameTechnologySetting>() {

    /**
     * The position of each name is the index that selectName returns, so it must match the
     * branches in fromJson and the mask bit each branch clears. Reordering or inserting a name
     * shifts every later index. Some keys are snake_case and others camelCase; each is matched
     * exactly as written, and toJson writes these same strings back.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("htcmd_supported", "regulation_panel_enabled",
        "game_history_in_panel_enabled", "game_search_enabled", "game_search_in_panel_enabled",
        "use_script_for_game_search", "launch_url", "game_scroll_launch_url", "native_menu",
        "integration_type", "games_version", "games_with_unique_version", "game_assets_folder",
        "game_resources_folder", "is_downloadable", "glu_version", "real_launch_url",
        "game_launch_url", "config", "overridden_technology", "shouldDownloadGameFromNativeDistributed",
        "game_path_url", "logical_bundle_url", "loading_watermark_enabled", "isNativeGameLoaderNeeded",
        "fun_mode_enabled", "isWrapperAllowed", "isGameHandleRemoteMessagesByItself",
        "support_custom_link_in_browser")

    /**
     * Used for every non-nullable Boolean property; the third argument is only the property name
     * Moshi puts in its error messages if no adapter can be built.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isHtcmdSupported")

    /**
     * The boxed type lets this delegate return null; it serves the three Boolean properties that
     * accept a JSON null: game_search_enabled, game_search_in_panel_enabled and isWrapperAllowed.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "game_search_enabled")

    /**
     * Shared by every nullable String property, both when reading and when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "launchUrl")

    private val nullableNativeMenuAdapter: JsonAdapter<NativeMenu?> =
        moshi.adapter(NativeMenu::class.java, emptySet(), "nativeMenu")

    private val nullableIntegrationTypeAdapter: JsonAdapter<GameInfo.IntegrationType?> =
        moshi.adapter(GameInfo.IntegrationType::class.java, emptySet(), "integrationType")

    /**
     * The list's element type is built with Types.newParameterizedType because a plain List class
     * cannot carry its element type at runtime.
     */
    private val nullableListOfGamesUniqueVersionAdapter: JsonAdapter<List<GamesUniqueVersion>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GamesUniqueVersion::class.java),
            emptySet(), "gamesUniqueVersion")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "gluVersion")

    /**
     * Caches the reflective defaults constructor after its first lookup. Volatile makes a
     * constructor stored by one thread visible to the others; if two threads race, each does its
     * own lookup, and both store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GameTechnologySetting>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GameTechnologySetting)"

    override fun fromJson(reader: JsonReader): GameTechnologySetting {
        // Primitive-backed locals start at false rather than null. The reflective constructor
        // unboxes them, so even an absent property needs a non-null placeholder; the defaults
        // constructor replaces that placeholder whenever the property's mask bit is still set.
        var isHtcmdSupported: Boolean? = false
        var isRegulationPanelEnabled: Boolean? = false
        var gameHistoryInPanelEnabled: Boolean? = false
        var gameSearchEnabled: Boolean? = null
        var gameSearchInPanelEnabled: Boolean? = null
        var useScriptForGameSearch: Boolean? = false
        var launchUrl: String? = null
        var gameScrollLaunchUrl: String? = null
        var nativeMenu: NativeMenu? = null
        var integrationType: GameInfo.IntegrationType? = null
        var gamesVersion: String? = null
        var gamesComVersion: List<GamesUniqueVersion>? = null
        var gameAssetsFolder: String? = null
        var gameResourcesFolder: String? = null
        var isDownloadable: Boolean? = false
        var gluVersion: List<String>? = null
        var realLaunchUrl: String? = null
        var gameLaunchUrl: String? = null
        var config: String? = null
        var overriddenTechnology: String? = null
        var shouldDownloadGameFromNativeDistributed: Boolean? = false
        var gamePathUrl: String? = null
        var logicalBundleUrl: String? = null
        var loadingWatermarkEnabled: Boolean? = false
        var isNativeGameLoaderNeeded: Boolean? = false
        var isFunModeEnabled: Boolean? = false
        var isWrapperAllowed: Boolean? = null
        var disableNativeMessages: Boolean? = false
        var supportCustomLinkInBrowser: Boolean? = false

        // All 32 bits start set; reading the key at options index i clears bit i. For example, an
        // object that holds only htcmd_supported leaves mask = -1 and the inverse of 1, which is
        // 0xFFFFFFFE.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 if the key is not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value must be consumed so that the reader stops at the
                    // next key or at the end of the object.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The bit is cleared before the read. If a key appears twice, the bit is
                    // cleared again and the later value overwrites the earlier one.
                    mask = mask and (1 shl 0).inv()
                    isHtcmdSupported = booleanAdapter.fromJson(reader)
                    // A JSON null for a non-nullable Boolean ends parsing. The exception names the
                    // Kotlin property, the JSON key and the reader's path.
                    if (isHtcmdSupported == null) {
                        throw Util.unexpectedNull("isHtcmdSupported", "htcmd_supported",
                            reader)
                    }
                }
                1 -> {
                    mask = mask and (1 shl 1).inv()
                    isRegulationPanelEnabled = booleanAdapter.fromJson(reader)
                    if (isRegulationPanelEnabled == null) {
                        throw Util.unexpectedNull("isRegulationPanelEnabled",
                            "regulation_panel_enabled", reader)
                    }
                }
                2 -> {
                    mask = mask and (1 shl 2).inv()
                    gameHistoryInPanelEnabled = booleanAdapter.fromJson(reader)
                    if (gameHistoryInPanelEnabled == null) {
                        throw Util.unexpectedNull("gameHistoryInPanelEnabled",
                            "game_history_in_panel_enabled", reader)
                    }
                }
                3 -> {
                    mask = mask and (1 shl 3).inv()
                    // An explicit JSON null still clears the bit, so the constructor receives null
                    // instead of the property's default value.
                    gameSearchEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    mask = mask and (1 shl 4).inv()
                    gameSearchInPanelEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                5 -> {
                    mask = mask and (1 shl 5).inv()
                    useScriptForGameSearch = booleanAdapter.fromJson(reader)
                    if (useScriptForGameSearch == null) {
                        throw Util.unexpectedNull("useScriptForGameSearch",
                            "use_script_for_game_search", reader)
                    }
                }
                6 -> {
                    mask = mask and (1 shl 6).inv()
                    launchUrl = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    mask = mask and (1 shl 7).inv()
                    gameScrollLaunchUrl = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    mask = mask and (1 shl 8).inv()
                    nativeMenu = nullableNativeMenuAdapter.fromJson(reader)
                }
                9 -> {
                    mask = mask and (1 shl 9).inv()
                    integrationType = nullableIntegrationTypeAdapter.fromJson(reader)
                }
                10 -> {
                    mask = mask and (1 shl 10).inv()
                    gamesVersion = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    mask = mask and (1 shl 11).inv()
                    // The key games_with_unique_version is stored in gamesComVersion. This local
                    // is passed as the twelfth constructor argument, and toJson reads it back from
                    // gamesUniqueVersion.
                    gamesComVersion = nullableListOfGamesUniqueVersionAdapter.fromJson(reader)
                }
                12 -> {
                    mask = mask and (1 shl 12).inv()
                    gameAssetsFolder = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    mask = mask and (1 shl 13).inv()
                    gameResourcesFolder = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    mask = mask and (1 shl 14).inv()
                    isDownloadable = booleanAdapter.fromJson(reader)
                    if (isDownloadable == null) {
                        throw Util.unexpectedNull("isDownloadable", "is_downloadable",
                            reader)
                    }
                }
                15 -> {
                    mask = mask and (1 shl 15).inv()
                    gluVersion = nullableListOfStringAdapter.fromJson(reader)
                }
                16 -> {
                    mask = mask and (1 shl 16).inv()
                    realLaunchUrl = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    mask = mask and (1 shl 17).inv()
                    gameLaunchUrl = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    mask = mask and (1 shl 18).inv()
                    config = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    mask = mask and (1 shl 19).inv()
                    overriddenTechnology = nullableStringAdapter.fromJson(reader)
                }
                20 -> {
                    mask = mask and (1 shl 20).inv()
                    // Here the JSON key is spelled exactly like the property name, in camelCase,
                    // unlike most other keys.
                    shouldDownloadGameFromNativeDistributed = booleanAdapter.fromJson(reader)
                    if (shouldDownloadGameFromNativeDistributed == null) {
                        throw Util.unexpectedNull("shouldDownloadGameFromNativeDistributed"
                            , "shouldDownloadGameFromNativeDistributed", reader)
                    }
                }
                21 -> {
                    mask = mask and (1 shl 21).inv()
                    gamePathUrl = nullableStringAdapter.fromJson(reader)
                }
                22 -> {
                    mask = mask and (1 shl 22).inv()
                    logicalBundleUrl = nullableStringAdapter.fromJson(reader)
                }
                23 -> {
                    mask = mask and (1 shl 23).inv()
                    loadingWatermarkEnabled = booleanAdapter.fromJson(reader)
                    if (loadingWatermarkEnabled == null) {
                        throw Util.unexpectedNull("loadingWatermarkEnabled"
                            , "loading_watermark_enabled", reader)
                    }
                }
                24 -> {
                    mask = mask and (1 shl 24).inv()
                    isNativeGameLoaderNeeded = booleanAdapter.fromJson(reader)
                    if (isNativeGameLoaderNeeded == null) {
                        throw Util.unexpectedNull("isNativeGameLoaderNeeded",
                            "isNativeGameLoaderNeeded", reader)
                    }
                }
                25 -> {
                    mask = mask and (1 shl 25).inv()
                    isFunModeEnabled = booleanAdapter.fromJson(reader)
                    if (isFunModeEnabled == null) {
                        throw Util.unexpectedNull("isFunModeEnabled", "fun_mode_enabled",
                            reader)
                    }
                }
                26 -> {
                    mask = mask and (1 shl 26).inv()
                    isWrapperAllowed = nullableBooleanAdapter.fromJson(reader)
                }
                27 -> {
                    mask = mask and (1 shl 27).inv()
                    // The key isGameHandleRemoteMessagesByItself fills disableNativeMessages.
                    // toJson writes the same key from the same property.
                    disableNativeMessages = booleanAdapter.fromJson(reader)
                    if (disableNativeMessages == null) {
                        throw Util.unexpectedNull("disableNativeMessages",
                            "isGameHandleRemoteMessagesByItself",
                            reader)
                    }
                }
                28 -> {
                    mask = mask and (1 shl 28).inv()
                    supportCustomLinkInBrowser = booleanAdapter.fromJson(reader)
                    if (supportCustomLinkInBrowser == null) {
                        throw Util.unexpectedNull("supportCustomLinkInBrowser",
                            "support_custom_link_in_browser", reader)
                    }
                }
            }
        }
        // Requires the closing brace of the object; any trailing content inside it would already
        // have been consumed by the loop.
        reader.endObject()
        // All 29 property bits cleared: every field was present in the JSON
        if (mask == 0xe0000000.toInt()) {
            // Only options indices 0 to 28 exist, so bits 29 to 31 always stay set. 0xE0000000
            // therefore means that bits 0 to 28 are all clear. On this path each non-nullable
            // Boolean was either read as non-null or had already thrown, so every !! succeeds.
            @Suppress("UNCHECKED_CAST")
            return GameTechnologySetting(isHtcmdSupported!!, isRegulationPanelEnabled!!,
                gameHistoryInPanelEnabled!!, gameSearchEnabled, gameSearchInPanelEnabled,
                useScriptForGameSearch!!, launchUrl, gameScrollLaunchUrl, nativeMenu,
                integrationType, gamesVersion, gamesComVersion, gameAssetsFolder,
                gameResourcesFolder, isDownloadable!!, gluVersion, realLaunchUrl, gameLaunchUrl,
                config, overriddenTechnology, shouldDownloadGameFromNativeDistributed!!,
                gamePathUrl, logicalBundleUrl, loadingWatermarkEnabled!!,
                isNativeGameLoaderNeeded!!, isFunModeEnabled!!, isWrapperAllowed,
                disableNativeMessages!!, supportCustomLinkInBrowser!!)
        } else {
            // Some fields were missing: call the synthetic defaults constructor with the mask
            val localConstructor: Constructor<GameTechnologySetting> = this.constructorRef
                ?: GameTechnologySetting::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, NativeMenu::class.java,
                    GameInfo.IntegrationType::class.java, String::class.java, List::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    List::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The argument order must match the parameter types in the lookup above. Those are the
            // 29 properties, where primitive versus boxed Boolean follows each property's
            // nullability, then the Int mask, then the marker slot, which gets null. Each set bit
            // makes the constructor use that property's default. For example, if only config
            // (index 18) is missing, mask is 0xE0000000 plus 1 shl 18, so config alone is
            // defaulted. If the model's constructor signature changes, the lookup above fails at
            // runtime.
            return localConstructor.newInstance(isHtcmdSupported, isRegulationPanelEnabled,
                gameHistoryInPanelEnabled, gameSearchEnabled, gameSearchInPanelEnabled,
                useScriptForGameSearch, launchUrl, gameScrollLaunchUrl, nativeMenu,
                integrationType, gamesVersion, gamesComVersion, gameAssetsFolder,
                gameResourcesFolder, isDownloadable, gluVersion, realLaunchUrl, gameLaunchUrl,
                config, overriddenTechnology, shouldDownloadGameFromNativeDistributed,
                gamePathUrl, logicalBundleUrl, loadingWatermarkEnabled,
                isNativeGameLoaderNeeded, isFunModeEnabled, isWrapperAllowed,
                disableNativeMessages, supportCustomLinkInBrowser, mask, null)
        }
    }

    /**
     * A null setting is rejected at once, so nullable values must go through a nullSafe wrapper.
     * Every key is always named. Nullable properties pass through their delegates, which write a
     * JSON null; whether that null and its key appear depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, setting: GameTechnologySetting?) {
        if (setting == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("htcmd_supported")
        booleanAdapter.toJson(writer, setting.isHtcmdSupported)
        writer.name("regulation_panel_enabled")
        booleanAdapter.toJson(writer, setting.isRegulationPanelEnabled)
        writer.name("game_history_in_panel_enabled")
        booleanAdapter.toJson(writer, setting.gameHistoryInPanelEnabled)
        writer.name("game_search_enabled")
        // The two game-search properties are accessed by their snake_case names, and both go
        // through the nullable Boolean delegate, matching indices 3 and 4 in fromJson.
        nullableBooleanAdapter.toJson(writer, setting.game_search_enabled)
        writer.name("game_search_in_panel_enabled")
        nullableBooleanAdapter.toJson(writer, setting.game_search_in_panel_enabled)
        writer.name("use_script_for_game_search")
        booleanAdapter.toJson(writer, setting.useScriptForGameSearch)
        writer.name("launch_url")
        nullableStringAdapter.toJson(writer, setting.launchUrl)
        writer.name("game_scroll_launch_url")
        nullableStringAdapter.toJson(writer, setting.gameScrollLaunchUrl)
        writer.name("native_menu")
        nullableNativeMenuAdapter.toJson(writer, setting.nativeMenu)
        writer.name("integration_type")
        nullableIntegrationTypeAdapter.toJson(writer, setting.integrationType)
        writer.name("games_version")
        nullableStringAdapter.toJson(writer, setting.gamesVersion)
        writer.name("games_with_unique_version")
        // Writes gamesUniqueVersion under games_with_unique_version, the key that fromJson stores
        // in gamesComVersion.
        nullableListOfGamesUniqueVersionAdapter.toJson(writer, setting.gamesUniqueVersion)
        writer.name("game_assets_folder")
        nullableStringAdapter.toJson(writer, setting.gameAssetsFolder)
        writer.name("game_resources_folder")
        nullableStringAdapter.toJson(writer, setting.gameResourcesFolder)
        writer.name("is_downloadable")
        booleanAdapter.toJson(writer, setting.isDownloadable)
        writer.name("glu_version")
        nullableListOfStringAdapter.toJson(writer, setting.gluVersion)
        writer.name("real_launch_url")
        // These two properties are accessed by their snake_case names, and their values are
        // written under the matching keys at indices 16 and 17.
        nullableStringAdapter.toJson(writer, setting.real_launch_url)
        writer.name("game_launch_url")
        nullableStringAdapter.toJson(writer, setting.game_launch_url)
        writer.name("config")
        nullableStringAdapter.toJson(writer, setting.config)
        writer.name("overridden_technology")
        nullableStringAdapter.toJson(writer, setting.overriddenTechnology)
        writer.name("shouldDownloadGameFromNativeDistributed")
        booleanAdapter.toJson(writer, setting.shouldDownloadGameFromNativeDistributed)
        writer.name("game_path_url")
        nullableStringAdapter.toJson(writer, setting.gamePathUrl)
        writer.name("logical_bundle_url")
        nullableStringAdapter.toJson(writer, setting.logicalBundleUrl)
        writer.name("loading_watermark_enabled")
        booleanAdapter.toJson(writer, setting.loadingWatermarkEnabled)
        writer.name("isNativeGameLoaderNeeded")
        booleanAdapter.toJson(writer, setting.isNativeGameLoaderNeeded)
        writer.name("fun_mode_enabled")
        booleanAdapter.toJson(writer, setting.isFunModeEnabled)
        writer.name("isWrapperAllowed")
        nullableBooleanAdapter.toJson(writer, setting.isWrapperAllowed)
        writer.name("isGameHandleRemoteMessagesByItself")
        // Mirrors index 27: the value of disableNativeMessages goes out under the key
        // isGameHandleRemoteMessagesByItself.
        booleanAdapter.toJson(writer, setting.disableNativeMessages)
        writer.name("support_custom_link_in_browser")
        booleanAdapter.toJson(writer, setting.supportCustomLinkInBrowser)
        // Closes the object after all 29 pairs, in the same order as options.
        writer.endObject()
    }
}
