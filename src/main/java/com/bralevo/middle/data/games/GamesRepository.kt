/*
 * Declares the game catalogue contract: lookups of games and lobby games by several kinds of id,
 * plus categories, game sections, recently played records, favourites and feature switches.
 * Catalogue reads are synchronous. Play-history writes are suspend calls, and favourites can also
 * be watched as a Flow. A few setters take a GameContentConfig, an optional brand location suffix
 * or a CDN choice, and the remaining members read settings and catalogue data.
 */
package com.bralevo.middle.data.games

import com.bralevo.middle.data.content.ContentFilter
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.FavoriteAction
import com.bralevo.middle.model.GameRecord
import com.bralevo.middle.model.config.GameContentConfig
import com.bralevo.middle.model.config.filters.FilterData
import com.bralevo.middle.model.config.filters.FilterMode
import com.bralevo.middle.model.config.lobby.SearchMode
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.GameIntegrationInterface
import com.bralevo.unified.commons.model.GameSection
import com.bralevo.unified.commons.model.LobbyGameInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface GamesRepository : BingoImageUrlContainer {
    fun areGameSectionsEnabled(): Boolean
    fun getGameIntegrationInterface(type: GameInfo.IntegrationType): GameIntegrationInterface?
    fun getGame(id: String, prefetch: Boolean = false): GameInfo?
    val games: List<GameInfo>
    val brandGames: List<GameInfo>
    val brandGamesIds: List<String>
    val lobbyGamesMap: Map<String, LobbyGameInfo>
    val gameSectionsRaw: Map<String, GameSection>
    val lobbyGames: List<LobbyGameInfo>
    /**
     * The three overloads choose lobby games by a flag, by a Category, or by a Filter predicate.
     */
    fun getLobbyGames(includeDisabledOn: Boolean): List<LobbyGameInfo>
    fun getLobbyGames(category: Category): List<LobbyGameInfo>
    /**
     * Filter is a fun interface, so the caller can pass a lambda that takes a LobbyGameInfo and
     * returns a Boolean.
     */
    fun getLobbyGames(filter: Filter): List<LobbyGameInfo>
    fun getLobbyGame(gameId: String?, prefetch: Boolean = false): LobbyGameInfo?
    fun isGameAvailable(imsGameId: String): Boolean
    fun getGameByExternalGameId(externalGameId: String): GameInfo?
    suspend fun getRecentlyPlayed(): List<GameRecord>
    suspend fun saveLastPlayedDate(game: GameInfo, lastPlayedTime: Long)
    suspend fun removeLastPlayedDate(game: GameInfo)
    val categories: List<Category>
    val isAutoscrollCategoryEnabled: Boolean
    val isOneClickGameLaunchEnabled: Boolean
    fun isBingoGameInfoFeaturesInfoEnabled(): Boolean
    fun isBingoGameInfoJpInfoEnabled(): Boolean
    fun getBingoGameTypeIcons(): Map<String, List<String>>
    fun getCategory(id: String): Category?
    fun getImsGameId(gameId: String): String
    val animatedGameTiles: Set<String>?
    val gameInfoShownGame: MutableSharedFlow<Pair<Int, Boolean>>
    fun isSelectedFirstCategory(): Boolean
    /**
     * getFiltersGameSections and updateGameSections default to the same screen id. Unless the
     * caller gives another id, both refer to the home game sections screen.
     */
    fun getFiltersGameSections(screenId: String = "home_game_sections:home_game_sections"): List<GameSection>
    fun getLocalizedGameType(game: LobbyGameInfo): String
    fun updateGameSections(
        sectionGamesMap: Map<String, List<String>>,
        screenId: String = "home_game_sections:home_game_sections",
    )

    /**
     * Merging with server favourites and reading or adding favourite actions are suspend calls.
     * The favourites count and isFavorite checks are synchronous.
     */
    suspend fun mergeWithFavoritesFromServer(ids: List<String>)
    suspend fun getFavoriteActions(): List<FavoriteAction>
    suspend fun addFavoriteAction(id: String, isLocal: Boolean): FavoriteAction?
    suspend fun removeFavoriteActions(ids: List<String>)
    fun getFavoritesCount(): Int
    fun isFavorite(id: String): Boolean
    fun getFavorites(): Flow<List<LobbyGameInfo>>

    fun setGameContentConfig(config: GameContentConfig)
    /**
     * This overload also takes a nullable brand location suffix.
     */
    fun setGameContentConfig(config: GameContentConfig, brandLocationSuffix: String?)

    fun setUseDefaultCdn(useDefaultCdn: Boolean)

    fun isOneClickGameLaunchEnabled(game: GameInfo): Boolean

    fun hasDownloadableContent(): Boolean

    fun getSearchMode(): SearchMode

    val filterMode: FilterMode

    /**
     * GameDetailsScreenVersion's from() helper maps null or unknown strings to ONE, so only "1"
     * and "2" pick a version explicitly.
     */
    val gameDetailsScreenVersion: GameDetailsScreenVersion

    val gameFilters: List<FilterData>

    /**
     * Fixes ContentFilter.Predicate to LobbyGameInfo, so a single lambda implements call.
     */
    fun interface Filter : ContentFilter.Predicate<LobbyGameInfo>
}
