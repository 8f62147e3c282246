/*
 * Holds one game content configuration and answers game, lobby, category, section and favorites
 * queries from indexes built out of it. Call setGameContentConfig first: it stores the config,
 * indexes raw sections, brand games, all games and categories, then fillLobbyGamesInfo resolves
 * each game's technology and builds LobbyGameInfo entries with CDN URLs. Most getters then read
 * those indexes, several through !! that throws before a config is set, and pass results through
 * ContentFilter. Filtered section lists are cached per filter name, cleared on each config load
 * and patched by updateGameSections. Favorites and play history go straight to GamesDatabase.
 */
package com.bralevo.middle.data.games

import android.text.TextUtils
import com.bralevo.game.GameWrapperFactory
import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.content.ContentFilter
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.FavoriteAction
import com.bralevo.middle.model.GameRecord
import com.bralevo.middle.model.config.GameContentConfig
import com.bralevo.middle.model.config.filters.FilterData
import com.bralevo.middle.model.config.filters.FilterMode
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.middle.model.config.lobby.SearchMode
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.GameIntegrationInterface
import com.bralevo.unified.commons.model.GameSection
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.gameCodeSuffix
import com.bralevo.unified.commons.realmdb.GamesDatabase
import com.bralevo.unified.commons.utils.Utils
import com.bralevo.unified.config.utils.MultiDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

/**
 * Every index below is replaced together on each setGameContentConfig call, so readers see the
 * state of the latest config.
 */
class GamesRepositoryImpl(
    private val gamesDatabase: GamesDatabase,
    private val repository: Repository,
    private val contentFilter: ContentFilter,
    private val multiDomain: MultiDomain,
) : GamesRepository {

    /**
     * Stays null until setGameContentConfig; getters that dereference it with !! throw before
     * then.
     */
    private var gameContentConfig: GameContentConfig? = null

    /**
     * Only games listed in gamesNames that the config can resolve; fullGamesMap holds every game
     * in the config.
     */
    private var gamesMap: Map<String, GameInfo>? = null
    /**
     * Brand lobby games in gamesNames order, or every supported game when gamesNames is empty.
     */
    private var lobbyGamesList: List<LobbyGameInfo>? = null
    /**
     * Every game with a supported technology, whether or not the brand lists it.
     */
    private var fullLobbyGamesMap: Map<String, LobbyGameInfo>? = null
    private var fullGamesMap: Map<String, GameInfo>? = null
    /**
     * Same entries as lobbyGamesList keyed by id, used for direct lookups.
     */
    private var lobbyGamesById: Map<String, LobbyGameInfo>? = null

    private var categoriesById: MutableMap<String, Category>? = null
    /**
     * When true and no web launch URL is given, asset CDN paths come from the licensee config;
     * otherwise the web launch URL is used as the base.
     */
    private var isUseDefaultCdn = true

    override val gameInfoShownGame = MutableSharedFlow<Pair<Int, Boolean>>()
    /**
     * Keyed by filter section name; an empty list counts as a miss, so it is rebuilt on the next
     * read.
     */
    private val gameSectionsFiltered: MutableMap<String, List<GameSection>> =
        mutableMapOf()// cached filtered game sections
    override val gameSectionsRaw: MutableMap<String, GameSection> = mutableMapOf()

    override suspend fun addFavoriteAction(gameId: String, add: Boolean): FavoriteAction? {
        return gamesDatabase.addFavoriteAction(gameId, add)
    }

    override fun areGameSectionsEnabled(): Boolean {
        return gameContentConfig?.gameSectionsEnabled ?: false
    }

    /**
     * Builds the lobby collections from gameContentConfig, and mutates the config's GameInfo
     * objects in place by rewriting gameTechnology and filling integrationType.
     */
    private fun fillLobbyGamesInfo(webLaunchUrl: String?) {
        val lobbyGamesList = ArrayList<LobbyGameInfo>()
        val idToLobbyGameMap = LinkedHashMap<String, LobbyGameInfo>()
        // Hold Lobby version of all games even non-supported
        var allGamesMapTmp: MutableMap<String, LobbyGameInfo> = LinkedHashMap()

        // With webLaunchUrl empty and the default CDN on, this becomes processUrl(assets CDN) +
        // "/"; with webLaunchUrl "x" it becomes "x/".
        val gamesAssetsCDN =
            (if (TextUtils.isEmpty(webLaunchUrl) && isUseDefaultCdn) multiDomain.processUrl(
                getGamesAssetsCdn()
            ) else webLaunchUrl) + "/"
        val gamesAssetsBrandingCDN =
            (if (TextUtils.isEmpty(webLaunchUrl) && isUseDefaultCdn) multiDomain.processUrl(
                getGamesAssetsBrandingCdn()
            ) else webLaunchUrl) + "/"
        val portalCDN = repository.configs.licenseeEnvironmentConfig.gamesPortalCdnPath + "/"

        val isIconWithBg = repository.configs.layoutInfo.isGameIconWithBg

        // Throws if called before a config is stored, which is why setGameContentConfig assigns
        // the config before calling this.
        val gameContent = gameContentConfig!!

        // Step 1. Slice all games by technology
        for (gameInfo in gameContent.games) {
            // Null-technology logic
            if (gameInfo.gameTechnology == GameInfo.GameTechnology.NULL.value) {
                // A NULL technology is looked up by the game code suffix; when no mapping exists
                // it stays NULL and the game is skipped below.
                val realTechnology = gameContent.gameTechnologiesMapping[gameInfo.gameCodeSuffix()]
                if (realTechnology != null) {
                    gameInfo.gameTechnology = realTechnology
                }
            }

            // Setting override logic
            val settingsMap = gameContent.gameTechnologiesSettings
            // Applied once: if the technology's settings name a non-empty overriddenTechnology the
            // game takes it, and that new technology's own override is not followed.
            gameInfo.gameTechnology = settingsMap[gameInfo.gameTechnology]
                ?.setting?.overriddenTechnology
                .takeIf { !it.isNullOrEmpty() } ?: gameInfo.gameTechnology

            if (GameInfo.GameTechnology.NULL.value == gameInfo.gameTechnology) continue
            // A technology with no settings entry counts as unsupported, so the game is left out
            // of every lobby collection.
            val wrapper = settingsMap[gameInfo.gameTechnology] ?: continue

            val id = gameInfo.id
            // For id "abc" this gives "<assetsCDN>/abc/loading/abc_loading.png".
            val newIconUrl = "$gamesAssetsCDN$id/loading/" + id + "_loading.png"

            // An integration type already set on the game wins; the technology's setting only
            // fills a null.
            gameInfo.integrationType = gameInfo.integrationType
                ?: settingsMap[gameInfo.gameTechnology]?.setting?.integrationType

            // A missing folder becomes "", so the assets folder set below is just "/".
            val assetsFolder = wrapper.setting.gameAssetsFolder ?: ""
            // Games without their own imageUrls take icons from the games asset CDNs; games with
            // imageUrls use the portal CDN for both icon kinds.
            val builder = LobbyGameInfo.Builder(gameInfo)
                .setName(id)
                .setRiskLevel(gameInfo.riskLevel)
                .setIconUrl(if (gameInfo.imageUrls == null) gamesAssetsCDN else portalCDN)
                .setIconBrandingUrl(if (gameInfo.imageUrls == null) gamesAssetsBrandingCDN else portalCDN)
                .setAssetsFolder("$assetsFolder/")

            val gameInfoInternal = builder.build()
            gameInfoInternal.isAnimatedGameTile = gameContent.animatedGameTiles.contains(gameInfo.id)
            gameInfoInternal.loadingIcon = newIconUrl
            gameInfoInternal.isIconWithBg = isIconWithBg

            // Just add everything. It will be filtered later
            lobbyGamesList.add(gameInfoInternal)
            // Duplicate ids keep the last entry in both maps, while the list keeps every copy.
            idToLobbyGameMap[gameInfoInternal.id] = gameInfoInternal
            allGamesMapTmp[gameInfoInternal.id] = gameInfoInternal
        }

        // Step 2. Choose games included in Brand environment
        if (gameContent.gamesNames.isNotEmpty()) {
            val lobbyGames: MutableList<LobbyGameInfo> =
                ArrayList(gameContent.gamesNames.size)
            val allLobbyGames: MutableList<LobbyGameInfo> =
                ArrayList(gameContent.games.size)

            for (gameId in gameContent.gamesNames) {
                val lobbyGame = allGamesMapTmp[gameId]
                if (lobbyGame != null) lobbyGames.add(lobbyGame)
            }

            for (gameInfo in gameContent.games) {
                val lobbyGame = allGamesMapTmp[gameInfo.id]
                if (lobbyGame != null) {
                    allLobbyGames.add(lobbyGame)
                }
            }

            val idToLobbyGameMap2 = HashMap<String, LobbyGameInfo>()
            for (gameInfo in lobbyGames) {
                idToLobbyGameMap2[gameInfo.id] = gameInfo
            }

            val allGamesMapTmp2: MutableMap<String, LobbyGameInfo> = HashMap<String, LobbyGameInfo>()
            for (gameInfo in allLobbyGames) {
                allGamesMapTmp2[gameInfo.id] = gameInfo
            }

            this.lobbyGamesList = lobbyGames
            this.lobbyGamesById = idToLobbyGameMap2
            this.fullLobbyGamesMap = allGamesMapTmp2
        } else {
            this.lobbyGamesList = lobbyGamesList
            this.lobbyGamesById = idToLobbyGameMap
            this.fullLobbyGamesMap = allGamesMapTmp
        }

        // Cached sections came from the previous config, so they are dropped and rebuilt on
        // demand.
        gameSectionsFiltered.clear()
    }

    override val animatedGameTiles: Set<String>? get() {
        return gameContentConfig?.animatedGameTiles
    }

    override fun getBingoGameTypeIcons(): Map<String, List<String>> {
        val url = gameContentConfig?.bingoGameTypeIcons
        return url ?: emptyMap()
    }

    override fun getBingoImagesUrl(): String = Utils.resolveRelativePath(
        gameContentConfig?.gameTechnologiesSettings?.get(GameInfo.GameTechnology.BINGO.value)?.setting?.gameAssetsFolder
            ?: "",
        multiDomain.processUrl(getGamesAssetsCdn())
    )

    override val brandGames: List<GameInfo> get() {
        val games = this.games
        val brandGames: MutableList<GameInfo> = ArrayList()

        for (info in games) {
            // Starts from the content-filtered games, so the result follows config order rather
            // than gamesNames order.
            if (gameContentConfig?.gamesNames?.contains(info.id) == true) {
                brandGames.add(info)
            }
        }

        return brandGames
    }

    override val brandGamesIds: List<String> get() {
        // Result keeps gamesNames order but drops names the content filter removes or the config
        // does not contain.
        val allLobbyGameIds = contentFilter.filterItems(gameContentConfig!!.games)
            .map { gameInfo: GameInfo -> gameInfo.id }.toSet()  // To filter games names we have to use content filtering
        return gameContentConfig?.gamesNames?.filter { allLobbyGameIds.contains(it) } ?: listOf()
    }

    override val categories: List<Category> get() {
        return gameContentConfig!!.categories
    }

    override fun getCategory(id: String): Category? {
        return categoriesById?.get(id)
    }

    override suspend fun getFavoriteActions(): List<FavoriteAction> {
        return gamesDatabase.getFavoriteActions().orEmpty()
    }

    override fun getFavorites(): Flow<List<LobbyGameInfo>> {
        return gamesDatabase.getFavorites().map { fl: List<GameRecord> ->
            fl
                .sortedByDescending { record: GameRecord -> record.favoritesChangeDate }
                .mapNotNull { record: GameRecord -> getLobbyGame(record.gameId) }
                .toMutableList()
        }
    }

    override fun getFavoritesCount(): Int {
        return gamesDatabase.getFavoritesCount()
    }

    override val filterMode: FilterMode get() {
        val filterMode = gameContentConfig?.filterMode
        // An absent or unknown value maps to FilterMode.NONE.
        return FilterMode.entries.firstOrNull { it.value == filterMode } ?: FilterMode.NONE
    }

    override fun getFiltersGameSections(filterNameSection: String): List<GameSection> {
        // A cached empty result is not trusted, so filters that match nothing are recomputed on
        // each call.
        val cache = gameSectionsFiltered.getOrDefault(filterNameSection, emptyList())
        // return cache if not empty
        if (cache.isNotEmpty()) return cache

        val homeGameSectionsMap = mutableMapOf<String, GameSection>()
        gameContentConfig?.gameSections?.forEach { section ->
            homeGameSectionsMap[section.sectionId] = section
        }

        val newSections = mutableListOf<GameSection>()

        val gameSectionRules: OrderedJSONObject<ContentRule>? =
            if (filterNameSection == "home_game_sections:home_game_sections") {
                repository.configs.filters.gameSectionsRules
            } else {
                repository.configs.filters[filterNameSection]
            }

        // populate new filtered list of game sections
        gameSectionRules?.orderedContent?.forEach { item ->
            val filtered = homeGameSectionsMap[item.id]

            if (null != filtered) {
                newSections.add(filtered)
            }
        }

        // always create default cache element (empty list or sections)
        gameSectionsFiltered[filterNameSection] = newSections

        return newSections
    }

    override fun getGame(gameId: String, full: Boolean): GameInfo? {
        // Throws if no config has been set; full selects from every game instead of only brand
        // games.
        val gameInfo = if (full) fullGamesMap!![gameId] else gamesMap!![gameId]
        return contentFilter.filterItem(gameInfo)
    }

    override fun getGameByExternalGameId(gameId: String): GameInfo? {
        // Linear scan over brand games only, with no content filtering applied.
        return gamesMap?.values?.firstOrNull { it.externalGameId == gameId }
    }

    override val gameDetailsScreenVersion: GameDetailsScreenVersion get() {
       return gameContentConfig?.gameDetailsScreenVersion?.let { from(it) }
            ?: GameDetailsScreenVersion.ONE
    }


    override val gameFilters: List<FilterData> get() {
        return gameContentConfig!!.filterData
    }

    override fun getGameIntegrationInterface(integrationType: GameInfo.IntegrationType): GameIntegrationInterface? {
        // Interfaces are keyed by the lowercase enum name, so IntegrationType.X is looked up as
        // "x".
        return gameContentConfig?.gameIntegrationInterfaces?.get(integrationType.name.lowercase())
    }

    override val games: List<GameInfo> get() {
        return contentFilter.filterItems(gameContentConfig!!.games)
    }

    private fun getGamesAssetsBrandingCdn(): String {
        // Branding assets fall back to the general games CDN when no branding path is configured;
        // getGamesAssetsCdn applies the same fallback.
        return if (TextUtils.isEmpty(repository.configs.licenseeEnvironmentConfig.gameAssetsBrandingCdnPath))
            repository.configs.licenseeEnvironmentConfig.gamesCdnPath
        else repository.configs.licenseeEnvironmentConfig.gameAssetsBrandingCdnPath
    }

    private fun getGamesAssetsCdn(): String {
        return if (TextUtils.isEmpty(repository.configs.licenseeEnvironmentConfig.gamesAssetsCdnPath))
            repository.configs.licenseeEnvironmentConfig.gamesCdnPath
        else repository.configs.licenseeEnvironmentConfig.gamesAssetsCdnPath
    }

    override fun getImsGameId(externalId: String): String {
        // Tries the id as a brand lobby id, then as an external id, and returns the input
        // unchanged when neither matches.
        return lobbyGamesById?.get(externalId)?.id ?: lobbyGamesList?.firstOrNull { it.externalGameId == externalId }?.id
        ?: externalId
    }

    override fun getLobbyGame(gameId: String?, full: Boolean): LobbyGameInfo? {
        gameId ?: return null
        // Returns null before lobby data exists; lobbyGamesById is assigned together with
        // fullLobbyGamesMap, so the !! below holds once this check passes.
        val fullLobbyGamesMap = fullLobbyGamesMap ?: return null
        val gameInfo = if (full) fullLobbyGamesMap[gameId] else lobbyGamesById!![gameId]
        return contentFilter.filterItem(gameInfo)
    }

    override val lobbyGames: List<LobbyGameInfo> get() {
        return contentFilter.filterItems(lobbyGamesList!!)
    }

    override fun getLobbyGames(full: Boolean): List<LobbyGameInfo> {
        // With full set, every supported game is returned, unfiltered; otherwise the brand lobby
        // games that the content filter allows.
        return if (full) fullLobbyGamesMap?.values?.toList() ?: emptyList() else contentFilter.filterItems(lobbyGamesList ?: emptyList())
    }

    override fun getLobbyGames(filter: GamesRepository.Filter): List<LobbyGameInfo> {
        return contentFilter.filterItems(lobbyGamesList!!, filter)
    }

    override fun getLobbyGames(category: Category): List<LobbyGameInfo> {
        // Games whose categories are null never match a category.
        return contentFilter.filterItems<LobbyGameInfo>(lobbyGamesList!!.filter { it.categories?.contains(category.id) == true })
    }

    override val lobbyGamesMap: Map<String, LobbyGameInfo> get() {
        // If two games share an id, the later one wins in the map.
        return lobbyGames.associateBy { it.id }
    }

    override fun getLocalizedGameType(lobbyGameInfo: LobbyGameInfo): String {
        return I18N.get().getGameType(lobbyGameInfo.gameType ?: "")
    }

    override suspend fun getRecentlyPlayed(): List<GameRecord> {
        return gamesDatabase.getRecentlyPlayed().orEmpty()
    }

    override fun getSearchMode(): SearchMode {
        val searchMode = gameContentConfig?.searchMode
        return SearchMode.entries.firstOrNull { it.value == searchMode } ?: SearchMode.DEFAULT
    }

    override fun hasDownloadableContent(): Boolean {
        val lobbyGames = this.lobbyGames
        if (lobbyGames.isNotEmpty()) {
            for (lobbyGame in lobbyGames) {
                // Stops at the first game whose wrapper supports updates; an empty lobby yields
                // false.
                if (GameWrapperFactory.getGameWrapper(lobbyGame).isSupportGameUpdates) {
                    return true
                }
            }
        }

        return false
    }

    override val isAutoscrollCategoryEnabled: Boolean get() {
        return gameContentConfig?.autoscrollCategoryEnabled ?: false
    }

    override fun isBingoGameInfoFeaturesInfoEnabled(): Boolean {
        return gameContentConfig?.bingoGameInfoFeaturesInfoEnabled ?: false
    }

    override fun isBingoGameInfoJpInfoEnabled(): Boolean {
        return gameContentConfig?.bingoGameInfoJpInfoEnabled ?: false
    }

    override fun isFavorite(gameId: String): Boolean {
        return gamesDatabase.isFavorite(gameId)
    }

    override fun isGameAvailable(gameId: String): Boolean {
        return getGame(gameId) != null
    }

    private fun isGameLive(gameInfo: GameInfo): Boolean {
        return GameInfo.GameTechnology.isLive(gameInfo.gameTechnology)
    }

    override val isOneClickGameLaunchEnabled: Boolean get() {
        return gameContentConfig?.oneClickGameLaunchEnabled ?: false
    }

    override fun isOneClickGameLaunchEnabled(gameInfo: GameInfo): Boolean {
        // Live-technology games never use one-click launch, even when the feature is on.
        return isOneClickGameLaunchEnabled && !isGameLive(gameInfo)
    }

    override fun isSelectedFirstCategory(): Boolean {
        return gameContentConfig?.selectedFirstCategory ?: false
    }

    override suspend fun mergeWithFavoritesFromServer(records: List<String>) {
        gamesDatabase.mergeWithFavoritesFromServer(records)
    }

    override suspend fun removeFavoriteActions(gameIds: List<String>) {
        gamesDatabase.removeFavoriteActions(gameIds)
    }

    override suspend fun removeLastPlayedDate(gameInfo: GameInfo) {
        gamesDatabase.removeLastPlayedDate(gameInfo)
    }

    override suspend fun saveLastPlayedDate(gameInfo: GameInfo, lastPlayedDate: Long) {
        gamesDatabase.saveLastPlayedDate(gameInfo, lastPlayedDate)
    }

    override fun setGameContentConfig(gameContentConfig: GameContentConfig) {
        setGameContentConfig(gameContentConfig, null)
    }

    override fun setGameContentConfig(gameContentConfig: GameContentConfig, webLaunchUrl: String?) {
        // Must come first, because fillLobbyGamesInfo reads this field.
        this.gameContentConfig = gameContentConfig

        // game sections
        gameSectionsRaw.clear()
        gameContentConfig.gameSections.forEach { gameSectionsRaw[it.sectionId] = it }

        val gamesMap = HashMap<String, GameInfo>(gameContentConfig.games.size)
        val fullGamesMap = HashMap<String, GameInfo>(gameContentConfig.games.size)

        // Brand games are taken in gamesNames order, and names the config cannot resolve are
        // skipped.
        gameContentConfig.gamesNames.asSequence().mapNotNull { gameContentConfig.getGame(it) }
            .forEach { gameInfo: GameInfo -> gamesMap[gameInfo.id] = gameInfo }

        gameContentConfig.games.forEach { gameInfo: GameInfo ->
            fullGamesMap[gameInfo.id] =
                gameInfo
        }

        this.gamesMap = gamesMap
        this.fullGamesMap = fullGamesMap

        val categories: MutableMap<String, Category> = HashMap<String, Category>()
        for (category in gameContentConfig.categories) {
            categories[category.id] = category
        }

        this.categoriesById = categories

        // Runs last so the lobby entries are built from the newly stored config, and it also
        // clears the section cache.
        fillLobbyGamesInfo(webLaunchUrl)
    }

    override fun setUseDefaultCdn(isUseDefaultCdn: Boolean) {
        this.isUseDefaultCdn = isUseDefaultCdn
    }

    /**
     * Applies server-supplied game lists: an empty list removes a section, a non-empty one
     * replaces it in gameSectionsRaw with a new section made from those ids.
     */
    override fun updateGameSections(dynamicSections: Map<String, List<String>>, filterNameSection: String) {
        // update raw game sections list
        for ((sectionId, ids) in dynamicSections) {
            if (ids.isEmpty()) {
                gameSectionsRaw.remove(sectionId)
            } else {
                gameSectionsRaw[sectionId] = GameSection.withIdAndGameList(sectionId, ids)
            }
        }

        // Works on a copy so the cache entry is replaced only when a section actually matched.
        val list = gameSectionsFiltered.getOrDefault(filterNameSection, emptyList()).toMutableList()
        var listChanged = false

        for ((sectionId, ids) in dynamicSections) {
            // Only sections already in the cached list are touched; ids new to this filter are not
            // added to it.
            val section = list.firstOrNull { it.sectionId == sectionId }
            if (null != section) {
                listChanged = true
                if (ids.isEmpty()) {
                    list.remove(section)
                } else {
                    // Assigns on the shared GameSection object, so the new list is also seen
                    // wherever else that object is held.
                    section.gameList = ids
                }
            }
        }

        if (listChanged) {
            gameSectionsFiltered[filterNameSection] = list
        }
    }

    private companion object {
        private const val DEFAULT_CONFIG_NAME = "default"
    }
}
