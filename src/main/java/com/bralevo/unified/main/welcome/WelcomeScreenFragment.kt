/*
 * Shows the welcome screen as a sectioned RecyclerView. The add*Section overrides append club,
 * button and game sections to the shared adapter, and this fragment supplies banner configs,
 * promotion flows, the list style and the item decorations. onViewCreated styles the list, starts
 * the club-name subscription, re-anchors a restored club selector dialog and consumes a pending
 * deep-link subpage. A change of club name, or the games updater's callback, asks the presenter to
 * refresh the UI. The nested Builder and newInstance write the content name and subpage into the
 * arguments that the fragment reads back.
 */
package com.bralevo.unified.main.welcome

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.model.config.lobby.style.SimplifiedMenuStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.promotions.BannerConfig
import com.bralevo.unified.R
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.dialogs.clubselector.ClubSelectorDialogInterface
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.main.AbstractMainScreenFragment
import com.bralevo.unified.main.club.ClubMenuSection
import com.bralevo.unified.main.club.ClubSelectorSection
import com.bralevo.unified.main.club.GenericButtonSection
import com.bralevo.unified.main.decoration.deprecated.DeprecatedBaseGameItemViewDecoration
import com.bralevo.unified.main.decoration.main.BannerRecyclerViewItemDecoration
import com.bralevo.unified.main.decoration.main.ClubMenuSectionItemDecoration
import com.bralevo.unified.main.decoration.main.ClubSelectorItemDecoration
import com.bralevo.unified.main.decoration.main.HorizontalGamesSectionItemDecoration
import com.bralevo.unified.main.decoration.main.MembershipCardItemDecoration
import com.bralevo.unified.main.decoration.main.RectangleContainerItemDecoration
import com.bralevo.unified.main.decoration.main.SearchSectionItemDecoration
import com.bralevo.unified.main.decoration.main.WelcomeBannerViewItemDecoration
import com.bralevo.unified.main.lobby.gamefilters.contentupdate.GamesContentUpdater
import com.bralevo.unified.main.lobby.gamefilters.contentupdate.WelcomeGamesContentUpdater
import com.bralevo.unified.main.openedcategory.horizontalscroll.BaseGamesGroupData
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.coroutines.launchWhenStartedOnce
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.onMeasured
import com.bralevo.unified.view.bannerview.BaseBannerView
import com.bralevo.unified.view.clubselector.ClubSelectorListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class WelcomeScreenFragment : AbstractMainScreenFragment<WelcomeScreenContract.Presenter>(), WelcomeScreenContract.View {

    override var gameTileId: String = ""

    override fun createPresenter(bundle: Bundle?): WelcomeScreenContract.Presenter {
        // The presenter gets lifecycleScope, so its coroutines are cancelled when the fragment's
        // lifecycle is destroyed. It also gets contentName, which is read from the arguments set
        // in Builder.build.
        return WelcomeScreenPresenter(this, navigator, middle, lifecycleScope, contentName)
    }

    override val fragmentScope: FragmentScope
        get() = FragmentScope.CASINO

    override val action: ActionType?
        get() = ActionType.OpenWelcome

    override val configType: String
        get() = "screen_home:home"
    override val screenName: String?
        get() = "welcome"
    override val contentName: String
        get() = arguments?.getString(KEY_CONTENT_NAME) ?: ""
    
    /**
     * Lazy, so middle and adapter are read on first use rather than at construction. The callback
     * does nothing once presenter is null.
     */
    override val gamesContentUpdater: GamesContentUpdater by lazy {
        WelcomeGamesContentUpdater(
            middle = middle,
            adapter = adapter, { presenter?.refreshUi() })
    }

    override val bannerCarouselConfigProvider = object : BaseBannerView.ConfigProvider {
        override fun provideBannerConfigs(sectionId: String, styleId: String): BannerConfig {
            // Takes the first welcome promotion section whose id equals either the section id or
            // the style id. With sectionId "a" and styleId "b", a list ordered [b, a] yields b.
            // With no match, the general promotionsContent config is used.
            return middle.repository.configs.welcomePromotionsConfig.promotionSectionsList.firstOrNull {
                it.id == sectionId || it.id == styleId
            }
                ?: middle.repository.configs.promotionsContent
        }
    }

    override val bannerDataFlowProvider = object : BaseBannerView.DataFlowProvider {
        override fun provideDataFlow(sectionId: String, style: Style): Flow<List<PromotionItem>> =
            if (middle.lobbyRepository.content.sectionsObject?.containsKey(sectionId) == true) {
                middle.promotions.getBannerPromotions(style)
            } else middle.promotions.getWelcomePromotions(sectionId, style)
    }

    override val recyclerStyle: Style by lazy {
        // The welcome config must hold a background_view style when this is first read, or the !!
        // operator throws.
        middle.repository.configs.simplifiedConfig.welcomeConfig?.get(STYLE_BACKGROUND)!!
    }

    override fun getGameSectionStyle(sectionId: String?): Style? {
        // A null style from super passes through unchanged. Otherwise the category title label is
        // overridden on the same object super returned, using the welcome section_header_label
        // when that exists.
        return super.getGameSectionStyle(sectionId)
            ?.apply {
                overrideFieldIfNotNull(
                    "label:category_title", middle.repository.configs.simplifiedConfig.welcomeConfig?.get(
                        "section_header_label")
                )
            }
    }

    override fun addClubMenu(section: Section, clubName: String?, style: SimplifiedMenuStyle) {
        // Menu clicks go to the presenter, and stickiness follows the config section.
        adapter.addSection(
            ClubMenuSection(context, middle.contentFilter, clubName, style) { menuItem -> presenter?.onMenuItem(menuItem) },
            section.isSticky)
    }

    override fun addClubSelector(section: Section, style: Style) {
        adapter.addSection(
            ClubSelectorSection(context, style, middle, object :
                ClubSelectorListener {
                override fun showClubSelectorDialog() {
                    // The button is looked up at click time and passed as the dialog anchor. If it
                    // is not in the hierarchy, no dialog is requested.
                    findViewById<View>(R.id.club_selector_action_button)?.let {
                        presenter?.onClubSelectorDialog(it)
                    }
                }
            }),
            section.isSticky)
    }

    override fun addGenericButtonSection(section: Section, elementId: String, style: SimplifiedMenuStyle) {
        adapter.addSection(
            GenericButtonSection(requireContext(), elementId, style) { menuItem ->
                presenter?.onGenericButtonClicked(menuItem)
            },
            section.isSticky)
    }

    override fun addHorizontalGamesSection(headerStyle: Style, gameItemStyle: Style, data: BaseGamesGroupData?) {
        // The header is hidden and the section is never sticky, whatever the config says.
        adapter.addSection(createHorizontalGamesSectionWithData(headerStyle, gameItemStyle, data, showHeader = false), false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls skip either bar container if it is absent from the layout.
        findViewById<View>(R.id.vertical_bar_container)?.visibility = View.GONE
        findViewById<View>(R.id.vertical_bar_container_sticky)?.visibility = View.GONE
        recyclerView.applyBasicStyle(recyclerStyle, 0, applyMargin = true)
        // Keeps the top and bottom padding set by the style but zeroes start and end, so items
        // reach both side edges of the list.
        recyclerView.setPaddingRelative(0, recyclerView.paddingTop, 0, recyclerView.paddingBottom)
        
        // Item decorations for the welcome screen sections
        Utils.run { recyclerView.addItemDecorations(listOf<RecyclerView.ItemDecoration>(
            WelcomeBannerViewItemDecoration(recyclerView),
            RectangleContainerItemDecoration(recyclerView),
            HorizontalGamesSectionItemDecoration(recyclerStyle, recyclerView),
            DeprecatedBaseGameItemViewDecoration(recyclerStyle, recyclerView),
            BannerRecyclerViewItemDecoration(recyclerView),
            ClubSelectorItemDecoration(recyclerView),
            MembershipCardItemDecoration(recyclerView),
            SearchSectionItemDecoration(recyclerStyle, recyclerView),
            ClubMenuSectionItemDecoration(recyclerView)
        )) }
        
        subscribeToUpdates()
        // A club selector dialog can only survive in the fragment manager after a recreation, so
        // it is looked up by its tag only then.
        if (savedInstanceState != null) {
            val dialog =
                activity?.supportFragmentManager?.findFragmentByTag("CLUB_SELECTION_DIALOG") as? ClubSelectorDialogInterface
            // Re-anchoring waits until the view is measured, so the button is laid out. If no
            // dialog has that tag, the block does nothing.
            view.onMeasured {
                dialog?.apply {
                    anchor = findViewById<View>(R.id.club_selector_action_button)
                    adjustDialog(requireContext())
                }
            }
        }

        arguments?.getString(KEY_DEEPLINK_SUBPAGE)?.run {
            // The key is removed before showing, so a later onViewCreated with the same arguments
            // does not open the subpage again.
            arguments?.remove(KEY_DEEPLINK_SUBPAGE)
            showSubPage(this)
        }
    }

    fun scrollToTop() {
        // A scroll issued before layout or while a layout is pending could be lost, so it is
        // deferred to the next layout change.
        if (!recyclerView.isLaidOut || recyclerView.isLayoutRequested) {
            recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself first, so the deferred scroll runs on one layout
                    // pass only.
                    view.removeOnLayoutChangeListener(this)
                    recyclerView.scrollToPosition(0)
                }
            })
        } else {
            recyclerView.scrollToPosition(0)
        }
    }

    override fun showSubPage(subPage: String) {
        // Only the digital membership value is handled, and any other subpage is ignored. Posting
        // runs the click after the current view work, and a null view skips it.
        when (subPage) {
            DEEPLINK_SUBPAGE_DIGITAL_MEMBERSHIP -> view?.post {
                presenter?.onDigitalMembershipButtonClicked()
            }
        }
    }
    
    fun subscribeToUpdates() {
        lifecycleScope.launchWhenStartedOnce(lifecycle) {
            middle.clubSelector.observeClubSelectorState()
                .map {
                    middle.clubSelector.currentClubName
                }
                .distinctUntilChanged()
                .collect {
                    presenter?.refreshUi()
                }
        }
    }

    /**
     * Holds the content name and subpage until build writes them into the arguments created by
     * HeaderFragment.Builder.
     */
    class Builder: HeaderFragment.Builder<WelcomeScreenFragment>() {
        var contentName: String = ""
        var subPage: String? = null
        /**
         * Returns the builder itself so calls can be chained.
         */
        fun withContent(contentName: String) = apply {
            this.contentName = contentName
        }

        fun withSubPage(subPage: String?) = apply {
            this.subPage = subPage
        }

        override fun createFragment(): WelcomeScreenFragment = WelcomeScreenFragment()

        override fun build(): WelcomeScreenFragment {
            return super.build().apply {
                // Arguments come from the super build. If they are null, neither the content name
                // nor the subpage is stored. The builder's content name: the fragment's own
                // contentName reads these arguments.
                arguments?.putString(KEY_CONTENT_NAME, this@Builder.contentName)
                // A null subPage is stored as null, so getString later yields null and
                // onViewCreated opens no subpage.
                arguments?.putString(KEY_DEEPLINK_SUBPAGE, subPage)
            }
        }
    }

    companion object {
        /**
         * Argument keys shared by Builder.build and the fragment's readers of arguments.
         */
        const val KEY_CONTENT_NAME = "content_name"
        const val KEY_DEEPLINK_SUBPAGE = "deeplink_subpage"
        const val STYLE_BACKGROUND = "background_view"
        const val DEEPLINK_SUBPAGE_DIGITAL_MEMBERSHIP = "digitalMembership"
        const val FILTERS_TAG = "tag_filters"
        const val SORT_TAG = "tag_sort"

        fun newInstance(
            contentName: String = "",
            subPage: String?,
        ): WelcomeScreenFragment = Builder().apply {
            // The welcome fragment is built without a header. subPage is assigned directly, with
            // the same effect as withSubPage.
            noHeader = true
            withContent(contentName)
            this.subPage = subPage
        }.build()
    }
}
