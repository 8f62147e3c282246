/*
 * Builds a parcelable tree of advisor tabs from GameAdvisorData. create passes each top-level tab
 * to processDataTab, which calls itself to turn each tab into a games list, a web page or a nested
 * tab group, then marks the first root item selected. Items carry mutable selection state
 * (isSelected, activeSubItemIndex), and TabsItem.activeSubItem keeps that state consistent across
 * its children. similarGamesItem picks out the root item whose id matches a fixed id.
 */
package com.bralevo.unified.gameadvisor

import android.os.Parcelable

import androidx.annotation.IntDef

import com.bralevo.middle.lobby.LobbyRepository
import com.bralevo.middle.model.gameadvisor.GameAdvisorData
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.LobbyGameInfo

import kotlin.annotation.AnnotationRetention

import kotlinx.android.parcel.Parcelize

@Parcelize
class GameAdvisorModel(val rootItemList: List<Item>) : Parcelable {

    companion object {
        const val NONE_SELECTED_INDEX = -1

        const val KEY_TAB_NAME_PREFIX = "LOBBY_GAME_ADVISOR_TAB_"

        const val ITEM_TYPE_TABS = 1
        const val ITEM_TYPE_WEB = 2
        const val ITEM_TYPE_GAMES = 3

        fun create(lobbyRepository: LobbyRepository, gameId: String, data: GameAdvisorData): GameAdvisorModel {
            val dataTabList = data.tabList
            // Capacity matches the tab count, but the list may end up shorter because tabs with no
            // games, url or nested items add nothing.
            val rootItemList = ArrayList<Item>(if (dataTabList != null) dataTabList.size else 0)

            dataTabList?.run {
                forEach { tab -> processDataTab(lobbyRepository, gameId, tab, rootItemList) }
            }

            // Only the first root item is preselected; the others keep the default false.
            with(rootItemList) {
                if (isNotEmpty()) {
                    get(0).isSelected = true
                }
            }

            return GameAdvisorModel(rootItemList)
        }

        fun processDataTab(lobbyRepository: LobbyRepository, gameId: String, dataTab: GameAdvisorData.Tab, itemList: MutableList<Item>) {
            // Localized tab name; falls back to the tab's own name, then its id
            val name = with(KEY_TAB_NAME_PREFIX + dataTab.id) {
                // A lookup result equal to the key counts as no translation, so the tab's own name
                // and then its id are used instead.
                val localization = I18N.get(this)
                when {
                    this != localization -> localization
                    !dataTab.name.isNullOrEmpty() -> dataTab.name
                    dataTab.id != null -> dataTab.id
                    else -> ""
                }
            }

            when {
                // Branch order decides the item type: a tab with both games and a url becomes a
                // GamesItem, and a url wins over nested tabs.
                dataTab.gameList?.isNotEmpty() == true -> {
                    val games = ArrayList<LobbyGameInfo>()

                    for (lgi in dataTab.gameList) {
                        // The game currently shown is left out, and ids the repository returns
                        // null for are dropped; the GamesItem is still added even if no games
                        // remain.
                        if (gameId != lgi.id) {
                            lobbyRepository.getLobbyGame(lgi.id)?.run {
                                games.add(this)
                            }
                        }
                    }
                    itemList.add(GamesItem(name, dataTab.id, games))
                }

                dataTab.url != null -> itemList.add(WebItem(name, dataTab.id, dataTab.url))

                dataTab.tabList?.isNotEmpty() == true -> {
                    val tabItemList = ArrayList<Item>(dataTab.tabList.size)
                    dataTab.tabList.forEach { tab ->
                        processDataTab(lobbyRepository, gameId, tab, tabItemList)
                    }
                    // A nested group is added only if at least one child tab produced an item.
                    if (tabItemList.isNotEmpty()) {
                        itemList.add(TabsItem(name, dataTab.id, tabItemList))
                    }
                }
            }
        }
    }

    /**
     * Holds at most one item: the first root item whose id equals SIMILAR_GAMES, or nothing if
     * there is none.
     */
    val similarGamesItem: List<Item>
        get() {
            val list = mutableListOf<Item>()
            for (item in rootItemList) {
                if (item.id == SIMILAR_GAMES) {
                    list.add(item)
                    break
                }
            }
            return list
        }

    private val SIMILAR_GAMES = "similarGames"

    override fun describeContents() = 0

    @IntDef(
        ITEM_TYPE_TABS,
        ITEM_TYPE_WEB,
        ITEM_TYPE_GAMES
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class ItemType

    /**
     * itemType holds one of the ITEM_TYPE constants; activeSubItemIndex stays at
     * NONE_SELECTED_INDEX until a child is chosen.
     */
    @Parcelize
    open class Item(
            @ItemType val itemType: Int,
            open val name: String,
            open var id: String,
            open val subItemList: List<Item>?,
            open val url: String?,
            open val gameInfoList: List<LobbyGameInfo>?,
            var isSelected: Boolean = false,
            var activeSubItemIndex: Int = NONE_SELECTED_INDEX
    ) : Parcelable {

        override fun describeContents() = 0
    }

    @Parcelize
    class WebItem(override val name: String, override var id: String,override val url: String?) :
        Item(ITEM_TYPE_WEB, name, id, null, url, null) {

        override fun describeContents() = 0
    }

    @Parcelize
    class GamesItem(override val name: String, override var id: String, override val gameInfoList: List<LobbyGameInfo>?) :
        Item(ITEM_TYPE_GAMES, name, id, null, null, gameInfoList) {

        override fun describeContents() = 0
    }

    @Parcelize
    class TabsItem(override val name: String, override var id: String, override val subItemList: List<Item>) :
        Item(ITEM_TYPE_TABS, name, id, subItemList, null, null) {

        var activeSubItem: Item?
            get() = if (activeSubItemIndex != NONE_SELECTED_INDEX) subItemList[activeSubItemIndex] else null
            set(item) {
                // An item not in the list gives -1, which equals NONE_SELECTED_INDEX, so the
                // getter then returns null and every child is deselected. Example: setting the
                // second of three children stores 1, and only child 1 is selected.
                activeSubItemIndex = subItemList.indexOf(item)
                for (i in 0 until subItemList.size) {
                    subItemList[i].isSelected = i == activeSubItemIndex
                }
            }

        /**
         * This selects the first child but leaves activeSubItemIndex unchanged, so activeSubItem
         * reads null until it is set.
         */
        init {
            with(subItemList) {
                if (isNotEmpty()) {
                    get(0).isSelected = true
                }
            }
        }

        override fun describeContents() = 0
    }
}
