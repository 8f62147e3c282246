/*
 * Hosts the sports insights web page inside the shared sports wrapper screen. The companion
 * `create` method builds the fragment and stores the page address in `rawUrl`. `createPresenter`
 * later hands that address, with the base class's collaborators, to
 * `SportInsightsWrapperPresenter`. The screen counts as ready from the portal flag alone, and the
 * simplified-casino check reads a licensee config flag.
 */
package com.bralevo.unified.sportswrapper.insights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope

import com.bralevo.unified.R
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.sportswrapper.BaseSportsWrapperFragment
import com.bralevo.unified.sportswrapper.SportsReady
import com.bralevo.unified.utils.FragmentArgumentDelegate

@StabilityInferred(parameters = 0)
class SportInsightsWrapperFragment : BaseSportsWrapperFragment() {
    companion object {
        /**
         * The fragment is built first and `rawUrl` is assigned afterwards, so the address must be
         * set before `createPresenter` reads it.
         */
        fun create(url: String) = Builder().build().also { it.rawUrl = url }
    }

    override val action: ActionType
        get() = ActionType.OpenWebSportsInsightsWrapper

    /**
     * Read only in `createPresenter`, so it needs a value before the presenter is created.
     */
    var rawUrl: String by FragmentArgumentDelegate()

    /**
     * Only `portalReady` decides readiness; every other `SportsReady` field is ignored for this
     * screen.
     */
    override fun isSportsReady(sportsReady: SportsReady): Boolean {
        return sportsReady.portalReady
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the sportsbook wrapper layout; `attachToRoot` is false because the fragment's
        // view is attached by the framework, not here.
        return inflater.inflate(R.layout.fragment_sportsbook_wrapper, container, false)
    }

    override val screenName: String
        get() = "sports_insights"

    override fun isSimplifiedCasinoEnabled(): Boolean {
        // Reads the sport-insights flag from the licensee's simplified-casino settings.
        return middle.repository.configs.licenseeSettings.simplifiedCasinoEnabled.sportInsightsScreenEnabled
    }

    /**
     * Passing `lifecycleScope` and `lifecycle` ties the presenter's coroutine work to this
     * fragment's lifecycle.
     */
    override fun createPresenter(savedInstanceState: Bundle?) = SportInsightsWrapperPresenter(
        rawUrl,
        middle,
        this,
        navigator,
        webViewClient,
        viewModel,
        lifecycleScope,
        lifecycle
    )

    /**
     * `createFragment` gives the generic header builder the concrete fragment type to construct.
     */
    class Builder : HeaderFragment.Builder<SportInsightsWrapperFragment>() {
        override fun createFragment() = SportInsightsWrapperFragment()
    }
}
