package com.bralevo.unified.header

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.model.config.balance.getBalances
import com.bralevo.middle.model.menu.MenuParent
import com.bralevo.unified.R
import com.bralevo.unified.commons.NavigableFragment
import com.bralevo.unified.commons.analytics.ScreenAnalyticsFragment
import com.bralevo.unified.commons.balancescope.BalanceScopeHelper
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.dialogs.balancepopup.BalancePopup
import com.bralevo.unified.dialogs.balancepopup.BalancePopupDialog
import com.bralevo.unified.footer.FooterBarLayout
import com.bralevo.unified.submenu.submenuContainerFragment.SubmenuContainerFragment
import com.bralevo.unified.ui.BaseFragment
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.onMeasured
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

abstract class BaseHeaderFragment<P : BaseHeaderContract.Presenter, N : BaseHeaderContract.Navigator> :
    BaseFragment<P, N>(), ScreenAnalyticsFragment, NavigableFragment {

    companion object {
        const val WITH_BACK: String = "withBack"
        const val WITH_MENU: String = "withMenu"
        const val NO_HEADER: String = "noHeader"
        const val NO_MY_ACCOUNT_BUTTON: String = "noMyAccountButton"
        const val WITH_SETTINGS_BUTTON: String = "withSettingsButton"
        const val WITH_INBOX_BUTTON: String = "withInboxButton"
        const val IGNORE_WEB_VIEW_TITLE: String = "ignoreWebViewTitle"
        const val NO_SEARCH: String = "noSearch"
        const val POP_BACK_STACK: String = "popBackStack"
    }

    open val action: ActionType? = ActionType.None
    open val exitAction: ActionType? = null
    open val parentMenu: MenuParent = MenuParent.MORE

    open val shouldHighlightMenuItem = true

    lateinit var headerView: HeaderViewImpl
    override val screenName: String?
        get() = "default"

    private var isExtendedBalanceEnabled = false

    var withBack: Boolean = false
    private var withMenu: Boolean = false
    var noHeader: Boolean = false
    private var noMyAccountButton: Boolean = false
    private var noSearch: Boolean = false
    var ignoreWebViewTitle: Boolean = false
    private var withSettingsButton: Boolean = false
    private var withInboxButton: Boolean = false

    val isFooterAllowedByConfigs: Boolean?
        get() = pageConfig.footerEnabled

    open fun canSetupUserStateControlViews() = withBack

    interface Callback {
        fun highlightMenuItem(action: ActionType)
    }

    private var callback: Callback? = null

    val isSearchShown: Boolean
        get() = headerView.isSearchButtonShown

    override fun onResume() {
        super.onResume()

        if (!withBack && shouldHighlightMenuItem) {
            action?.let {
                callback?.highlightMenuItem(it)
            }
        }

        initListener()
        onScreenOnTop()
        onScreenOpened()
    }

    fun checkFooterEnabled() {
        val footer = findViewById(R.id.footer) as FooterBarLayout?

        if (footer != null) {
            isFooterAllowedByConfigs?.let { footer.visibleOnCurrentScreen = it }
        }

    }

    fun initListener() {
        headerView.setBackClickListener(::onBackButtonClicked)
        headerView.setMenuClickListener(::onMenuButtonClicked)
        headerView.setLoginClickListener(::onLoginButtonClicked)
        headerView.setRegisterClickListener(::onJoinNowButtonClicked)
        headerView.setDepositClickListener(::onDepositClicked)
        headerView.setMyAccountClickListener(::onMyAccountClicked)
        headerView.setChatClickListener(::onChatButtonClicked)
        headerView.setLogoClickListener(::onHeaderClicked)
        headerView.setResponsibleGamingClickListener(::onResponsibleGamingClicked)
        headerView.setSearchClickListener(navigator::showSearch)
        headerView.setSettingsClickListener(::onSettingsClicked)

        headerView.setOnClickListener {
            onHeaderClicked()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isRemoving && !withBack && callback != null && shouldHighlightMenuItem) {
            exitAction?.let {
                callback?.highlightMenuItem(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerView = view.findViewById(R.id.header_view)
        headerView.visibility = View.VISIBLE
        if (savedInstanceState != null) {
            // Rebind a balance popup restored after recreation to the new header view
            val balancePopup = fragmentActivity?.supportFragmentManager
                ?.findFragmentByTag("BalancePopupDialog") as? BalancePopupDialog
            balancePopup?.depositClickListener = View.OnClickListener { onDepositClicked() }
            view.onMeasured {
                balancePopup?.apply {
                    setAnchor(headerView.balanceView)
                    adjustDialog()
                }
            }
        }

        isExtendedBalanceEnabled =
            middle.repository.configs.licenseeSettings.isExtendedBalanceEnabled

        headerView.post {
            headerView.applyConfig(pageConfig.navigationStyleList?.orderedContent)
        }


        if (withBack) {
            headerView.addMode(HeaderViewType.BACK)
        }
        setupUserStateControl()
        if (withMenu) {
            headerView.addMode(HeaderViewType.MENU)
        }

        if (isExtendedBalanceEnabled) {
            headerView.setBalanceClickListener {
                BalancePopup.newInstance(
                    requireActivity().supportFragmentManager,
                    headerView.balanceView
                ) { onDepositClicked() }.show()
            }
        }

        headerView.visibility = if (noHeader) View.GONE else View.VISIBLE
        headerView.isSearchShown = noSearch.not()
        headerView.isMyAccountButtonShown = noMyAccountButton.not()
        headerView.isSettingsButtonShown = withSettingsButton
        headerView.isInboxButtonShown = withInboxButton

        headerView.setSearchQueryListener(::onSearchQueryEntered)
        headerView.setLoginClickListener(::onLoginButtonClicked)
        headerView.setRegisterClickListener(::onJoinNowButtonClicked)
        headerView.setChatClickListener(::onChatButtonClicked)
        headerView.setInboxClickListener(::onInboxMessagingButtonClicked)
        headerView.setDepositClickListener(::onDepositClicked)
        headerView.setMyAccountClickListener(::onMyAccountClicked)

        applyScreenBackground(requireView())
        checkFooterEnabled()

        combine(middle.userService.userStateFlow, BalanceScopeHelper.getBalanceScopeFlow()) { userState, _ -> userState }
            .flowOn(Dispatchers.IO)
            .onEach { userState ->
                val scope = BalanceScopeHelper.getCurrentBalanceScope()
                val balanceStyle = scope?.let { middle.repository.configs.balancesConfigs.getBalances()?.get(it)?.buttonStyle }
                runCatching { headerView.updateUserState(userState, userState.getFormattedButtonBalance(scope), balanceStyle) }
                    .onFailure { Logger.w { "updateUserState failure: $it" } }
            }
            .catch { Logger.e { "updateUserState: $it" } }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        middle.userService.getUnreadChatMessagesCountFlow()
            .flowOn(Dispatchers.IO)
            .onEach { count ->
                runCatching { headerView.updateChatUnreadMessagesCount(count) }
                    .onFailure { Logger.w { "updateUnreadMessagesCount failure: $it" } }
            }
            .onCompletion { }
            .catch { Logger.e { "updateUnreadMessagesCount: $it" } }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        if (middle.isInboxMessagesManagerInitialized) (middle.inboxMessagesManager.inboxMessagesStateFlow as Flow<Int>)
            .flowOn(Dispatchers.IO)
            .onEach { count ->
                runCatching { headerView.updateInboxUnreadMessagesCount(count) }
                    .onFailure { Logger.w { "updateUnreadMessagesCount failure: $it" } }
            }
            .onCompletion { }
            .catch { Logger.e { "updateUnreadMessagesCount: $it" } }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    open fun setupUserStateControl() {
        val ignoreHeaderButtons =
            pageConfig.getStyleByKey("view:header_buttons")?.isHidden

        headerView.isUserStateControlEnabled =
            ignoreHeaderButtons?.let { it && withBack }?.not() ?: withBack.not()
    }

    open fun applyScreenBackground(rootView: View) {
        rootView.findViewById<View>(R.id.screen_background)?.applyBasicStyle(pageConfig)
    }

    open fun onHeaderClicked() {
        presenter!!.headerClicked()
    }

    open fun onBackButtonClicked() {
        presenter?.backButtonClicked()
    }

    fun onMenuButtonClicked() {
        presenter?.onMenuButtonClicked()
    }

    fun onLoginButtonClicked() {
        presenter?.loginButtonClicked()
    }

    fun onJoinNowButtonClicked() {
        presenter!!.joinNowButtonClicked()
    }

    fun onDepositClicked() {
        presenter!!.depositButtonClicked()
    }

    fun onMyAccountClicked() {
        presenter!!.myAccountButtonClicked()
    }

    fun onChatButtonClicked() {
        presenter!!.onChatButtonClicked()
    }

    fun onInboxMessagingButtonClicked() {
        presenter!!.onInboxButtonClicked()
    }

    fun onResponsibleGamingClicked(url: String?) {
        presenter!!.responsibleGamingClicked(url)
    }

    override fun onScreenOnTop() {
        BalanceScopeHelper.updateBalanceScope(
            screenName,
            middle.repository.configs.licenseeSettings.balanceScopes
        )
    }

    override fun onScreenOpened() {
        middle.statistics.onScreenOpened(screenName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = fragmentActivity
        if (activity is Callback) {
            callback = activity
        } else {
            val parent = parentFragment
            if (parent is Callback) {
                callback = parent
            }
        }
    }

    fun onSearchQueryEntered(query: String?) {
        presenter!!.onSearchQueryEntered(query)
    }

    fun onSettingsClicked() {

        val bundle = SubmenuContainerFragment.createArguments(

            parentMenu,

            "menu_app_element:settings_button",

            true,

            false,

            false,

            false,

            null
        )
        parentFragmentManager.setFragmentResult("submenu_item_clicked", bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            withBack = getBoolean(WITH_BACK, false)
            withMenu = getBoolean(WITH_MENU, false)
            noHeader = getBoolean(NO_HEADER, false)
            ignoreWebViewTitle = getBoolean(IGNORE_WEB_VIEW_TITLE, false)
            noSearch = getBoolean(NO_SEARCH, false)
            noMyAccountButton = getBoolean(NO_MY_ACCOUNT_BUTTON, false)
            withSettingsButton = getBoolean(WITH_SETTINGS_BUTTON, false)
            withInboxButton = getBoolean(WITH_INBOX_BUTTON, false)
            popBackStack = getBoolean(POP_BACK_STACK, false)
        }
    }

    abstract class Builder<T : BaseHeaderFragment<*, *>> {
        var withBack = false
        var withMenu = false
        var noHeader = false
        var noMyAccountButton = false
        var popBackStack = false
        var noSearch = false
        var withSettingsButton = false
        var withInboxButton = false

        var logo = 0

        var title: String? = null
        var ignoreWebViewTitle = false

        fun withBack(): Builder<T> {
            withBack = true
            withMenu = false
            return this
        }

        fun withSettingsButton(): Builder<T> {
            withSettingsButton = true
            return this
        }

        fun withNothing(): Builder<T> {
            withBack = false
            withMenu = false
            return this
        }

        fun withMenu(): Builder<T> {
            withBack = false
            withMenu = true
            return this
        }

        fun noHeader(): Builder<T> {
            noHeader = true
            return this
        }

        fun noMyAccountButton(): Builder<T> {
            noMyAccountButton = true
            return this
        }

        fun ignoreWebViewTitle(): Builder<T> {
            ignoreWebViewTitle = true
            return this
        }

        fun noSearch(): Builder<T> {
            noSearch = true
            return this
        }

        fun withInboxButton(): Builder<T> {
            withInboxButton = true
            return this
        }

        fun popBackStack(): Builder<T> {
            popBackStack = true
            return this
        }

        abstract fun createFragment(): T

        open fun setupArgs(args: Bundle) {
        }

        open fun build(): T {
            val fragment = createFragment()
            val args = fragment.arguments ?: Bundle()
            if (withBack) {
                args.putBoolean(WITH_BACK, withBack)
            } else if (withMenu) {
                args.putBoolean(WITH_MENU, withMenu)
            }
            args.putBoolean(NO_HEADER, noHeader)
            args.putBoolean(IGNORE_WEB_VIEW_TITLE, ignoreWebViewTitle)
            args.putBoolean(NO_SEARCH, noSearch)
            args.putBoolean(NO_MY_ACCOUNT_BUTTON, noMyAccountButton)
            args.putBoolean(WITH_SETTINGS_BUTTON, withSettingsButton)
            args.putBoolean(WITH_INBOX_BUTTON, withInboxButton)
            args.putBoolean(POP_BACK_STACK, popBackStack)
            setupArgs(args)
            fragment.arguments = args
            return fragment
        }
    }
}
