/*
 * Supplies ViewPager pages for GameAdvisor items, building each page's view on demand from the
 * item's type. setItems replaces the adapter's own copy of the list and notifies the pager.
 * instantiateItem builds a view, adds it to the container and returns that view as the page key,
 * which isViewFromObject matches by identity and destroyItem removes. A tab item shows its active
 * sub item's page when one is set, otherwise a sub-tab list wired to the shared callback.
 */
package com.bralevo.unified.gameadvisor.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.gameadvisor.GameAdvisorModel
import com.bralevo.unified.gameadvisor.GameAdvisorModel.GamesItem
import com.bralevo.unified.gameadvisor.GameAdvisorModel.TabsItem
import com.bralevo.unified.gameadvisor.GameAdvisorModel.WebItem
import com.bralevo.unified.gameadvisor.view.GameAdvisorGamesView
import com.bralevo.unified.gameadvisor.view.GameAdvisorSubTabsView
import com.bralevo.unified.gameadvisor.view.GameAdvisorWebView

class GameAdvisorPagerAdapter(
    private val callback: GameAdvisorAdapterCallback,
    private val middleLayer: IMiddleLayer,
    private val styleConfig: Style?,
    private val gameItemStyle: Style?
) : PagerAdapter() {

    /**
     * Adapter-owned copy: later changes to the caller's list do not reach the pager until setItems
     * is called again.
     */
    private val itemList: MutableList<GameAdvisorModel.Item> = ArrayList()

    fun setItems(itemList: List<GameAdvisorModel.Item>) {
        this.itemList.clear()
        this.itemList.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return itemList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = createAppropriateView(container.context, itemList[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        val index = if (`object` is GameAdvisorModel.Item) itemList.indexOf(`object`) else -1
        return if (index < 0) POSITION_NONE else index
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return `object` === view
    }

    // Item types: 1 - tabs, 2 - web, 3 - games
    private fun createAppropriateView(context: Context, item: GameAdvisorModel.Item?): ViewGroup {
        // A null item throws here, and a type other than the three known ones throws
        // IllegalArgumentException.
        return when (item!!.itemType) {
            GameAdvisorModel.ITEM_TYPE_TABS -> createCompositeView(context, item as TabsItem)
            GameAdvisorModel.ITEM_TYPE_GAMES -> createGamesView(context, item as GamesItem)
            GameAdvisorModel.ITEM_TYPE_WEB -> createWebView(context, item as WebItem)
            else -> throw IllegalArgumentException("Unknown item type: " + item.itemType)
        }
    }

    private fun createGamesView(context: Context, item: GamesItem): ViewGroup {
        val gamesView =
            GameAdvisorGamesView.newInstance(context, middleLayer, gameItemStyle)
        // The games view gets the same shared callback that sub-tab lists use, so tile clicks and
        // sub-tab clicks reach one listener.
        gamesView.update(item, callback)
        return gamesView
    }

    private fun createWebView(context: Context, item: WebItem?): ViewGroup {
        val webView = GameAdvisorWebView.newInstance(context)
        webView.update(item!!)
        return webView
    }

    private fun createCompositeView(context: Context, item: TabsItem?): ViewGroup {
        // Recursive: a tab with an active sub item renders that sub item's page, which may itself
        // be a tab item and recurse further.
        return if (item!!.activeSubItem != null) createAppropriateView(context, item.activeSubItem)
        else createSubTabsView(context, item)
    }

    private fun createSubTabsView(context: Context, item: TabsItem?): ViewGroup {
        val subTabsView = GameAdvisorSubTabsView.newInstance(context)
        if (item != null) subTabsView.update(item, callback, styleConfig)
        return subTabsView
    }
}
