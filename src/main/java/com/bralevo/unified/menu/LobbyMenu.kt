/*
 * Drives the lobby navigation drawer: it opens, closes and locks the drawer, and tracks which item
 * views are visible, hidden and selected, saving that state in a Bundle. onResume sends the drawer
 * items through MenuFilters and then ContentFilter off the main thread, and updateItemsVisibility
 * applies each resulting list on uiScope. Actions passed to hideItemByAction stay hidden through
 * later filter results, because updateItemsVisibility checks hiddenItems after the filter
 * decision. Nothing here adds to menuItemViewList or menuItemViewMap, so they must be filled
 * before restoreState or selection calls can affect any view.
 */
package com.bralevo.unified.menu

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.data.content.ContentFilter
import com.bralevo.middle.model.menu.MenuConfig
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.middle.model.menu.from
import com.bralevo.middle.model.menu.isItVerticalBarMenu
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*

@SuppressLint("RtlHardcoded")
open class LobbyMenu(
    private val drawerLayout: DrawerLayout,
    private val analytics: Analytics,
    private val menuConfig: MenuConfig,
    private val contentFilter: ContentFilter,
    private val menuFilters: MenuFilters,
    private val uiScope: CoroutineScope,
    private val currentVerticalBarMenuCallback: (() -> MenuItemWrapperStyle?)? = null
){
    companion object{
        /**
         * Bundle keys used by saveState and restoreState; each key is written only when it has
         * something to store.
         */
        const val MENU_VISIBLE_ITEM_ACTIONS = "menu.visibleItemActions"
        const val MENU_LAST_SELECTED_ACTION = "menu.lastSelectedAction"
        const val MENU_HIDDEN_ITEM_ACTIONS = "menu.hiddenItemActions"
        /**
         * Only actions in this list can be shown as selected; setSelectedScreenAction checks
         * membership with contains.
         */
        private val ACTIONS_TO_BE_SELECTED = listOf(
            ActionType.Home,
            ActionType.OpenBingoLobby,
            ActionType.OpenSportsWrapper,
            ActionType.OpenMyGames,
            ActionType.OpenMyGames,
            ActionType.OpenPromotions,
            ActionType.OpenCashier)
    }

    val menuStyle: MenuStyle? = menuConfig.lobbyMenuStyle

    // Falls back to an empty list when the lobby style or its content is missing, so onResume then
    // filters nothing.
    var allDrawerMenuItems : List<MenuItemWrapperStyle> = menuStyle?.menuContent?.orderedContent ?: listOf()
    private val allBottomBarMenuItems : List<MenuItemWrapperStyle> = menuConfig.tabBarMenuStyle?.menuContent?.orderedContent
        ?: listOf()

    val menuItemViewList = ArrayList<MenuItemView>()
    val menuItemViewMap = HashMap<String, MenuItemView>()

    private val visibleItems = HashSet<String>()
    var lastSelectedAction: ActionType? = null
    private val hiddenItems = ArrayList<ActionType>()

    var listener: MenuItemListener? = null

    // In vertical-bar mode, items come from the inner tab bar of whatever item the callback
    // returns; the result is empty if there is no callback or it returns null.
    open val navigationMenuItems: List<MenuItemWrapperStyle> get() {
        return if (menuConfig.menuMode.from().isItVerticalBarMenu()) {
            this.currentVerticalBarMenuCallback?.invoke()?.innerTabBarMenuStyle?.menuContent?.orderedContent?: listOf()

        } else {
            allBottomBarMenuItems
        }
    }

    // Never null: when nothing is selected, ActionType.None is returned.
    val selectedScreenAction : ActionType? get() {
        if (lastSelectedAction != null) {
            return lastSelectedAction
        } else {
            return ActionType.None
        }
    }

    fun hide() {
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    // Hides every view with this action, clears the selection if it pointed at that action, and
    // records the action once so later visibility updates and saveState keep it hidden.
    fun hideItemByAction(action: ActionType) {
        menuItemViewList.forEach {
            if (action == it.menuItemStyle.actionType) {
                if (lastSelectedAction != null && lastSelectedAction == action) {
                    setSelectedScreenAction(null)
                }
                it.itemView.visibility = View.GONE
            }
        }
        if (!hiddenItems.contains(action)) {
            hiddenItems.add(action)
        }
    }

    val isShown: Boolean get() {
        return drawerLayout.isDrawerOpen(GravityCompat.START)
    }

    // Each call starts a new collection in uiScope. flatMapConcat passes each filtered emission to
    // contentFilter.filter one at a time and in order, and null results are dropped.
    fun onResume() {
        val flow = menuFilters.filterMenuItems( allDrawerMenuItems )
            .flatMapConcat { menuItem ->
                contentFilter.filter(menuItem)
            }
            .filterNotNull()
            .flowOn(Dispatchers.IO)

        flow
            .onEach {
                // Errors thrown while applying one list are logged here and do not stop the flow;
                // errors from upstream reach catch, which logs them and ends the collection.
                try {
                    updateItemsVisibility(it)
                } catch (t: Throwable) {
                    Logger.e(t)
                }
            }
            .onCompletion {
            }
            .catch {
                Logger.e(it)
            }
            .launchIn(uiScope)
    }

    // Does nothing for a null bundle; otherwise every view is first set GONE so that only the
    // saved ids become visible again.
    fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            visibleItems.clear()
            val visibleItemActions = savedInstanceState.getStringArrayList(MENU_VISIBLE_ITEM_ACTIONS)
            menuItemViewList.forEach {
                it.itemView.visibility = View.GONE
            }
            if (visibleItemActions != null && !visibleItemActions.isEmpty()) {
                visibleItemActions.forEach {
                    // Saved ids not present in menuItemViewMap are skipped.
                    val v: View? = menuItemViewMap.get(it)?.itemView
                    if (v != null) {
                        v.visibility = View.VISIBLE
                        visibleItems.add(menuItemViewMap.get(it)?.menuItemStyle?.id!!)
                    }
                }
            }
            // ActionType.valueOf throws for a name with no matching constant; a restored action
            // outside ACTIONS_TO_BE_SELECTED leaves nothing selected.
            val lastSelectedAction = savedInstanceState.getString(MENU_LAST_SELECTED_ACTION)
            if (lastSelectedAction != null) {
                setSelectedScreenAction(ActionType.valueOf(lastSelectedAction))
            } else {
                menuItemViewList.forEach {
                    // reset selection
                    it.setSelected(false)
                }
            }
            // Hidden actions are applied last, so they override the visibility restored above.
            val hiddenItemActions = savedInstanceState.getStringArrayList(MENU_HIDDEN_ITEM_ACTIONS)
            if (hiddenItemActions != null && !hiddenItemActions.isEmpty()) {
                hiddenItemActions.forEach {
                    hideItemByAction(ActionType.valueOf(it!!))
                }
            }
        }
    }

    // A missing key reads back as null in restoreState, which then skips that part.
    fun saveState(out: Bundle) {
        if (!visibleItems.isEmpty()) {
            val visibleItemsList = ArrayList<String>()
            for (visibleItem in visibleItems) {
                visibleItemsList.add(visibleItem)
            }
            out.putStringArrayList(MENU_VISIBLE_ITEM_ACTIONS, visibleItemsList)
        }
        if (lastSelectedAction != null) {
            out.putString(MENU_LAST_SELECTED_ACTION, lastSelectedAction!!.name)
        }
        if (!hiddenItems.isEmpty()) {
            val hiddenItemActions = ArrayList<String>()
            for (action in hiddenItems) {
                val name = action.name
                // The check removes duplicate names, although hideItemByAction already adds each
                // action only once.
                if (!hiddenItemActions.contains(name)) {
                    hiddenItemActions.add(name)
                }
            }
            out.putStringArrayList(MENU_HIDDEN_ITEM_ACTIONS, hiddenItemActions)
        }
    }

    fun setDrawerMenuState(enabled: Boolean) {
        // Disabling locks the drawer closed, so it cannot be opened by a swipe.
        val mode = if (!enabled) {
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        } else {
            DrawerLayout.LOCK_MODE_UNLOCKED
        }
        drawerLayout.setDrawerLockMode(mode, GravityCompat.START)
    }

    // Only clicks are forwarded to the callback; switch changes are ignored.
    fun setListener(menuItemStyleCallback: ( menuItem: MenuItemWrapperStyle) -> Unit) {
        this.listener = object : MenuItemListener {
            override fun onClick(menuItemStyle: MenuItemWrapperStyle) {
                menuItemStyleCallback(menuItemStyle)
            }
            override fun onSwitch(menuItemStyle: MenuItemWrapperStyle, isChecked: Boolean) {
                // do nothing
            }

        }
    }

    // Every view is deselected first. The action is recorded only if a view carries it and it is
    // in ACTIONS_TO_BE_SELECTED: OpenCashier selects the cashier view, while an action not in the
    // list, or null, leaves lastSelectedAction null.
    fun setSelectedScreenAction(actionType: ActionType?) {
        lastSelectedAction = null
        menuItemViewList.forEach {
            it.setSelected(false)
            val menuItemStyle = it.menuItemStyle
            if (menuItemStyle.actionType == actionType) {
                if (ACTIONS_TO_BE_SELECTED.contains(menuItemStyle.actionType)) {
                    it.setSelected(true)
                    lastSelectedAction = actionType
                }
            }
        }
    }

    // The analytics event is sent before the drawer opens.
    fun show() {
        analytics.sendEvent(Events.just("menu_open_lobby"))
        drawerLayout.openDrawer(GravityCompat.START)
    }

    // Replaces visibleItems with the ids in menuList. A null id throws at the !!, which onResume
    // logs. For example, with ids {a, b}, a view with id c becomes GONE, and a view with id a
    // stays GONE if its action is in hiddenItems.
    fun updateItemsVisibility(menuList: List<MenuItemWrapperStyle>) {
        visibleItems.clear()
        menuList.forEach {
            visibleItems.add(it.id!!)
        }
        menuItemViewList.forEach {
            var isVisible: Boolean = visibleItems.contains(it.menuItemStyle.id)
            if (hiddenItems.contains(it.menuItemStyle.actionType)) {
                isVisible = false
            }
            it.itemView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
