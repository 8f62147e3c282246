/*
 * Hosts a sports wrapper screen that places a horizontal menu bar above or below a web view
 * container. When the view is created, initMenu first positions the bar and offsets the container
 * through setMenuAligning, then binds the RecyclerView to a menu adapter and collects the content
 * filter flow into it. When top bar scrolling is disabled, the bar width is split evenly across
 * the items once they all fit. Menu taps call removeSelf on the chrome client and pass the action
 * to the presenter, which createPresenter wires to this fragment's scope, lifecycle and current
 * sub page.
 */
package com.bralevo.unified.sportswrapper.kambi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.data.content.ContentFilter
import com.bralevo.unified.MainActivity
import com.bralevo.unified.R
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.sportswrapper.BaseSportsWrapperFragment
import com.bralevo.unified.utils.extentions.parseColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class KambiSportsWrapperFragment : BaseSportsWrapperFragment() {

    val filters: ContentFilter by lazy { middle.contentFilter }

    override val action: ActionType get() = ActionType.OpenSportsWrapper

    fun initMenu() {
        // A null menuPosition counts as "Top"; any other value, including "top" in lower case,
        // puts the bar at the bottom.
        val alignMenuToTop = (pageConfig.menuPosition ?: "Top") == "Top"
        setMenuAligning(alignMenuToTop)
        val recyclerView: RecyclerView? = findViewById<RecyclerView>(R.id.wrapperButtonsRecyclerView)
        val adapter = KambiWrapperMenuAdapter { action ->
            supportChromeClient.removeSelf()
            presenter?.handleMenuAction(action)
        }
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        // flowOn moves only the upstream filtering onto IO, so onEach still runs in
        // lifecycleScope's context, where touching the adapter and views is allowed. Each emission
        // replaces the adapter items.
        filters
            .filter(pageConfig.menuStyle.orderedContent)
            .flowOn(Dispatchers.IO)
            .onEach {
                try {
                    adapter.items = it
                    if (!pageConfig.topBarScrollingEnable) {
                        recyclerView?.apply {
                            // When every item fits on screen, stretch them to share the bar width equally
                            if (isLaidOut && !isLayoutRequested) {
                                // Stretching happens only when the last item is visible, meaning
                                // every item fits. The isNotEmpty check keeps the division below
                                // from running with zero items.
                                if (adapter.items.isNotEmpty() &&
                                    layoutManager.findLastVisibleItemPosition() == adapter.items.size - 1
                                ) {
                                    // Integer division truncates, so 1080 px across 4 items gives
                                    // 270 each, and across 7 items gives 154 each, leaving 2 px
                                    // unused.
                                    adapter.itemsWidth = measuredWidth / adapter.items.size
                                }
                            } else {
                                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                    override fun onLayoutChange(
                                        v: View, left: Int, top: Int, right: Int,
                                        bottom: Int, oldLeft: Int, oldTop: Int,
                                        oldRight: Int, oldBottom: Int
                                    ) {
                                        // The listener removes itself first, so each emission that
                                        // arrives before layout measures only once.
                                        v.removeOnLayoutChangeListener(this)
                                        if (adapter.items.isNotEmpty() &&
                                            layoutManager.findLastVisibleItemPosition() == adapter.items.size - 1
                                        ) {
                                            adapter.itemsWidth = v.measuredWidth / adapter.items.size
                                        }
                                    }
                                })
                            }
                        }
                    }
                } catch (error: Throwable) {
                    // Menu layout failures are ignored
                }
            }
            .onCompletion { }
            .catch { }
            .launchIn(lifecycleScope)
    }

    /**
     * Reads the Kambi sports screen flag from the licensee's simplified casino settings.
     */
    override fun isSimplifiedCasinoEnabled(): Boolean =
        middle.repository
            .configs
            .licenseeSettings
            .simplifiedCasinoEnabled
            .kambiSportsScreenEnabled

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_kambi_sports_wrapper, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initMenu looks up views inflated by onCreateView, so it must run after
        // super.onViewCreated, once the view exists.
        initMenu()
        findViewById<View>(R.id.wrapperButtonsRecyclerView)
            ?.setBackgroundColor(parseColor(pageConfig.backgroundColor))
    }

    /**
     * For alignToTop true, the bar gets ALIGN_PARENT_TOP and the web container gets a top margin
     * equal to the menu height. For false, both are mirrored to the bottom. The opposite rule is
     * removed because keeping both parent rules would stretch the bar between the top and bottom
     * edges.
     */
    fun setMenuAligning(alignToTop: Boolean) {
        val buttonView = findViewById<RecyclerView>(R.id.wrapperButtonsRecyclerView)
        val layoutParams: RelativeLayout.LayoutParams =
            buttonView?.layoutParams as RelativeLayout.LayoutParams
        val offsetSize =
            requireContext().resources.getDimension(R.dimen.menu_sports_wrapper_height).toInt()

        var menuAlignmentRule = RelativeLayout.ALIGN_PARENT_TOP
        var menuAlignmentRuleOpposite = RelativeLayout.ALIGN_PARENT_BOTTOM
        var topMarginSize = offsetSize
        var bottomMarginSize = 0

        if (!alignToTop) {
            menuAlignmentRule = RelativeLayout.ALIGN_PARENT_BOTTOM
            menuAlignmentRuleOpposite = RelativeLayout.ALIGN_PARENT_TOP
            topMarginSize = 0
            bottomMarginSize = offsetSize
        }
        layoutParams.addRule(menuAlignmentRule)
        layoutParams.removeRule(menuAlignmentRuleOpposite)

        val kambiFrameLayout =
            findViewById<FrameLayout>(R.id.externalPageWebViewContainer)
        val kambiLayoutParams: ViewGroup.MarginLayoutParams =
            kambiFrameLayout?.layoutParams as ViewGroup.MarginLayoutParams
        kambiLayoutParams.setMargins(0, topMarginSize, 0, bottomMarginSize)
    }

    /**
     * Supplies the concrete fragment instance that HeaderFragment.Builder builds.
     */
    class Builder : HeaderFragment.Builder<KambiSportsWrapperFragment>() {
        override fun createFragment(): KambiSportsWrapperFragment = KambiSportsWrapperFragment()
    }

    /**
     * The presenter shares this fragment's lifecycleScope and lifecycle, its viewModel as launch
     * state, its webViewClient, and the sub page held by MainActivity.
     */
    override fun createPresenter(savedInstanceState: Bundle?): KambiSportsWrapperPresenter =
        KambiSportsWrapperPresenter(
            middleLayer = middle,
            view = this,
            navigator = navigator,
            uiScope = lifecycleScope,
            lifecycle = lifecycle,
            launchStateContainer = viewModel,
            subPage = MainActivity.subPage,
            webViewClient = webViewClient
        )

    companion object {
        const val DEF_SUB_PAGE_VALUE = ""

        // Builds the fragment through Builder, so any setup that HeaderFragment.Builder applies is
        // included.
        fun create(): KambiSportsWrapperFragment = Builder().build()
    }

    /**
     * Reports the screen as "sports" with the URL mapped from the current sub page value, passing
     * false as the second argument.
     */
    override fun onScreenOpened() {
        middle.statistics.onScreenOpened(
            "sports",
            middle.getUrls.getUrlMapping(MainActivity.subPage.value, false)
        )
    }
}
