/*
 * Feeds a ViewPager with more-apps pages, building a fresh AppsPageView for each position from the
 * stored model, listener and style. init and the style setter must run before any page is created,
 * because the page view forces these values non-null. setPages replaces the whole list and
 * notifies the pager.
 */
package com.bralevo.unified.main.moreapps

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.moreapps.MoreAppsModel

class MoreAppsAdapter : PagerAdapter() {

    var moreAppsModel: MoreAppsModel? = null
    var onItemClickListener: AppItemView.OnItemClickListener? = null
    var itemStyle: Style? = null

    private val pages = ArrayList<AppsPage>()

    fun init(moreAppsModel: MoreAppsModel,
             onItemClickListener: AppItemView.OnItemClickListener) {
        this.moreAppsModel = moreAppsModel
        this.onItemClickListener = onItemClickListener
    }

    /**
     * The JvmName stops this method clashing on the JVM with the setter generated for the public
     * itemStyle property.
     */
    @JvmName("applyItemStyle")
    fun setItemStyle(itemStyle: Style) {
        this.itemStyle = itemStyle
    }

    fun setPages(pages: List<AppsPage>) {
        this.pages.clear()
        this.pages.addAll(pages)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return pages.size
    }

    /**
     * Returning POSITION_NONE for every item makes the pager destroy and rebuild all pages after
     * notifyDataSetChanged, so new page contents appear.
     */
    override fun getItemPosition(item: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val pageView = AppsPageView.newInstance(container.context, container)
        pageView.init(moreAppsModel, onItemClickListener, itemStyle)
        val page = pages[position]
        pageView.update(page)
        // The page view is added to the container and also returned as the page key, which
        // isViewFromObject then compares by identity.
        container.addView(pageView)
        return pageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The item is the view that instantiateItem returned, so the cast holds.
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view === item
    }

}
