/*
 * Keeps the lobby's games and tabs in step. Games assigned to listOfGames are filtered and given
 * icons. Tabs are reduced to those some game belongs to, and the selected tab is whichever one
 * carries the defaultSelectedTab flag. setData assigns games before tabs because tab filtering
 * reads the current game list.
 */
package com.bralevo.unified.bingo

import com.bralevo.middle.bingolobby.BingoGameDomain
import com.bralevo.middle.bingolobby.BingoTabModel

/**
 * Holds the data related to the bingo lobby.
 */
class BingoData(private val bingoGameTypeIcons: Map<String, List<String>>) {

    var listOfGames : List<BingoGameDomain> = mutableListOf()
        set(value) {
            // Games with exactly zero time remaining are dropped, and each kept game object is
            // mutated to receive its icon.
            field = value.filter { it.timeRemaining != 0L }.toMutableList()
            for (game in field)
                game.gameTypeIcon = findRelatedIcon(game.gameType)
        }
    var tabs: List<BingoTabModel> = listOf()
        set(value) {
            // Keep the previous selection if still present, otherwise fall back to the first tab when none is selected by default
            var shouldAttemptToRestorePreviousSelectedTab = field.isNotEmpty()
            val previousSelectedTab = selectedTab
            // True when no incoming tab is flagged; the previous selection is then tried first,
            // with the first tab as the fallback.
            val shouldAttemptToRestoreDefaultTab = value.firstOrNull { it.defaultSelectedTab == true } == null
            if(!shouldAttemptToRestoreDefaultTab)
                // When an incoming tab is already flagged, the old selection is restored only if
                // an equal tab object is present.
                shouldAttemptToRestorePreviousSelectedTab = value.any { it == previousSelectedTab }
            field = value
            // previousSelectedTab was read from the old list before the assignment, so it is
            // matched by id on the new tabs.
            if(shouldAttemptToRestorePreviousSelectedTab && previousSelectedTab != null && value.any { it.id == previousSelectedTab.id })
                selectTab(previousSelectedTab.id)
            else if(shouldAttemptToRestoreDefaultTab && value.isNotEmpty())
                selectTab(value[0].id)
        }

    val selectedTab: BingoTabModel?
        get() = tabs.firstOrNull{it.defaultSelectedTab == true}

    /**
     * Filters the tabs to show only the ones that have games.
     */
    fun filterTabs(tabs: List<BingoTabModel>) {
        // Reassigning tabs runs the setter, so the selection is recomputed on every call.
        this.tabs = tabs.filter { listOfGames.any { bingoGameDomain -> bingoGameDomain.tabs.contains(it.id) } }
    }

    fun findRelatedIcon(gameType : String) : String {

        // Returns the first key, in map order, whose list contains the type, or an empty string if
        // none does.
        bingoGameTypeIcons.forEach { entry ->
            if (entry.value.contains(gameType))
                return entry.key
        }

        return ""
    }

    fun getDelayTimeInMilliseconds(gameId: String): Long{
        return listOfGames.firstOrNull {it.gameId == gameId}?.timeRemaining ?: 0
    }

    /**
     * Returns a list of all the filtered games and sorted based on time.
     */
    fun getFilteredGames(): List<BingoGameDomain> {
        val selectedTab = selectedTab?.id
        val filteredList = listOfGames.filter {
            selectedTab == null || it.tabs.contains(
                selectedTab
            )
        }
        return filteredList.sortedBy { it.timeRemaining }
    }

    fun getGame(id: String): BingoGameDomain? {
        return listOfGames.firstOrNull { it.gameId == id }
    }

    fun removeExpiredGames(vararg ids : String) {
        // Assigning through the setter re-filters the remaining games, and then tabs left without
        // games are dropped.
        listOfGames = listOfGames.filter { it.gameId !in ids }.toMutableList()
        filterTabs(tabs)
    }

    fun selectTab(tabId: Int) {
        tabs.forEach {it.defaultSelectedTab = it.id == tabId}
    }

    fun setData(newTabs: List<BingoTabModel>, newListOfGames : List<BingoGameDomain>) {
        listOfGames = newListOfGames
        filterTabs(newTabs)
    }

}
