/*
 * Fragment that lists other apps under a header and acts as the more-apps view for
 * MoreAppsPresenter. onViewCreated builds a sectioned recycler adapter with an initially empty
 * apps section, styled from the page config, followed by a footer section, and it forwards item
 * and progress clicks to the presenter. The presenter then fills the list through showApps and can
 * call scrollContentUp to expand the app bar and return to the top. newInstance builds it through
 * the header builder with back navigation enabled and search turned off.
 */
package com.bralevo.unified.moreapp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.model.AppInfo
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.footer.FooterItemDecoration
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.main.footer.FooterSection
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

class MoreAppsFragment : HeaderFragment<MoreAppsContract.Presenter, MoreAppsContract.Navigator>(), MoreAppsContract.View {

    /**
     * This is set in onViewCreated; calling showApps before then throws, because the lateinit
     * property is still uninitialised.
     */
    private lateinit var appsSection: MoreAppsSection
    private var appsListView: RecyclerView? = null
    private var appBarLayout: AppBarLayout? = null
    private var adapter: SectionableRecyclerAdapter? = null


    override val configType: String
        get() = "screen_more:more"

    override val screenName: String
        get() = "more_apps"

    /**
     * This goes through requireContext, so it throws IllegalStateException while the fragment is
     * not attached.
     */
    override fun getContext(): Context = super<HeaderFragment>.requireContext()

    override fun createPresenter(bundle: Bundle?): MoreAppsContract.Presenter {
        return MoreAppsPresenter(this, navigator, middle, lifecycleScope)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_more_apps, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the adapter stops the RecyclerView from referencing it; appsListView must
        // already have been set in onViewCreated for the !! to pass.
        appsListView!!.adapter = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerView.setTitleWithMode(I18N["LOBBY_MORE_APPS_SCREEN_TITLE"])

         appsListView = findViewById(R.id.settings_list) as RecyclerView?
        adapter = SectionableRecyclerAdapter(null, null)
        appsListView!!.adapter = adapter

        // The page config must hold a style for APP_ITEM_ID, because the style!! passed to the
        // section throws on null.
        val style = pageConfig.getStyleByKey(APP_ITEM_ID)

        val data: MutableList<AppInfo> = ArrayList()

        appsSection = MoreAppsSection(context, data, object : MoreAppsSection.OnItemClickListener {
            override fun onItemClick(appModel: AppInfo, downloadItem: DownloadItem?) {
                presenter!!.onItemClick(appModel, downloadItem)
            }

            override fun onProgressClick(downloadItem: DownloadItem) {
                presenter!!.onProgressClick(downloadItem)
            }
        }, style!!)
        // Sections are added in call order, so the apps come before the footer section added
        // below.
        adapter!!.addSection(appsSection, false)

        appsListView!!.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        adapter!!.addSection(FooterSection(context), false)

        appBarLayout = findViewById(R.id.main_appbar) as AppBarLayout?
        appsListView!!.addItemDecoration(FooterItemDecoration(appBarLayout!!))
    }

    override fun scrollContentUp() {
        appBarLayout!!.setExpanded(true, true)
        appsListView!!.smoothScrollToPosition(0)
    }

    override fun showApps(appModels: List<AppInfo>) {
        appsSection.setData(appModels)
    }

    class Builder @JvmOverloads constructor(i: Int = 0) : HeaderFragment.Builder<MoreAppsFragment>(i) {
        override fun createFragment(): MoreAppsFragment {
            return MoreAppsFragment()
        }
    }

    companion object {
        const val APP_ITEM_ID = "tile_more_from:more_from_tile"
        fun newInstance(): MoreAppsFragment {
            val builder = Builder()
            builder.withBack()
            // The result is a screen with a back button and no search.
            builder.noSearch = true
            return builder.build()
        }
    }
}
