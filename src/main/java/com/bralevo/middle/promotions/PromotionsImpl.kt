/*
 * PromotionsImpl turns configured promotions and CMS banners into flows of PromotionItem lists for
 * banners, welcome sections and the promotions page. Raw promotions enter getCombinedFlow, which
 * pairs them with a trigger flow and drops items by wager state and opt-in tags. Each item is then
 * checked for type, supported action, date filter and image before it is mapped and sorted.
 * addDateFilters records every date filter's match state in pendingDateFilters and starts a
 * background thread that rechecks the filters each minute and signals bannerUpdates and
 * pagePromotionUpdates when any state flips. pendingDateFilters and refresherThread are shared
 * between that thread and callers and are guarded by this instance's monitor.
 */
package com.bralevo.middle.promotions

import android.content.Context
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.R
import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.content.ContentFilter
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.features.promotionsscreentype.PromotionsScreenType
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.promotions.isSegmentationValid
import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.model.config.lobby.CategoryContentRule
import com.bralevo.middle.model.config.lobby.NonWageredPlayerRule
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.promotions.PromotionRaw
import com.bralevo.middle.model.config.promotions.PromotionType
import com.bralevo.middle.model.config.promotions.getDateFilter
import com.bralevo.middle.promotions.portalApi.CMSBannerCache
import com.bralevo.middle.promotions.portalApi.model.CMSBanner
import com.bralevo.middle.promotions.portalApi.model.getAction
import com.bralevo.middle.promotions.portalApi.model.getActionData
import com.bralevo.middle.promotions.portalApi.model.getDateFilters
import com.bralevo.middle.settings.Settings
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.PlayerStatistics
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.onNext
import java.text.ParseException
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class PromotionsImpl(
    private val contentFilter: ContentFilter,
    internal val middleLayer: IMiddleLayer,
    private val gamesRepository: GamesRepository,
    private val settings: Settings,
    private val sharedPreferencesPromotionCache: SharedPreferencesPromotionCache,
    internal val context: Context,
    internal val repository: Repository = middleLayer.repository,
    private val segmentationIdsContainer: SegmentationIdsContainer,
    internal val cmsBannerCache: CMSBannerCache = CMSBannerCache()
) : Promotions {

    /**
     * Non-null while a refresher thread exists. The thread sets it back to null when it exits, so
     * a later addDateFilters call starts a fresh thread.
     */
    private var refresherThread: Thread? = null

    override var scrolledX: Int = 0

    /**
     * These flows carry no data; combining them with a promotion source only gives the pipeline a
     * trigger that the refresher signals.
     */
    private val bannerUpdates = MutableStateFlow(Unit)
    private val pagePromotionUpdates = MutableStateFlow(Unit)

    /**
     * Maps each date filter to its last observed match result. addDateFilters writes it, the
     * refresher thread reads and updates it, and stopRefresher clears it, all under this
     * instance's lock.
     */
    @VisibleForTesting
    val pendingDateFilters = HashMap<DateFilter, Boolean>()

    /**
     * The setter stores the given map reference as it is, and the getter returns that same
     * reference.
     */
    private var promotionCash: Map<String, DataContainer> = mutableMapOf()
    override fun getPromotionCashMap(): Map<String, DataContainer> = promotionCash
    override fun setPromotionCashMap(map: Map<String, DataContainer>) { promotionCash = map }

    private var category: String = ""
    override fun getCategorySelected() = category
    override fun setCategorySelected(categorySelected: String) { category = categorySelected }

    /**
     * The CMS path is taken only when the licensee flag is on and the banner cache is already
     * loaded. Otherwise, config promotions must be banner type, pass addDateFilters and have an
     * image. The two sorts are stable, so the wagering sort wins. Example: A(pinned),
     * B(non-wagered only), C(pinned, non-wagered only) become A, C, B after the pinned sort and C,
     * B, A after the wagering sort.
     */
    override fun getBannerPromotions(style: Style): Flow<List<PromotionItem>> {
        return if (
            repository.configs.licenseeSettings.cms_banner_enabled &&
            cmsBannerCache.bannerCache != null
        ) {
            BannerPromotionsMap1Flow(bannerUpdates, this, style)
        } else {
            getCombinedFlow(bannerUpdates, filteredPromotions)
                .map { promotions ->
                    promotions
                        .mapNotNull { promotion ->
                            if (promotion.type.isBanner &&
                                addDateFilters(promotion) &&
                                hasImageUrl(promotion)
                            ) {
                                toPromotionItem(promotion, style)
                            } else {
                                null
                            }
                        }
                }.map(::sortByPinned)
                .map(::sortByWagering)
        }
    }

    /**
     * Reads section banners rather than promotions. There is no type check, no date filter and no
     * sorting. The output order follows the source list, not the order of bannerIds.
     */
    override fun getBannerPromotionsByPrefilteredList(
        bannerIds: List<String>,
        style: Style
    ): Flow<List<PromotionItem>> {
        return getCombinedFlow(
            bannerUpdates,
            contentFilter.filter(
                repository.configs.promotionsContent.sectionsBanners?.data ?: listOf()
            )
        )
            .map { sectionBanner ->
                sectionBanner.mapNotNull { promotion ->
                    if (promotion.id in bannerIds &&
                        promotion.isSegmentationValid(getPromotionsSegmentationIds()) &&
                        hasImageUrl(promotion)
                    ) {
                        toPromotionItem(promotion, style)
                    } else {
                        null
                    }
                }
            }
    }

    /**
     * An unknown section id gives an empty source list, so the flow emits empty lists.
     */
    override fun getWelcomePromotions(promotionsId: String, style: Style): Flow<List<PromotionItem>> {
        return getCombinedFlow(bannerUpdates, getFilteredWelcomePromotions(promotionsId))
            .map { sectionBanner ->
                sectionBanner.mapNotNull { promotion ->
                    if (promotion.type.isBanner &&
                        addDateFilters(promotion) &&
                        hasImageUrl(promotion)
                    ) {
                        toPromotionItem(promotion, style)
                    } else {
                        null
                    }
                }
            }.map(::sortByPinned)
            .map(::sortByWagering)
    }

    /**
     * combine re-emits whenever the trigger or the source emits, and the trigger value is
     * discarded. An item stays only if it has no opt-in tags or its tags contain one of the
     * player's segmentation ids. Example: tags ["vip","new"] with ids ["new"] are kept. The same
     * tags with a logged-out player's empty ids are dropped.
     */
    @VisibleForTesting
    internal fun getCombinedFlow(flowToCombine: MutableStateFlow<Unit>, promotionsSource: Flow<List<PromotionRaw>>): Flow<List<PromotionRaw>> {
        return combine(
            flowToCombine,
            promotionsSource
        ) { _, promotions -> promotions }
            .filterWageredPromo()
            .map { promotions -> promotions
                .filter { item ->
                    getPromotionsSegmentationIds().any { segmentationId ->
                        item.optInPlayerTag?.isNotEmpty() == true &&
                            item.optInPlayerTag.contains(segmentationId)
                    }.or(item.optInPlayerTag.isNullOrEmpty())
                }
            }
    }

    /**
     * Unflagged items always pass. A flagged item passes only if the player is not WAGERED or is
     * logged out. getUpdatedWagerState is evaluated first, once per flagged item on each emission.
     */
    private fun Flow<List<PromotionRaw>>.filterWageredPromo(): Flow<List<PromotionRaw>> {
        return this.map { promotions -> promotions
            .filter { item ->
                if (item.showForNonWageredPlayerOnly) {
                    getUpdatedWagerState() != PlayerStatistics.WagerState.WAGERED || !middleLayer.userService.userState.isLoggedIn
                } else {
                    true
                }
            }
        }
    }

    @VisibleForTesting
    internal suspend fun getUpdatedWagerState(): PlayerStatistics.WagerState {
        val userInfo = repository.userInfo
        if (userInfo.isLoggedIn &&
            userInfo.playerStatisticsData.wagerState != PlayerStatistics.WagerState.WAGERED
        ) {
            // The state is read again from repository after the update instead of reusing the
            // userInfo captured above.
            with(middleLayer.umsService) { updatePlayerLifetimeStatistics() }
            return repository.userInfo.playerStatisticsData.wagerState
        }
        return userInfo.playerStatisticsData.wagerState
    }

    @VisibleForTesting
    internal fun getPromotionsSegmentationIds(): List<String> {
        // Logged-out players have no segmentation ids, so only untagged promotions survive the
        // opt-in filter.
        return if (repository.userInfo.isLoggedIn) segmentationIdsContainer.getSegmentationIds() else listOf()
    }

    @VisibleForTesting
    internal fun getPagePromotions(): Flow<List<PromotionItem>> {
        return if (
            repository.configs.licenseeSettings.cms_banner_enabled &&
            cmsBannerCache.bannerCache != null
        ) {
            getCombinedFlow(pagePromotionUpdates, filteredPromotions)
                .map { promotions ->
                    getSortedPromotionsCategoryAll(
                        sortByPinned(
                            promotions
                                .mapNotNull { promotion ->
                                    if (promotion.type.isPage &&
                                        addDateFilters(promotion) &&
                                        hasImageUrl(promotion)
                                    ) {
                                        toPromotionItem(promotion, isBanner = false)
                                    } else {
                                        null
                                    }
                                }
                        )
                    )
                }
        } else {
            getCombinedFlow(pagePromotionUpdates, filteredPromotions)
                .map { promotions ->
                    getSortedPromotionsCategoryAll(
                        sortByWagering(
                            sortByPinned(
                                promotions
                                    .filter {
                                        it.isSegmentationValid(getPromotionsSegmentationIds()) &&
                                            isValidState(it, getUpdatedWagerState())
                                    }
                                    .mapNotNull { promotion ->
                                        if (promotion.type.isPage &&
                                            addDateFilters(promotion) &&
                                            hasImageUrl(promotion)
                                        ) {
                                            toPromotionItem(promotion, isBanner = false)
                                        } else {
                                            null
                                        }
                                    }
                            )
                        )
                    )
                }
        }
    }

    @VisibleForTesting
    internal fun getSortedPromotionsCategoryAll(promotions: List<PromotionItem>): List<PromotionItem> {
        with (repository) {
            // The receiver is null when any step of the lookup is missing, and that case falls
            // through to the unsorted return.
            with (configs.filters.promotionsCategories?.get(CATEGORY_ALL)?.categoryOrderPreferences?.getSortOrder(middleLayer)) {
                if (!isNullOrEmpty()) {
                    return mutableSetOf<PromotionItem>().apply {
                        this@with.forEach { categoryPromotions ->
                            promotions.forEach {
                                if (it.categories?.contains(categoryPromotions) == true) {
                                    add(it)
                                }
                            }
                        }
                        addAll(promotions)
                    }.toList()
                } else {
                    return promotions
                }
            }
        }
    }

    override fun getPromotionsState(): Flow<PromotionsState> {
        return PromotionsStateMapFlow(getPagePromotions(), this)
    }

    internal fun isValidCategory(promotionRules: CategoryContentRule, promotions: List<PromotionItem>): Boolean {
        // A category is hidden only if it asks to be hidden when empty and no item relates to it.
        // The "all" key relates to every item.
        return if (promotionRules.hideCategoryIfEmpty) promotions.any { relatedToCategory(it, promotionRules.id) } else true
    }

    internal fun relatedToCategory(promotionItem: PromotionItem, category: String) = FILTER_KEY_ALL == category || promotionItem.categories?.contains(category) == true

    /**
     * filterNotNull drops emissions that lack the id, so the flow stays silent until a matching
     * promotion appears.
     */
    override fun getPagePromotionById(id: String): Flow<PromotionItem> {
        return getPagePromotions()
            .map { promotions ->
                promotions.firstOrNull { item -> item.id == id }
            }
            .filterNotNull()
    }

    @Synchronized
    override fun stopRefresher() {
        pendingDateFilters.clear()
    }

    /**
     * Returns false only when the rule asks for non-wagered players and the player is WAGERED or
     * logged out. Every other combination returns true.
     */
    fun isValidState(promotionRules: NonWageredPlayerRule, state: PlayerStatistics.WagerState): Boolean {
        return !(promotionRules.showForNonWageredPlayerOnly && state == PlayerStatistics.WagerState.WAGERED ||
            promotionRules.showForNonWageredPlayerOnly && !middleLayer.userService.userState.isLoggedIn)
    }

    override fun cachePromotionsScreenType(type: PromotionsScreenType?) {
        sharedPreferencesPromotionCache.cachePromotionsScreenType(type)
    }

    override fun requirePromotionsScreenType(): PromotionsScreenType? {
        return sharedPreferencesPromotionCache.requirePromotionsScreenType()
    }

    /**
     * The getter re-reads the config on each access, so every call builds a new flow from the
     * current promotions.
     */
    @VisibleForTesting
    internal val filteredPromotions: Flow<List<PromotionRaw>>
        get() = contentFilter.filter(repository.configs.promotionsContent.promotions ?: listOf())

    @VisibleForTesting
    internal fun getFilteredWelcomePromotions(id: String) = contentFilter.filter(repository.configs.welcomePromotionsConfig.promotionSectionsList
            .find { id == it.id }?.promotions ?: listOf())

    override fun cacheOrderedContentKeys(keys: Set<String>) {
        sharedPreferencesPromotionCache.cacheOrderedContentKeys(keys)
    }

    override fun requireOrderedContentKeys(): Set<String> {
        return sharedPreferencesPromotionCache.requireOrderedContentKeys()
    }

    // Checks every minute whether any pending date filter changed its match state and re-emits updates if so.
    @VisibleForTesting
    @Synchronized
    internal fun initRefresherIfNecessary() {
        // Because the method is @Synchronized, two callers cannot both see null and start two
        // threads.
        if (refresherThread != null) return

        refresherThread = Thread {
            while (true) {
                // The thread sleeps before its first check, so nothing is re-evaluated until a
                // minute after it starts.
                Thread.sleep(TimeUnit.MINUTES.toMillis(1))
                // The emptiness check and the nulling of refresherThread share the lock used by
                // addDateFilters. A concurrent caller therefore either sees the thread still set,
                // and its filter gets checked on the next pass, or sees null and starts a new
                // thread.
                if (synchronized(this@PromotionsImpl) { pendingDateFilters.isEmpty().also { if (it) refresherThread = null } }) {
                    Logger.v(TAG, "Thread killed.")
                    break
                }

                val current = Date()
                Logger.v(TAG, "Dates refresh on $current")
                val changed = synchronized(this@PromotionsImpl) {
                    // One mismatch refreshes the stored state of every entry. Example: a filter
                    // stored as false that matches now makes changed true, and all entries are
                    // rewritten with their current match.
                    pendingDateFilters.any { it.key.match(current) != it.value }.also {
                        if (it) pendingDateFilters.keys.forEach { dateFilter ->
                            pendingDateFilters[dateFilter] = dateFilter.match(current)
                        }
                    }
                }
                // Signals are sent outside the lock so flow collectors do not run while holding
                // this instance's monitor.
                if (changed) {
                    Logger.v(TAG, "Date filters changed.")
                    bannerUpdates.onNext(Unit)
                    pagePromotionUpdates.onNext(Unit)
                }
            }
        }
        refresherThread?.start()
        Logger.v(TAG, "Thread started.")
    }

    @VisibleForTesting
    internal fun canKeepItem(type: ActionType?, data: LobbyAction?): Boolean {
        return when {
            type == null -> true
            !PROMOTION_SUPPORTED_ACTIONS.contains(type) -> false
            type == ActionType.OpenGameCategory -> {
                settings.openCategoryFeatureSupported && !TextUtils.isEmpty(data?.subPageId) && gamesRepository.getCategory(
                    data?.subPageId!!
                ) != null
            }
            type == ActionType.LaunchGame -> !TextUtils.isEmpty(data?.gameId) && gamesRepository.getGame(data?.gameId!!) != null
            type == ActionType.OpenUrlInBrowser || type == ActionType.OpenUrl || type == ActionType.OpenExternalUrl -> {
                !TextUtils.isEmpty(data?.url)
            }
            type == ActionType.OpenApp -> !TextUtils.isEmpty(data?.appPackageName) && !TextUtils.isEmpty(data?.url)
            else -> true
        }
    }

    /**
     * BANNER needs a banner image, and in landscape a missing landscape image falls back to
     * portrait. PAGE needs the page image. Any other type needs both images.
     */
    fun hasImageUrl(promo: PromotionRaw): Boolean {
        val imageUrl = getImageUrl(promo, true)
        val actionImageUrl = promo.imagePromotionPage

        return when (promo.type) {
            PromotionType.BANNER -> !imageUrl.isNullOrEmpty()
            PromotionType.PAGE -> !actionImageUrl.isNullOrEmpty()
            else -> !imageUrl.isNullOrEmpty() && !actionImageUrl.isNullOrEmpty()
        }
    }

    /**
     * Pinned items move to the front. sortedWith is stable, so the original order holds within
     * each group.
     */
    fun sortByPinned(list: List<PromotionItem>): List<PromotionItem> {
        return list.sortedWith(
            compareByDescending<PromotionItem> {
                it.isPinned
            }
        )
    }

    fun sortByWagering(list: List<PromotionItem>): List<PromotionItem> {
        return list.sortedWith(
            compareByDescending(PromotionItem::showForNonWageredPlayerOnly)
        )
    }

    @VisibleForTesting
    @Synchronized
    internal fun addDateFilters(promotion: PromotionRaw): Boolean {
        // Items with unsupported actions return before their date filter is recorded, so the
        // refresher never tracks them.
        if (!canKeepItem(promotion.action, promotion.actionData)) {
            return false
        }
        val now = Date()
        val dateFilter = promotion.getDateFilter(repository)
        val match = dateFilter.match(now)
        // Every filter is recorded with its current match state, so the refresher re-emits once
        // it starts or stops matching.
        pendingDateFilters[dateFilter] = match
        initRefresherIfNecessary()
        return match
    }

    /**
     * style defaults to the per-promotion style from the common styles. A missing image becomes an
     * empty string. Page items pass isBanner false so that the page image is used.
     */
    fun toPromotionItem(
        promotion: PromotionRaw,
        style: Style? = getStyleByKey(promotion),
        isBanner: Boolean = true
    ) = PromotionItem(
        id = promotion.id,
        name = promotion.name,
        description = promotion.description,
        image = getImageUrl(promotion, isBanner) ?: "",
        action = promotion.action,
        actionData = promotion.actionData,
        actionButtonText = promotion.actionButtonText,
        optInPlayerTag = promotion.optInPlayerTag,
        isPinned = promotion.isPinned,
        showForNonWageredPlayerOnly = promotion.showForNonWageredPlayerOnly,
        moreInfoText = promotion.moreInfoText,
        style = style,
        categories = promotion.categories
    )

    private fun getImageUrl(promotion: PromotionRaw, isBanner: Boolean): String? {
        return if (isBanner) {
            if (AndroidUtils.isLandscape(context)) {
                promotion.imageBannerLandscape ?: promotion.imageBannerPortrait
            } else {
                promotion.imageBannerPortrait
            }
        } else promotion.imagePromotionPage
    }

    internal fun getStyleByKey(promotion: PromotionRaw): Style? {
        // Walks nested style sections and returns null as soon as any level is missing.
        return repository.getCommonStyles()
            .getConfigStyle("screen_tabs:promotions_and_external")
            ?.orderedContent
            ?.get("tab_element:promotions")
            ?.getStyleByKey("screen_promotions:promotions")
            ?.getStyleByKey(PROMOTION_CELL_STYLE)
            ?.getStyleByKey(promotion.id)
    }

    override suspend fun syncCMSBanners() {
        cmsBannerCache.syncWithCMS(repository)
    }

    @VisibleForTesting
    @Throws(ParseException::class)
    @Synchronized
    internal fun addDateFilters(promotion: CMSBanner): Boolean {
        if (!canKeepItem(promotion.getAction(context), promotion.getActionData(context))) {
            return false
        }
        val now = Date()
            promotion.getDateFilters().forEach {
                pendingDateFilters[it] = it.match(now)
            }
        initRefresherIfNecessary()
        return true
    }

    companion object {
        /**
         * Action types absent from this list make canKeepItem drop the promotion. Null actions are
         * handled separately and kept.
         */
        private val PROMOTION_SUPPORTED_ACTIONS = listOf(
            ActionType.OpenGameCategory,
            ActionType.OpenUrl,
            ActionType.OpenUrlInBrowser,
            ActionType.OpenExternalUrl,
            ActionType.LaunchGame,
            ActionType.OpenApp,
            ActionType.ProcessDeepLink,
            ActionType.Login,
            ActionType.OpenLogin,
            ActionType.None,
            ActionType.OpenCashier
        )
        /**
         * FILTER_KEY_ALL is the category id that matches every item in relatedToCategory.
         * CATEGORY_ALL is the config key used to look up the sort order.
         */
        private const val FILTER_KEY_ALL = "all"
        private const val CATEGORY_ALL = "home_filter:all"
        private const val PROMOTION_CELL_STYLE = "promotion_cell_styles:styles"
        private const val TAG = "Promotions"
    }
}
