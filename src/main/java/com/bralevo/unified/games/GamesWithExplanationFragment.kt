/*
 * Shows a grid of games for a tab, or an explanation placeholder when the list is empty, both
 * styled from lobby configuration. onViewCreated resolves a tab style from the
 * "screen_tabs:my_games_ready_and_favorite" config through orderedContentKey and configType. It
 * inflates and styles the empty-state layout, then builds a grid RecyclerView holding a games
 * section followed by a footer section. The presenter then calls showGames or showNoGamesView,
 * which swap visibility and point the footer coordinator at whichever view is shown. onViewCreated
 * must run before those calls, because they read lateinit fields it sets.
 */
package com.bralevo.unified.games

import android.animation.Animator
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Dimension
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.accessibility.FullAccessibilityFragment
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.footer.FooterBarLayout
import com.bralevo.unified.footer.FooterCoordinatorLayout
import com.bralevo.unified.footer.FooterItemDecoration
import com.bralevo.unified.main.decoration.main.GamesWithExplanationsItemDecoration
import com.bralevo.unified.main.footer.FooterSection
import com.bralevo.unified.main.openedcategory.fixedcolumns.GamesSection
import com.bralevo.unified.recycler.ArraySection
import com.bralevo.unified.recycler.InvisibleItemLayouter
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.recycler.SectionableSpanSizeLookup
import com.bralevo.unified.ui.BaseFragment
import com.bralevo.unified.utils.addItemDecorationIfNotPresent
import com.bralevo.unified.utils.AnimatorListener
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyBasicStyle

abstract class GamesWithExplanationFragment : BaseFragment<GamesWithExplanationContract.Presenter, GamesWithExplanationContract.Navigator>(),
        GamesWithExplanationContract.View, FullAccessibilityFragment {

    /**
     * Keys looked up in the tab style or in its no-games placeholder style to find the styles for
     * each empty-state element.
     */
    companion object {
        const val BUTTON_GO_TO_MAIN = "button:casino_button"
        const val PLACEHOLDER_NO_GAMES_NO_GAMES_PLACEHOLDER = "placeholder_no_games:no_games_placeholder"
        const val LABEL_EMPTY_PAGE_EXPLANATION_TEXT = "label:empty_page_explanation_text"
        const val LABEL_EMPTY_PAGE_EXPLANATION_TEXT_TITLE = "label:empty_page_explanation_text_title"
        const val IMAGEVIEW_NO_GAMES_HOLDER = "imageview:no_games_holder"
        const val IMAGEVIEW_NO_GAMES_HOLDER_TAB = "imageview:no_games_holder_tab"
    }

    private lateinit var gamesList: RecyclerView
    private lateinit var gamesSection: GamesSection
    private lateinit var adapter: SectionableRecyclerAdapter
    private lateinit var footerCoordinatorLayout: FooterCoordinatorLayout
    private lateinit var noGamesView: NestedScrollView
    private var explanationImage: ImageView? = null
    /**
     * Stays null unless the placeholder style defines the go-to-main button.
     */
    private var goToMainButton: AppCompatButton? = null
    /**
     * Assigned only from the parent fragment's "main_appbar" view in onViewCreated.
     */
    private lateinit var appBarLayout: AppBarLayout

    override fun getInvisibleViewAccessibility(): Int = 0

    /**
     * Key into the main style's orderedContent map that selects this tab's style; subclasses may
     * override it.
     */
    open val orderedContentKey: String
        get() = "tab_element:my_games_new"

    abstract val title: String

    abstract val deviceListColumnCount: Int
    abstract val tabletListColumnCount: Int

    /**
     * The returned section is cast to GamesSection in onViewCreated, so any other ArraySection
     * type would fail there with a ClassCastException.
     */
    abstract fun getGamesSection(gamesStyle: Style): ArraySection<LobbyGameInfo, GamesSection.GameViewHolder>

    /**
     * Used as the GridLayoutManager span count, so a tablet gets tabletListColumnCount columns and
     * a phone gets deviceListColumnCount.
     */
    val listColumnCount: Int
        get() = if (AndroidUtils.isTablet(context)) tabletListColumnCount else deviceListColumnCount

    @get:Dimension
    val noGamesContainerMarginTopPortrait: Int
        get() = resources.getDimension(com.bralevo.unified.commons.R.dimen.phone_40dp_h).toInt()

    @get:Dimension
    val noGamesContainerMarginTopLandscape: Int
        get() = resources.getDimension(com.bralevo.unified.commons.R.dimen.phone_16dp_h).toInt()

    /**
     * Reads the orientation on every call, so landscape gets the 16dp_h dimension and portrait
     * gets 40dp_h. getDimension returns pixels as a float, and toInt truncates them.
     */
    @Dimension
    fun getNoGamesContainerMarginTop(): Int {
        return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            noGamesContainerMarginTopLandscape
        } else {
            noGamesContainerMarginTopPortrait
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_games_with_explanation, container, false)
    }

    override fun onViewCreated(fragmentRoot: View, savedInstanceState: Bundle?) {
        super.onViewCreated(fragmentRoot, savedInstanceState)
        val mainStyle: Style = middle.lobbyRepository.commonStyles.requireConfigStyle("screen_tabs:my_games_ready_and_favorite")

        val orderedContentStyle = mainStyle
                .orderedContent[orderedContentKey]
        // Stays null when orderedContent has no entry for orderedContentKey; every later use is
        // null-safe, so the layout, colours and images then keep their defaults.
        var style: Style? = null
        if (orderedContentStyle != null) {
            style = orderedContentStyle.getStyleByKey(configType)
        }

        noGamesView = fragmentRoot.findViewById(R.id.explanation_container)

        // This local shadows the field: the inflated empty-state view goes inside the field's
        // NestedScrollView container.
        val noGamesView: View = View.inflate(context, getEmptyViewByType(style?.emptyListExplanationType), null)

        this.noGamesView.addView(noGamesView)
        checkFooterEnabled()

        val explanationText = noGamesView.findViewById<TextView>(R.id.explanation_text)
        val explanationTextTitle = noGamesView.findViewById<TextView>(R.id.explanation_text_title)
        // Title and text are styled only when the placeholder style exists; otherwise the layout's
        // own look remains.
        val explanationPlaceholder = style?.getStyleByKey(PLACEHOLDER_NO_GAMES_NO_GAMES_PLACEHOLDER)
        if (explanationPlaceholder != null) {
            explanationTextTitle!!.applyStyle(explanationPlaceholder.getStyleByKey(LABEL_EMPTY_PAGE_EXPLANATION_TEXT_TITLE))
            explanationText!!.applyStyle(explanationPlaceholder.getStyleByKey(LABEL_EMPTY_PAGE_EXPLANATION_TEXT))
        }

        // Without a button style no click listener is set, so the button does nothing.
        val button = explanationPlaceholder?.getStyleByKey(BUTTON_GO_TO_MAIN)
        if (button != null) {
            goToMainButton = noGamesView.findViewById(R.id.go_to_main_button)
            goToMainButton?.setOnClickListener { navigator.goToCasino() }
            goToMainButton?.applyButtonStyle(button)
        }

        explanationImage = noGamesView.findViewById(R.id.explanation_image)
        // A tablet-specific holder image, when configured, overrides the default one
        val placeholder = if (AndroidUtils.isTablet(context)) {
            // The tablet override is looked up on the tab style itself, while the default image
            // comes from the placeholder style.
            if (style?.getStyleByKey(IMAGEVIEW_NO_GAMES_HOLDER_TAB) != null) {
                style.getStyleByKey(IMAGEVIEW_NO_GAMES_HOLDER_TAB)
            } else {
                explanationPlaceholder?.getStyleByKey(IMAGEVIEW_NO_GAMES_HOLDER)
            }
        } else {
            explanationPlaceholder?.getStyleByKey(IMAGEVIEW_NO_GAMES_HOLDER)
        }
        if (placeholder != null) {
            // Clears any current bitmap before the style supplies the image.
            explanationImage!!.setImageBitmap(null)
            explanationImage!!.applyStyle(placeholder)
        }

        adapter = SectionableRecyclerAdapter(InvisibleItemLayouter(), null)
        gamesList = fragmentRoot.findViewById(R.id.games_list)

        val layoutManager = GridLayoutManager(context, listColumnCount)
        layoutManager.spanSizeLookup = SectionableSpanSizeLookup(adapter, layoutManager)
        gamesList.layoutManager = layoutManager

        val gameStyleKey = style?.gameTileStyle
        // Falls back to an empty Style when the tab has no gameTileStyle or the repository has no
        // style under that key.
        val gamesStyle = middle.lobbyRepository.styles[gameStyleKey] ?: Style()

        gamesList.adapter = adapter

        gamesList.applyBasicStyle(style?.getStyleByKey("view:content_list"), canFontBeChanged = true)
        // Runs after styling, so any padding the content_list style set is dropped.
        gamesList.setPadding(0, 0, 0, 0)

        gamesSection = getGamesSection(gamesStyle) as GamesSection
        adapter.addSection(gamesSection, false)
        // The footer comes after the games. Its check treats a missing footerEnabled (null) as
        // allowed, so only an explicit false hides it.
        adapter.addSection(FooterSection(context, isAllowedOnScreen = { isFooterAllowedByConfigs() != false }), false)

        val noGamesParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The top margin depends on orientation at creation time; see
        // getNoGamesContainerMarginTop.
        noGamesParams.setMargins(0, getNoGamesContainerMarginTop(), 0, 0)
        this.noGamesView.layoutParams = noGamesParams

        parentFragment?.view?.let {
            val existAppbar = it.findViewById<AppBarLayout?>(R.id.main_appbar)
            if (existAppbar != null) {
                appBarLayout = existAppbar
            }
        }

        footerCoordinatorLayout = requireViewById(R.id.footer_coordinator_layout)
        // The coordinator starts out tracking the empty-state view; showGames and showNoGamesView
        // switch it between the two views.
        footerCoordinatorLayout.dependantChildView = this.noGamesView
        gamesList.addItemDecorationIfNotPresent(FooterItemDecoration(appBarLayout, true))
        gamesList.addItemDecorationIfNotPresent(GamesWithExplanationsItemDecoration(gamesList))


        // This dependency is set only after the footer decoration receives the same app bar.
        footerCoordinatorLayout.setDependency(appBarLayout)

    }

    /**
     * For example, null or "" gives the default layout, "explanation_image_top" gives the
     * image-top layout, and any other value falls back to the default.
     */
    fun getEmptyViewByType(@Style.EmptyExplanationType type: String?): Int {
        return when {
            TextUtils.isEmpty(type) -> R.layout.games_no_items_explanation_default_view_type
            type == "explanation_image_top" -> R.layout.no_items_explanation_image_top_view_type
            else -> R.layout.games_no_items_explanation_default_view_type
        }
    }

    private fun checkFooterEnabled() {
        // When the config gives no footerEnabled value, the elvis return leaves the footer's
        // current visibility untouched.
        findViewById<FooterBarLayout>(R.id.footer)?.visibleOnCurrentScreen = isFooterAllowedByConfigs() ?: return
    }

    /**
     * Looks up configType directly in the main style, not inside the orderedContent entry that
     * onViewCreated uses.
     */
    private fun isFooterAllowedByConfigs(): Boolean? {
        val mainStyle: Style = middle.lobbyRepository.commonStyles.requireConfigStyle("screen_tabs:my_games_ready_and_favorite")

        return mainStyle.getStyleByKey(configType)?.footerEnabled
    }

    override fun showGames(games: List<LobbyGameInfo>) {
        noGamesView.visibility = View.GONE
        gamesList.visibility = View.VISIBLE
        footerCoordinatorLayout.dependantChildView = gamesList
        // Captured before setData, so the check below sees whether the section was empty before
        // this update.
        val isEmpty = gamesSection.items.size == 0
        gamesSection.setData(games)
        // The rise-up layout animation plays only on the first show, and only when the list goes
        // from empty to filled; later updates just replace the data.
        if (!isFirstShown || !isEmpty) {
            return
        }
        val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_rise_up)
        gamesList.layoutAnimation = controller
        // Rebinding every item and scheduling the layout animation makes the new controller run on
        // the freshly laid-out children.
        gamesList.adapter!!.notifyDataSetChanged()
        gamesList.scheduleLayoutAnimation()
    }

    /**
     * The footer coordinator is switched before the empty view is made visible.
     */
    override fun showNoGamesView() {
        gamesList.visibility = View.GONE
        footerCoordinatorLayout.dependantChildView = noGamesView
        if (isFirstShown) {
            // On the first show, visibility is set only when the animation starts, so the view
            // does not appear in place before it rises from the bottom.
            com.bralevo.unified.utils.AnimationUtils.animateViewFromBottom(noGamesView, 0, object : AnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    noGamesView.visibility = View.VISIBLE
                }
            })
        } else {
            noGamesView.visibility = View.VISIBLE
        }
    }

    override fun scrollContentUp() {
        // Returns early when the fragment is not added, is hidden or is detached.
        if (!isAdded || isHidden || isDetached) {
            return
        }
        // Expands the app bar and scrolls both containers to the top, because either the list or
        // the empty view may be the visible one.
        appBarLayout.setExpanded(true, true)
        gamesList.smoothScrollToPosition(0)
        noGamesView.smoothScrollTo(0, 0)
    }
}
