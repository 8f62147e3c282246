/*
 * Shows the game advisor screen, with a pager of advisor pages linked to a tab strip, a close
 * button and a hide-temporarily toggle. The screen is styled from pageConfig and sized differently
 * on tablets and phones. The presenter is built from the fragment arguments and the saved state,
 * and it drives the screen through the contract methods below. User input (tab changes, sub-tab
 * clicks, close, hide) is passed back to the presenter. The views bound in onViewCreated must
 * exist before the presenter calls refreshContent, setupTabs or the other view methods.
 */
package com.bralevo.unified.gameadvisor

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.bralevo.unified.R
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.gameadvisor.adapter.GameAdvisorPagerAdapter
import com.bralevo.unified.gameadvisor.view.GameAdvisorTabView
import com.bralevo.unified.ui.BaseFragment
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle

class GameAdvisorFragment :
    BaseFragment<GameAdvisorContract.Presenter, ICommonNavigator>(),
    GameAdvisorContract.View {

    /**
     * Set in onViewCreated. Every contract method that touches the pager or the tabs depends on
     * that having run.
     */
    lateinit var viewPager: ViewPager
    lateinit var tabLayout: TabLayout
    /**
     * Stays null until onViewCreated builds it, so refreshContent fails if it is called earlier.
     */
    var adapter: GameAdvisorPagerAdapter? = null
    /**
     * Its selected state mirrors the hide-temporarily choice. User clicks and checkHideTemporarily
     * both set it.
     */
    var hideTemporarilyButton: ImageView? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen is reported again.
        middle.statistics.onScreenOpened("game_advisor")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The same bundle comes back as savedInstanceState in createPresenter, which passes it to
        // the new presenter.
        presenter!!.onSaveInstanceState(outState)
    }

    @SuppressLint("RtlHardcoded")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! makes a layout that lacks any of these ids fail at once.
        val rootLayout = requireView().findViewById<View>(R.id.root_layout)!!
        val titleTextView = requireView().findViewById<TextView>(R.id.primary_title_textview)!!
        val separator = requireView().findViewById<View>(R.id.top_separator)!!
        val closeButton = requireView().findViewById<TextView>(R.id.close_button)!!
        viewPager = requireView().findViewById(R.id.viewpager)
        tabLayout = requireView().findViewById(R.id.tablayout)
        val hideTemporarilyTextView = requireView().findViewById<TextView>(R.id.hide_temporarily_textview)!!
        hideTemporarilyButton = requireView().findViewById<ImageView>(R.id.hide_temporarily_button)!!

        // These casts require the pager's parent to be a LinearLayout, and on tablets the root's
        // parent to be a RelativeLayout.
        val contentParams = viewPager.layoutParams as LinearLayout.LayoutParams
        val isTablet = AndroidUtils.isTablet(context)
        // On a tablet the root gets fixed dialog dimensions and the pager fills it. On a phone
        // only the pager gets a fixed height.
        if (isTablet) {
            contentParams.height = LinearLayout.LayoutParams.MATCH_PARENT
            val dialogParams = rootLayout.layoutParams as RelativeLayout.LayoutParams
            dialogParams.width = resources.getDimensionPixelSize(R.dimen.game_advisor_width)
            dialogParams.height = resources.getDimensionPixelSize(R.dimen.game_advisor_height)
        } else {
            contentParams.height = resources.getDimensionPixelSize(R.dimen.game_advisor_content_height)
        }

        // Defaults to true when the argument is absent. It picks both the close label and the
        // close action.
        val closeOnReturn = requireArguments().getBoolean(KEY_CLOSE_ON_RETURN, true)
        titleTextView.text = I18N.get("LOBBY_GAME_ADVISOR_TITLE")
        closeButton.text = I18N.get(if (closeOnReturn) "LOBBY_GAME_ADVISOR_CLOSE_BUTTON" else "LOBBY_POPUP_CLOSE")
        hideTemporarilyTextView.text = I18N.get("LOBBY_GAME_ADVISOR_HIDE")
        val gameTileStyle = pageConfig.gameTileStyle
        val styles = middle.lobbyRepository.styles
        // This style is chosen by the page's tile style key and is handed to the pager adapter for
        // its pages.
        val style = styles[gameTileStyle]
        rootLayout.applyBackground(pageConfig)
        titleTextView.applyStyle(pageConfig.getStyleByKey(STYLE_TITLE))
        separator.applyBasicStyle(pageConfig.getStyleByKey(STYLE_SEPARATOR))
        val hideButtonStyle = pageConfig.getStyleByKey(STYLE_HIDE)
        hideTemporarilyTextView.applyStyle(pageConfig.getStyleByKey(STYLE_HIDE_LABEL))
        hideTemporarilyButton?.apply {
            // The page corner radius is written into the style object before it is applied, so the
            // style itself is changed.
            hideButtonStyle?.cornerRadius = pageConfig.cornerRadius
            applyButtonStyle(hideButtonStyle)
        }

        val closeButtonStyle = pageConfig.getStyleByKey(STYLE_CLOSE)
        closeButton?.apply {
            closeButtonStyle?.cornerRadius = pageConfig.cornerRadius
            applyButtonStyle(closeButtonStyle)
        }

        // Forwards pager events to the presenter. A sub-tab click also re-sends onTabReselected to
        // the selected tab view so it can refresh.
        val viewPagerCallback = object : GameAdvisorCallbackWithPresenter(presenter!!) {

            override fun onSubTabClicked(item: GameAdvisorModel.TabsItem?, subItem: GameAdvisorModel.Item?) {
                super.onSubTabClicked(item, subItem)
                updateSelectedTab()
            }
        }

        adapter = GameAdvisorPagerAdapter(viewPagerCallback, middle, pageConfig, style)
        viewPager.adapter = adapter
        // Swiping pages updates the tab selection. Tab taps reach the presenter through the
        // listener added in setupTabs.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))


        tabLayout.minimumWidth =
            resources.getDimensionPixelSize(R.dimen.game_advisor_content_min_width)

        closeButton.setOnClickListener {
            // When true the presenter handles the close. Otherwise the navigator just closes the
            // current screen.
            if (closeOnReturn) {
                presenter!!.onClose()
            } else {
                navigator!!.closeCurrentScreen()
            }
        }
        hideTemporarilyButton!!.setOnClickListener {
            // Toggles the button. Analytics are sent only when hiding is switched on, but the
            // presenter is told in both directions.
            hideTemporarilyButton!!.isSelected = !hideTemporarilyButton!!.isSelected
            if (hideTemporarilyButton!!.isSelected) {
                middle.analytics.sendEvent(
                    Events.just("dont_display_adviser_on").withPlaceholder("{gameId}", requireArguments().getString(KEY_GAME_ID)))
            }
            presenter!!.onHideTemporarily(hideTemporarilyButton!!.isSelected)
        }

        // Runs only after every view is bound, styled and wired.
        super.onViewCreated(view, savedInstanceState)
    }

    // Stretches the tabs to fill the width when they all fit, otherwise lets them scroll
    @SuppressLint("WrongConstant")
    fun applyAdaptiveTabsFillMode(selectedTab: View?) {
        // Captured now. Its width is read later, once layout has run.
        val rootView = view

        selectedTab?.let { firstTab ->
            firstTab.viewTreeObserver?.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {

                    override fun onGlobalLayout() {

                        // Removed first, so the measurement runs only once per call.
                        firstTab.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        // Example: root 1080 and tabs 300 + 400 = 700 gives fixed, filled tabs.
                        // Tabs totalling 1200 scroll. A total of 0, when no custom view is
                        // measured, also scrolls.
                        val rootViewWidth = rootView?.width?.toFloat() ?: 0f
                        val tabsWidth = (0 until tabLayout.tabCount).mapNotNull {
                            tabLayout.getTabAt(it)?.customView?.width?.toFloat()
                        }.sum()

                        with(tabLayout) {
                            if (tabsWidth > 0f && tabsWidth < rootViewWidth) {
                                tabMode = TabLayout.MODE_FIXED
                                tabGravity = TabLayout.GRAVITY_FILL
                            } else {
                                tabMode = TabLayout.MODE_SCROLLABLE
                            }
                        }
                    }
                }
            )
        }
    }

    fun updateSelectedTab() {
        // This is -1 when no tab is selected. getTabAt then returns null and nothing happens.
        val tabPosition = tabLayout.selectedTabPosition
        tabLayout.getTabAt(tabPosition)?.let { tab ->
            (tab.customView as TabLayout.OnTabSelectedListener?)?.onTabReselected(tab)
        }
    }

    override fun createPresenter(savedInstanceState: Bundle?): GameAdvisorContract.Presenter {
        // The fragment must be hosted by GameAdvisorActivity and must carry a game id, which
        // newInstance supplies.
        val activity = activity as GameAdvisorActivity?
        val gameId = requireArguments().getString(KEY_GAME_ID)!!
        return GameAdvisorPresenter(this, activity!!, middle, gameId, savedInstanceState, lifecycleScope)
    }

    override val configType: String get() {
        return "screen_advisor:game_advisor"
    }

    override val screenName: String? get() {
        return "game_advisor"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_game_advisor, container, false)
    }

    /**
     * Hands the items to the pager adapter. The adapter is created in onViewCreated.
     */
    override fun refreshContent(itemList: List<GameAdvisorModel.Item>) {
        adapter!!.setItems(itemList)
    }

    override fun setCurrentContentItem(position: Int) {
        viewPager!!.setCurrentItem(position)
    }

    override fun setupTabs(itemList: List<GameAdvisorModel.Item>) {
        // The pages are refreshed first so that page positions match the tab positions built
        // below. Later code indexes itemList by tab position.
        refreshContent(itemList)
        tabLayout!!.removeAllTabs()
        var selectedTab: TabLayout.Tab? = null
        for (item in itemList) {
            val tab = tabLayout!!.newTab()
                .setText(item.name)
                .setCustomView(R.layout.view_game_advisor_tab)

            // The custom view inflated from the tab layout is a GameAdvisorTabView. Its tag holds
            // the item, and it receives the tab callbacks forwarded below.
            val gameAdvisorTabView = tab.customView as GameAdvisorTabView
            gameAdvisorTabView.setTag(item)
            gameAdvisorTabView.applyStyle(pageConfig)
            tabLayout!!.addTab(tab)
            // Each selected item notifies the presenter. If several items are marked selected, the
            // last one becomes selectedTab.
            if (item.isSelected) {
                selectedTab = tab
                presenter!!.onTabSelected(tab.position)
                gameAdvisorTabView.onTabSelected(tab)
            }
        }
        // The tab is selected before the listener below is registered, so the initial pick sends
        // no analytics event. The presenter was already told in the loop.
        if (selectedTab != null) {
            selectedTab.select()
            applyAdaptiveTabsFillMode(selectedTab.customView)
        }
        // Each callback informs the presenter first and then forwards the event to the tab's own
        // view.
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Assumes the tabs are in the same order as itemList, which the loop above
                // ensures.
                middle.analytics.sendEvent(Events.just("adviser_tab_selected").withPlaceholder("{adviserTabName}", itemList[tab.position].name))
                presenter!!.onTabSelected(tab.position)
                (tab.customView as TabLayout.OnTabSelectedListener?)?.onTabSelected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                presenter!!.onTabReselected(tab.position)
                (tab.customView as TabLayout.OnTabSelectedListener?)?.onTabReselected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                presenter!!.onTabUnselected(tab.position)
                (tab.customView as TabLayout.OnTabSelectedListener?)?.onTabUnselected(tab)
            }
        })
    }

    override fun getSelectedTabPosition(): Int {
        return tabLayout!!.selectedTabPosition
    }

    override fun showError(message: String) {
        // The tag identifies this alert in the activity's fragment manager.
        showAlert(requireActivity(), "gameAdviserError", builder(45, message))
    }

    override fun checkHideTemporarily(hideTemporarily: Boolean) {
        // Only sets the visual state. The click listener does not run, so no analytics event is
        // sent and the presenter is not called.
        hideTemporarilyButton!!.isSelected = hideTemporarily
    }

    override fun hideTabsLayout(hide: Boolean) {
        // GONE removes the tab strip from layout entirely rather than only hiding it.
        tabLayout!!.visibility = if (hide) View.GONE else View.VISIBLE
    }

    /**
     * Builds an alert with the given request id and message and a single localized OK button.
     */
    fun builder(requestId: Int, message: String): Alert.Builder {
        return Alert.builder()
            .requestId(requestId)
            .message(message)
            .positiveButtonId(107)
            .positiveButton(I18N.get("LOBBY_POPUP_OK"))
    }

    fun showAlert(activity: FragmentActivity, tag: String?, builder: Alert.Builder) {
        val manager = activity.supportFragmentManager
        // Uses the activity's fragment manager, so the alert belongs to the activity rather than
        // to this fragment.
        builder.show(manager, tag)
    }

    companion object {

        const val KEY_GAME_ID = "game_id"
        const val KEY_CLOSE_ON_RETURN = "close_on_return"
        const val STYLE_TITLE = "label:game_advisor_title"
        const val STYLE_SEPARATOR = "view:game_advisor_separator"
        const val STYLE_HIDE = "button:game_advisor_hide"
        const val STYLE_HIDE_LABEL = "label:game_advisor_hide_label"
        const val STYLE_CLOSE = "button:game_advisor_close"

        /**
         * The arguments set here are read in onViewCreated and createPresenter. Without them those
         * reads fall back to defaults or fail.
         */
        fun newInstance(gameId: String, closeOnReturn: Boolean): Fragment {
            val arguments = Bundle().apply {
                putString(KEY_GAME_ID, gameId)
                putBoolean(KEY_CLOSE_ON_RETURN, closeOnReturn)
            }
            return GameAdvisorFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
