/*
 * Holds a parcelable lobby game that extends GameInfo with tile display data and builds icon and
 * screenshot URIs from its asset paths. The Builder copies the shared GameInfo fields into a new
 * instance and then sets lobby-only fields, while the secondary constructor copies another
 * LobbyGameInfo field by field. getImageIcon uses either imageUrls entries or a path built from
 * the assets folder, iconUrl or iconBrandingUrl, the id and a size suffix. getScreenshot builds a
 * similar path. Both swap a {userState} placeholder for the login state. iconUrl, and
 * iconBrandingUrl for getImageIcon, must be set first, because a null value throws on the !!
 * dereference.
 */
package com.bralevo.unified.commons.model

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.StringDef
import com.bralevo.unified.BuildConfig
import com.bralevo.unified.commons.utils.Utils
import com.bralevo.unified.utils.Logger
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LobbyGameInfo(
        override var id: String,
        override var integrationType: IntegrationType?,
        override var gameType: String? = null,
        override var gameTechnology: String,
        override var title: String = "",
        override var betPerLine: List<Long>? = null,
        override var lines: String = "",
        override var riskLevel: String = "",
        override var imageUrls: ImageUrls? = null,
        override var tileLabelStyle: String? = "",

        var description: String? = null,
        var name1: String = "",
        private var iconUrl: String? = null,
        private var iconBrandingUrl: String? = null,
        private var assetsFolder: String = "",
        var isAnimatedGameTile: Boolean = false,
        var loadingIcon: String? = null,
        var lastPlayedDate: Long = 0,
        var isIconWithBg: Boolean = true,
        var isSuggestedGame: Boolean = false,
        var filterId: String = ""
) : GameInfo(id,
        integrationType,
        gameType,
        gameTechnology = gameTechnology
), Parcelable {

    /**
     * Builds a LobbyGameInfo from any GameInfo. Description, name, icon paths and the other
     * lobby-only fields keep their defaults until the matching setter is called.
     */
    class Builder(gameInfo: GameInfo) {

        private val mGameInfo: LobbyGameInfo = LobbyGameInfo(
                id = gameInfo.id,
                integrationType = gameInfo.integrationType,
                gameType = gameInfo.gameType,
                gameTechnology = gameInfo.gameTechnology,
                title = gameInfo.title,
                betPerLine = gameInfo.betPerLine,
                lines = gameInfo.lines)

        /**
         * The remaining base fields are copied here because the primary constructor does not take
         * them. This runs after mGameInfo is initialised, since property initializers and init
         * blocks execute in declaration order.
         */
        init {
            mGameInfo.liveGameId = gameInfo.liveGameId
            mGameInfo.tableId = gameInfo.tableId
            mGameInfo.networkId = gameInfo.networkId
            mGameInfo.physicalTableId = gameInfo.physicalTableId
            mGameInfo.categories = gameInfo.categories
            mGameInfo.filter = gameInfo.filter
            mGameInfo.isFunModeDisabled = gameInfo.isFunModeDisabled
            mGameInfo.gameProvider = gameInfo.gameProvider
            mGameInfo.gameURL = gameInfo.gameURL
            mGameInfo.gameType = gameInfo.gameType
            mGameInfo.jackpotIds = gameInfo.jackpotIds
            mGameInfo.gameTechnology = gameInfo.gameTechnology
            mGameInfo.externalGameId = gameInfo.externalGameId
            mGameInfo.imageUrls = gameInfo.imageUrls
            mGameInfo.tileLabelStyle = gameInfo.tileLabelStyle
        }

        fun setAssetsFolder(assetsFolder: String): Builder {
            mGameInfo.assetsFolder = assetsFolder
            return this
        }

        fun setDescription(description: String?): Builder {
            mGameInfo.description = description
            return this
        }

        fun setIconBrandingUrl(iconBrandingUrl: String?): Builder {
            mGameInfo.iconBrandingUrl = iconBrandingUrl
            return this
        }

        fun setIconUrl(iconUrl: String?): Builder {
            mGameInfo.iconUrl = iconUrl
            return this
        }

        fun setIconWithBg(iconWithBg: Boolean): Builder {
            mGameInfo.isIconWithBg = iconWithBg
            return this
        }

        fun setIsAnimated(isAnimated: Boolean): Builder {
            mGameInfo.isAnimatedGameTile = isAnimated
            return this
        }

        fun setLastPlayedDate(lastPlayedDate: Long): Builder {
            mGameInfo.lastPlayedDate = lastPlayedDate
            return this
        }

        fun setLoadingIcon(loadingIcon: String?): Builder {
            mGameInfo.loadingIcon = loadingIcon
            return this
        }

        fun setName(name: String): Builder {
            mGameInfo.name1 = name
            return this
        }

        fun setRiskLevel(riskLevel: String): Builder {
            mGameInfo.riskLevel = riskLevel
            return this
        }

        /**
         * Returns the builder's own instance without copying it, so any setter called after build
         * changes the object already handed out.
         */
        fun build(): LobbyGameInfo = mGameInfo
    }

    /**
     * Keys that getScreenshot maps to file suffixes. An unrecognised key adds no suffix.
     */
    object Screenshot {
        const val TYPE_MAIN = "main"
        const val TYPE_BIG_WIN = "big_win"
        const val TYPE_BONUS = "bonus"
    }

    /**
     * Icon size keys. TYPE_GM has no branch in getImageIconEnd or getImageUrl, so it gets an empty
     * suffix and falls back to the 5x5 url.
     */
    object Icons {
        const val TYPE_10X10 = "10x10"
        const val TYPE_15X10 = "15x10"
        const val TYPE_15X20 = "15x20"
        const val TYPE_GM = "g_m"
        const val TYPE_30X10 = "30x10"

        @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
        @StringDef(TYPE_10X10, TYPE_15X10, TYPE_15X20, TYPE_GM, TYPE_30X10)
        annotation class Type
    }

    companion object {

        const val HTTPS_PREFIX = "https://"

        const val HTTP_PREFIX = "http://"

        const val WEBP_EXTENSION = "webp"

        const val PNG_EXTENSION = "png"

        const val JIRA_BRAND_NAME_PLACEHOLDER = "{brand}"

        /**
         * Placeholder instance with a blank id and no integration type, used where a non-null game
         * is required.
         */
        fun empty(): LobbyGameInfo = LobbyGameInfo(
                id = "",
                integrationType = null,
                gameType = null,
                gameTechnology = GameTechnology.NULL.value,
                title = "")

        fun createBingoGame(gameId: String): LobbyGameInfo = LobbyGameInfo(
                id = gameId,
                integrationType = IntegrationType.BINGO,
                gameTechnology = GameTechnology.BINGO.value)

        fun liveMockGameInfo(id: String, integrationType: IntegrationType): LobbyGameInfo = LobbyGameInfo(
                id = id,
                integrationType = integrationType,
                gameType = GameType.LIVE.value,
                gameTechnology = GameTechnology.LIVE.value
        )

        /**
         * Maps a size key to the file ending appended after the id. For example, TYPE_15X10 with
         * webp gives "_icon_15x10.webp". A null key, TYPE_GM or an unknown key gives "".
         */
        fun getImageIconEnd(iconType: String?, extension: String = PNG_EXTENSION): String {
            return when (iconType) {
                Icons.TYPE_10X10 -> "_icon_10x10.$extension"
                Icons.TYPE_15X10 -> "_icon_15x10.$extension"
                Icons.TYPE_15X20 -> "_icon_15x20.$extension"
                Icons.TYPE_30X10 -> "_icon_30x10.$extension"
                else -> ""
            }
        }

        /**
         * Only the 10x10 and 15x10 keys select their own entry. 15x20, 30x10, TYPE_GM, null and
         * anything else return imageUrl5x5.
         */
        fun getImageUrl(iconType: String?, imageUrls: ImageUrls): String {
            return when (iconType) {
                Icons.TYPE_10X10 -> imageUrls.imageUrl10x10
                Icons.TYPE_15X10 -> imageUrls.imageUrl15x10
                else -> imageUrls.imageUrl5x5
            }
        }
    }

    /**
     * Passes the four required values to the primary constructor and then assigns the rest,
     * including title, betPerLine, lines and riskLevel, which would otherwise keep their defaults.
     */
    constructor(other: LobbyGameInfo) : this(id = other.id,
                                             integrationType = other.integrationType,
                                             gameType = other.gameType,
                                             gameTechnology = other.gameTechnology) {
        this.liveGameId = other.liveGameId
        this.tableId = other.tableId
        this.networkId = other.networkId
        this.physicalTableId = other.physicalTableId
        this.filter = other.filter
        this.categories = other.categories
        this.isFunModeDisabled = other.isFunModeDisabled
        this.gameProvider = other.gameProvider
        this.gameURL = other.gameURL
        this.gameType = other.gameType
        this.jackpotIds = other.jackpotIds
        this.name1 = other.name1
        this.description = other.description
        this.iconUrl = other.iconUrl
        this.iconBrandingUrl = other.iconBrandingUrl
        this.assetsFolder = other.assetsFolder
        this.loadingIcon = other.loadingIcon
        this.lastPlayedDate = other.lastPlayedDate
        this.isIconWithBg = other.isIconWithBg
        this.isAnimatedGameTile = other.isAnimatedGameTile
        this.isSuggestedGame = other.isSuggestedGame
        this.gameTechnology = other.gameTechnology
        this.title = other.title
        this.betPerLine = other.betPerLine
        this.lines = other.lines
        this.riskLevel = other.riskLevel
        this.externalGameId = other.externalGameId
        this.imageUrls = other.imageUrls
        this.filterId = other.filterId
        this.tileLabelStyle = other.tileLabelStyle
    }

    val name: String
        get() {
            // Looks up a display name for name1. If the lookup returns name1 unchanged, the game
            // title is used instead. For example, name1 "slots_a" that maps back to "slots_a"
            // yields title.
            val name = com.bralevo.unified.commons.game.GameInfo.get().getGameName(name1)
            return if (name == name1) title else name
        }

    // Without a configured brand name there is no branded icon url.
    private fun formationIconUrlJiraBrandName(iconBrandingUrl: String): String {
        // Fills the {brand} placeholder with the configured brand name.
        return if (BuildConfig.JIRA_BRAND_NAME.isNotBlank()) {
            iconBrandingUrl.replace(JIRA_BRAND_NAME_PLACEHOLDER, BuildConfig.JIRA_BRAND_NAME)
        } else {
            ""
        }
    }

    /**
     * For example, bg=false and gameName=true gives "/icons/icons_no_bg_with_game_names/".
     */
    private fun getIconPrefix(bg: Boolean, gameName: Boolean): String {
        return "/icons/icons%1\$s%2\$s/".format(
                if (bg) "" else "_no_bg",
                if (gameName) "_with_game_names" else "_no_game_names"
        )
    }

    /**
     * A blank base url returns "", so an empty branding url leads to an empty brand URI rather
     * than a partial path.
     */
    private fun formationRawUrl(iconUrl: String, iconPrefix: String, iconType: String?, fileExtension: String, isLoggedIn: Boolean): String {
        return if (iconUrl.isNotBlank()) {
            // With id "g1", prefix "/icons/icons_with_game_names/", key TYPE_10X10 and png, this
            // appends "/g1/icons/icons_with_game_names/g1_icon_10x10.png" to the resolved assets
            // path.
            val iconEnd = getImageIconEnd(iconType, fileExtension)
            (Utils.resolveRelativePath(assetsFolder, iconUrl) + "/" + id +
                    iconPrefix + id +
                    iconEnd)
                    .replace("{userState}", if (isLoggedIn) "loggedIn" else "loggedOut")
        } else {
            ""
        }
    }

    fun getImageIcon(imageIconSize: String?, bg: Boolean, gameName: Boolean, isLoggedIn: Boolean, useWebp: Boolean = false): IconUrlHolder {
        // Both icon fields are required here: !! throws if either was never set through the
        // Builder or the copy constructor.
        val branding: String = formationIconUrlJiraBrandName(iconBrandingUrl!!)
        val game = iconUrl!!
        val (brand, regular) = imageUrls?.let { imageUrls: ImageUrls ->
            val imageUrl = getImageUrl(imageIconSize, imageUrls)
            // A relative imageUrl is appended to both base urls after any trailing slash is
            // dropped, so the join has a single slash. An absolute http or https url becomes the
            // regular icon, and the branded one is left empty.
            if (!imageUrl.startsWith(HTTP_PREFIX) && !imageUrl.startsWith(HTTPS_PREFIX)) {
                Pair(branding.removeSuffix("/") + imageUrl, game.removeSuffix("/") + imageUrl)
            } else {
                Pair<String, String>("", imageUrl)
            }
        } ?: kotlin.run {
            val iconPrefix = getIconPrefix(bg, gameName)
            // WebP is used only when the tile is animated and the caller asks for it. Otherwise
            // PNG is used.
            val fileExtension = if (isAnimatedGameTile && useWebp) WEBP_EXTENSION else PNG_EXTENSION
            Pair(formationRawUrl(branding, iconPrefix, imageIconSize, fileExtension, isLoggedIn),
                 formationRawUrl(game, iconPrefix, imageIconSize, fileExtension, isLoggedIn))
        }

        Logger.d("LobbyGameInfo", "getImageIcon $id $branding $game $brand $regular")

        // An empty string parses to an empty Uri, which the IconUrlHolder receives when a branded
        // or regular url is missing.
        return IconUrlHolder(Uri.parse(brand), Uri.parse(regular))
    }

    fun getScreenshot(screenshotType: String, isLoggedIn: Boolean): Uri {
        // An unknown type gives no suffix, so the path ends at "screen_<id>" with no extension.
        val type = when (screenshotType) {
            Screenshot.TYPE_MAIN -> "_main.png"
            Screenshot.TYPE_BONUS -> "_bonus.png"
            Screenshot.TYPE_BIG_WIN -> "_big_win.png"
            else -> ""
        }
        // No separator is inserted after the resolved path, so the id follows it directly. The
        // screens folder sits under the game id, for example
        // "<path>g1/screens/screen_g1_main.png".
        return Uri.parse("${Utils.resolveRelativePath(assetsFolder, iconUrl!!)}$id/screens/screen_$id$type"
                                 .replace("{userState}", if (isLoggedIn) "loggedIn" else "loggedOut"))
    }
}
