/*
 * Lays out one page of the more-apps pager as cells that share the width equally by weight. init
 * must run before update, because every app cell is built from the stored model, listener and
 * style, and each of these is forced non-null. update clears the page, adds one app cell per app,
 * then pads with empty cells up to columns.
 */
package com.bralevo.unified.main.moreapps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bralevo.middle.model.AppInfo
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.moreapps.MoreAppsModel
import com.bralevo.unified.R

class AppsPageView : LinearLayout {

    /**
     * The caller sets the target cell count for a page, and update only reads it. With the default
     * of 0, no padding is added.
     */
    var columns = 0
    private var moreAppsModel: MoreAppsModel? = null
    private var onItemClickListener: AppItemView.OnItemClickListener? = null
    private var itemStyle: Style? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun init(moreAppsModel: MoreAppsModel?,
             onItemClickListener: AppItemView.OnItemClickListener?,
             itemStyle: Style?) {
        this.moreAppsModel = moreAppsModel
        this.onItemClickListener = onItemClickListener
        this.itemStyle = itemStyle
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun addAppView(appInfo: AppInfo) {
        val appView = AppItemView.newInstance(context, this)
        // Throws if init was not called with a non-null style, model and listener.
        appView.applyStyle(itemStyle!!)
        appView.init(moreAppsModel!!, onItemClickListener!!)
        // The cast requires LinearLayout params on the item. A width of 0 with weight 1 gives each
        // cell an equal share of the row.
        val layoutParams = appView.layoutParams as LayoutParams
        layoutParams.width = 0
        layoutParams.weight = 1f
        appView.layoutParams = layoutParams
        appView.update(appInfo)
        addView(appView)
    }

    fun addEmptyView() {
        val view = LayoutInflater
                .from(context)
                .inflate(R.layout.view_empty, this, false)
        // Matches the app cells: zero width, weight 1 and full height, so a blank cell takes the
        // same space as an app.
        val layoutParams = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.weight = 1f
        view.layoutParams = layoutParams
        addView(view)
    }

    fun update(page: AppsPage) {
        removeAllViews()
        val apps = page.apps
        val count = apps.size
        for (i in apps) {
            addAppView(i)
        }
        // Pad the row with empty cells so every page keeps the same column widths
        val emptyViewCound = columns - count
        for (i in 0 until emptyViewCound) {
            addEmptyView()
        }
    }

    companion object {
        /**
         * The root of the layout must be an AppsPageView or the cast fails. Passing the parent
         * with attachToRoot false gives the view fitting layout params without adding it.
         */
        fun newInstance(context: Context?, parent: ViewGroup?): AppsPageView {
            return LayoutInflater
                    .from(context)
                    .inflate(R.layout.view_more_apps_page_view, parent, false) as AppsPageView
        }
    }
}
