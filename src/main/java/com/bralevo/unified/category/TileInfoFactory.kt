/*
 * Loads a tile layout JSON asset once and keeps it for the lifetime of the object, then picks one
 * ScreenModeConfig from it according to device class, orientation, grid mode and whether the tile
 * style's height excludes the title. The first call to getTilesInfoProvider triggers
 * parseTilesJsonConfig, and later calls reuse the cached result. Parsing uses a tolerant
 * deserializer so tile type names that aren't recognised still produce a usable type.
 */
package com.bralevo.unified.category

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.category.model.ScreenModeConfig
import com.bralevo.unified.category.model.TilesJsonConfig
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import java.io.IOException
import java.io.InputStreamReader

object TileInfoFactory {

    /**
     * Filled on the first getTilesInfoProvider call and shared by all later callers; it is never
     * reloaded.
     */
    private lateinit var tilesJsonConfig: TilesJsonConfig

    fun getTilesInfoProvider(context: Context, tileStyle: Style, isGrid: Boolean): ScreenModeConfig {
        // Read before the grid check, so even grid requests need the style to set this flag.
        val heightWithoutTitle = tileStyle.isHeightWithoutTitle!!
        if (!TileInfoFactory::tilesJsonConfig.isInitialized) {
            tilesJsonConfig = parseTilesJsonConfig(context)
        }
        val isTablet10 = context.resources.getBoolean(R.bool.isTablet10)
        val isTablet7 = context.resources.getBoolean(R.bool.isTablet7)
        // A device is a phone when neither tablet flag is set; if both were set, the 10-inch
        // branches win because they are tested first.
        val isPhone = !isTablet10 && !isTablet7
        val isLandscape = AndroidUtils.isLandscape(context)
        // Grid cases are tested first, so on tablets grid mode shares the titled entries, while
        // phones have dedicated grid entries. For example, a grid request on a 7-inch portrait
        // device yields tab7Port whatever heightWithoutTitle says. A non-grid phone in landscape
        // with heightWithoutTitle true yields phoneLandNoTitle.
        return when {
            isGrid && isTablet10 && isLandscape -> tilesJsonConfig.tab10Land!!
            isGrid && isTablet10 && !isLandscape -> tilesJsonConfig.tab10Port!!
            isGrid && isTablet7 && isLandscape -> tilesJsonConfig.tab7Land!!
            isGrid && isTablet7 && !isLandscape -> tilesJsonConfig.tab7Port!!
            isGrid && isPhone && isLandscape -> tilesJsonConfig.phoneLandGrid!!
            isGrid && isPhone && !isLandscape -> tilesJsonConfig.phonePortGrid!!
            !heightWithoutTitle && isTablet10 && isLandscape -> tilesJsonConfig.tab10Land!!
            !heightWithoutTitle && isTablet10 && !isLandscape -> tilesJsonConfig.tab10Port!!
            !heightWithoutTitle && isTablet7 && isLandscape -> tilesJsonConfig.tab7Land!!
            !heightWithoutTitle && isTablet7 && !isLandscape -> tilesJsonConfig.tab7Port!!
            !heightWithoutTitle && isPhone && isLandscape -> tilesJsonConfig.phoneLand!!
            !heightWithoutTitle && isPhone && !isLandscape -> tilesJsonConfig.phonePort!!
            heightWithoutTitle && isTablet10 && isLandscape -> tilesJsonConfig.tab10LandNoTitle!!
            heightWithoutTitle && isTablet10 && !isLandscape -> tilesJsonConfig.tab10PortNoTitle!!
            heightWithoutTitle && isTablet7 && isLandscape -> tilesJsonConfig.tab7LandNoTitle!!
            heightWithoutTitle && isTablet7 && !isLandscape -> tilesJsonConfig.tab7PortNoTitle!!
            heightWithoutTitle && isPhone && isLandscape -> tilesJsonConfig.phoneLandNoTitle!!
            heightWithoutTitle && isPhone && !isLandscape -> tilesJsonConfig.phonePortNoTitle!!
            else -> tilesJsonConfig.phoneLandNoTitle!!
        }
    }

    fun parseTilesJsonConfig(context: Context): TilesJsonConfig {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                IGameItemView.Type::class.java,
                JsonDeserializer { json, _, _ ->
                    return@JsonDeserializer try {
                        // valueOf needs the exact constant name, so a value like "TILE_X" falls
                        // back to TILE_10x10 instead of failing the whole parse.
                        IGameItemView.Type.valueOf(json.asString)
                    } catch (e: IllegalArgumentException) {
                        IGameItemView.Type.TILE_10x10
                    }
                }
            )
            .create()

        var reader: InputStreamReader? = null
        try {
            reader = InputStreamReader(context.assets.open("category_fragment_tiles_config.json"))
        } catch (e: IOException) {
            // reader stays null when the asset can't be opened
        }
        // The finally block closes the reader whether parsing returns or throws.
        return try {
            gson.fromJson(reader, TypeToken.get(TilesJsonConfig::class.java))
        } finally {
            reader?.close()
        }
    }
}
