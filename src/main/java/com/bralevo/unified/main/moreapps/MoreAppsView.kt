/*
 * Shows a paged strip of apps: setApps splits a list into pages of `columns` items, hands them to
 * a MoreAppsAdapter behind a ViewPager, and keeps an IndicatorView in step with the selected page.
 * The child views, adapter and column count are set up in onFinishInflate. So the view must come
 * from the layout through newInstance before applyStyle, init or setApps are called, since all of
 * them dereference these fields with !!.
 */
package com.bralevo.unified.main.moreapps

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bralevo.middle.model.AppInfo
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.moreapps.MoreAppsModel
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.view.bannerview.IndicatorView

class MoreAppsView : LinearLayout {

    /**
     * Number of apps per page, read from an integer resource once inflation finishes.
     */
    var columns: Int = 0

    private var viewPager: ViewPager? = null
    private var dots: IndicatorView? = null
    private var sectionTitle: TextView? = null

    private var adapter: MoreAppsAdapter? = null

    companion object {
        fun newInstance(context: Context, parent: ViewGroup): MoreAppsView {
            return LayoutInflater.from(context).inflate(R.layout.view_more_apps_section, parent, false) as MoreAppsView
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    /**
     * A null style leaves the view as it is.
     */
    fun applyStyle(style: Style?) {

        if (style == null) {
            return
        }

        sectionTitle!!.applyStyle(style.getStyleByKey("label:title"))

        applyBasicStyle(style)

        // If a style exists under this key, it becomes the adapter's item style. Otherwise the
        // adapter keeps its current one.
        style.getStyleByKey("style:app_tile_")
                ?.let { adapter!!.itemStyle = it }
    }

    fun init(moreAppsModel: MoreAppsModel, onItemClickListener: AppItemView.OnItemClickListener) {
        adapter!!.init(moreAppsModel, onItemClickListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // setApps divides by this value, so it must be set before any apps arrive.
        columns = resources.getInteger(R.integer.more_apps_section_columns)
        viewPager = findViewById(R.id.more_apps_pager) as ViewPager
        dots = findViewById(R.id.more_apps_dots) as IndicatorView
        sectionTitle = findViewById(R.id.sectionTitle) as TextView
        sectionTitle!!.text = I18N.get("LOBBY_OTHER_APPS_SECTION_TITLE")
        adapter = MoreAppsAdapter()
        viewPager!!.adapter = adapter
        // Moves the indicator whenever the user swipes to another page.
        viewPager!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                dots!!.setSelected(position)
            }
        })
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
    }

    public override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    fun setApps(apps: List<AppInfo>) {
        val total = apps.size

        // Rounds up, so a partial last page still counts. For example, 7 apps with 3 columns gives
        // 7/3 = 2 plus 1 for the remainder, making 3 pages: [0,3), [3,6) and [6,7). An empty list
        // gives 0 pages.
        var pages = total / columns
        if (total % columns > 0) pages++

        val appsPages = ArrayList<AppsPage>()
        for (i in 0..pages - 1) {
            val subList = apps.subList(i * columns, Math.min(total, columns * (i + 1)))
            appsPages.add(AppsPage(subList))
        }
        adapter!!.setPages(appsPages)

        // The dots appear only when there is more than one page, and they reset to the first page.
        // With zero or one page they are hidden.
        if (pages > 1) {
            dots!!.setBannersCount(appsPages.size)
            dots!!.setSelected(0)
            dots!!.visibility = View.VISIBLE
        } else {
            dots!!.visibility = View.GONE
        }

    }
}
