/*
 * Loads the game advisor tab tree for a game from the UMS service, prunes it and caches the result
 * per game id. getGameAdvisorData fetches, passes the response through hideEmptyTabs and stores it
 * in cacheMap. hasGameAdvisorData builds on a fresh fetch to check whether the game appears in a
 * similar-games tab. Tab filtering reads the licensee's simplified category from the repository
 * config on every call.
 */
package com.bralevo.middle.gameadvisor

import android.text.TextUtils
import com.bralevo.middle.data.Repository
import com.bralevo.middle.model.gameadvisor.GameAdvisorData
import com.bralevo.middle.model.gameadvisor.GameAdvisorData.Tab
import com.bralevo.middle.ums.UmsService
import com.bralevo.unified.utils.Logger
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

class GameAdvisorManagerImpl(@JvmField val repository: Repository, @JvmField val umsService: UmsService) : GameAdvisorManager {
    /**
     * Keyed by game id; each single get, put or remove on the map is synchronized.
     */
    @JvmField
    val cacheMap: MutableMap<String, GameAdvisorData> = Collections.synchronizedMap(HashMap<String, GameAdvisorData>())

    override fun removeFromCache(gameId: String?) {
        cacheMap.remove(gameId)
    }

    fun filterTab(tab: Tab): Boolean {
        val category = repository.configs.licenseeSettings.gameAdviser.simplifiedCategory
        // An empty category lets every tab pass; otherwise the tab id must equal it ignoring case,
        // e.g. category "slots" keeps id "SLOTS".
        return TextUtils.isEmpty(category) || category.equals(tab.id, true)
    }

    override suspend fun getGameAdvisorData(gameId: String, cacheUsage: Boolean): GameAdvisorData {
        var data: GameAdvisorData? = null
        if (cacheUsage) {
            data = cacheMap.get(gameId)
        }
        // With cacheUsage false the lookup is skipped, but the fresh result still overwrites the
        // cache entry.
        if (data == null) {
            val umsData = umsService.getGameAdvisorData(gameId)
            data = hideEmptyTabs(umsData)
            cacheMap[gameId] = data
        }
        return data!!
    }

    /**
     * Returns false without a request when the adviser is disabled; otherwise it forces a fresh
     * fetch, and any exception is logged and treated as no data.
     */
    override suspend fun hasGameAdvisorData(gameId: String) = if (!repository.configs.licenseeSettings.gameAdviser.isEnabled) false else try {
        val tabList = getGameAdvisorData(gameId, false).tabList
        haveSimilar(tabList, gameId)
    } catch (e: Exception) {
        Logger.i(null, "hasGameAdvisorData", e)
        false
    }

    /**
     * @return `true` if a "similarGames" tab, at any depth, contains gameId
     */
    fun haveSimilar(tabList: List<Tab>?, gameId: String): Boolean {
        if (tabList != null && tabList.isNotEmpty()) {
            for (tab in tabList) {
                val gameList = tab.gameList
                // Subtabs are searched before this tab's own games; the id test is a substring
                // match.
                if (haveSimilar(tab.tabList, gameId)) {
                    return true
                } else if (tab.id.contains("similarGames")) {
                    if (gameList.isEmpty()) {
                        continue
                    }
                    for (game in gameList) {
                        if (game.id == gameId) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * @return GameAdvisorData where hidden empty tabs
     */
    fun hideEmptyTabs(data: GameAdvisorData): GameAdvisorData {
        return GameAdvisorData(hideEmptyTabsFromList(data.tabList))
    }

    /**
     * @return List of Tabs without empty tabs and without tabs filtered out by category
     */
    fun hideEmptyTabsFromList(tabList: List<Tab>?): List<Tab> {
        val list = ArrayList<Tab>()
        if (!tabList.isNullOrEmpty()) {
            for (tab in tabList) {
                val subtabs = hideEmptyTabsFromList(tab.tabList)
                // && binds before ||, so a tab stays if it passes the category filter and has
                // games, or if any subtab survived; e.g. a filtered-out tab with one kept subtab
                // is kept, along with its own game list.
                if (filterTab(tab) && tab.gameList.isNotEmpty() || subtabs.isNotEmpty()) {
                    // The tab is rebuilt so the returned tree carries the pruned subtabs.
                    list.add(Tab(tab.id, tab.name, tab.url, tab.gameList, subtabs))
                }
            }
        }
        return list
    }
}
