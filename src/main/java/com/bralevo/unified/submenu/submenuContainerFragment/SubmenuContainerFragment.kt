/*
 * Hosts a stack of menu screens inside one child container and turns menu item style ids, carried
 * in bundles, into screens or actions. On the first view creation it shows a SubmenuFragment built
 * from its own arguments. After that, child fragments post results under SUBMENU_ITEM_CLICKED or
 * MENU_ITEM_CLICKED, and the listeners set up in onCreate either push another submenu or map the
 * item's ActionType to a fragment, an activity, a URL page, the deposit flow or a chat flow. Each
 * handled result also sends a click analytics event. Every push goes through replaceFragment,
 * which records a back stack entry.
 */
package com.bralevo.unified.submenu.submenuContainerFragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.features.chat.ChatType
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuParent
import com.bralevo.unified.R
import com.bralevo.unified.about.AboutFragment
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.NavigableFragment
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.accessibility.FullAccessibilityFragment
import com.bralevo.game.download.sendEventWithPlaceholder
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.balancescope.BalanceScopeHelper
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.externalpage.ExternalPageFragment
import com.bralevo.unified.externalpage.LiveChatExternalPageFragment
import com.bralevo.unified.gamemanagement.auto.GameManagementAutoFragment
import com.bralevo.unified.gamemanagement.manual.GameManagementManualFragment
import com.bralevo.unified.login.forgotpassword.ForgotPasswordFragment
import com.bralevo.unified.login.passkeylogin.PasskeyManagementFragment
import com.bralevo.unified.messaging.chat.ChatActivity
import com.bralevo.unified.messaging.inbox.InboxActivity
import com.bralevo.unified.submenu.SubmenuFragment
import com.bralevo.unified.ui.BaseFragment
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.welcome_selector.PreferredWelcomePageFragment
import com.bralevo.utils.toMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubmenuContainerFragment : BaseFragment<SubmenuContainerContract.Presenter, ICommonNavigator>(),
    SubmenuContainerContract.View,
    FullAccessibilityFragment,
    NavigableFragment {
    /**
     * Returns whichever child currently occupies the container, or null before the first
     * transaction has executed.
     */
    val currentFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.fragment_submenu_container)

    override fun getInvisibleViewAccessibility(): Int =
        View.VISIBLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners are registered on childFragmentManager with this fragment as lifecycle
        // owner, so they receive results posted by children. Registering them in onCreate rather
        // than onViewCreated keeps them in place across view recreation.
        childFragmentManager.setFragmentResultListener(
            SUBMENU_ITEM_CLICKED,
            this
        ) { _, bundle ->
            replaceSubmenuFragment(bundle)
            // The event is sent even when no screen changes, so an unknown style id still produces
            // an "Unidentified" click event.
            sendMenuItemClickEvent(bundle)
        }
        // Results under this key go through the ActionType mapping instead of always pushing a
        // submenu.
        childFragmentManager.setFragmentResultListener(MENU_ITEM_CLICKED, this) { _, bundle ->
            replaceMenuItemFragment(bundle)
            sendMenuItemClickEvent(bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_submenu_container, container, false)
    }

    override fun onScreenOnTop() {
        // Runs when this screen comes to the top and sets the balance scope for the "submenu"
        // screen from the licensee's configured scopes.
        BalanceScopeHelper.updateBalanceScope(
            "submenu",
            middle.repository.configs.licenseeSettings.balanceScopes
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val args: Bundle? = arguments
        // With no arguments, no background is applied and the container stays empty.
        if (args != null) {
            val menuItemWrapperStyle = getMenuItemWrapperStyle(args)
            val fragmentContainer: View = view.findViewById(R.id.fragment_submenu_container)
            fragmentContainer.applyBackground(
                style = menuItemWrapperStyle
            )
            // On restore, childFragmentManager rebuilds its own back stack, so replacing again
            // here would stack a duplicate first submenu. The background is still applied because
            // the view is new.
            if (savedInstanceState == null) {
                replaceSubmenuFragment(args)
            }
        }
    }

    fun openInbox() {
        // Without a connection the inbox is not started.
        if (!checkConnection()) {
            return
        }
        InboxActivity.start(requireActivity())
    }

    fun replaceFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()

        // The four animations are, in order, enter, exit, pop enter and pop exit.
        transaction.setCustomAnimations(
            R.anim.slide_in,
            R.anim.alpha_from_one_to_zero,
            R.anim.alpha_from_zero_to_one,
            R.anim.slide_out
        )
        transaction.replace(R.id.fragment_submenu_container, fragment, null)
        // Every screen, including the first submenu, is pushed with a back stack entry.
        transaction.addToBackStack(null)
        // commit is asynchronous, so currentFragment does not show the new child until the
        // transaction has executed.
        transaction.commit()
    }

    /**
     * Branches that start their own flow return null so nothing more is pushed here. Only branches
     * that yield a fragment reach replaceFragment below. A null bundle or an unresolved style does
     * nothing.
     */
    fun replaceMenuItemFragment(bundle: Bundle?) {
        bundle?.let {
            val menuItemWrapperStyle = getMenuItemWrapperStyle(it)
            val fragment = menuItemWrapperStyle?.run {
                when (this.actionType) {
                    ActionType.OpenUrl -> {
                        // A style with no action URL does nothing.
                        menuItemWrapperStyle.menuItemWrapperAction?.url?.let { url ->
                            val isDepositUrl = middle.getUrls.isDepositUrl(url)
                            // The title is the localized style name, or "" when the name is null.
                            var title = this.name?.let { name ->
                                I18N.get(name)
                            } ?: ""
                            // Deposit URLs go to showDeposit, which chooses between the external
                            // cashier and an in-app page.
                            if (isDepositUrl) {
                                showDeposit(title)
                            } else {
                                // This flag is true only for the style id "deposit_button" and is
                                // passed to the page fragment.
                                val isDepositButton = menuItemWrapperStyle.id == "deposit_button"
                                // The page is pushed only when Utils.openUrlWithMode invokes this
                                // callback with the resolved URL, scope and page name.
                                Utils.openUrlWithMode(
                                    requireContext(),
                                    middle.getUrls,
                                    url,
                                    middle.repository.configs.licenseeSettings.clientType
                                ) { mainUrl, fragmentScope, pageName ->
                                    replaceFragment(
                                        ExternalPageFragment.forUrl(
                                            title,
                                            mainUrl,
                                            isDepositButton,
                                            scope = fragmentScope,
                                            pageName = pageName
                                        )
                                    )
                                }
                            }
                        }
                        null
                    }
                    ActionType.OpenChat -> {
                        openChat()
                        null
                    }
                    ActionType.OpenPreferredWelcomePageSelector -> PreferredWelcomePageFragment.newInstance(
                        true
                    )
                    ActionType.OpenAbout -> AboutFragment.newInstance(true)
                    ActionType.OpenPasskeysManagement -> PasskeyManagementFragment.newInstance(true)
                    ActionType.OpenForgotPassword -> {
                        showForgotPasswordScreen()
                        null
                    }
                    ActionType.OpenGameManagement -> GameManagementManualFragment.newInstance(
                        true
                    )
                    ActionType.OpenGameManagementAutomatically -> GameManagementAutoFragment.newInstance(
                        true
                    )
                    ActionType.OpenInbox -> {
                        openInbox()
                        null
                    }

                    else -> {
                        null
                    }
                }
            }
            if (fragment != null) {
                replaceFragment(fragment)
            }
        }
    }

    /**
     * A missing MENU_ITEM_STYLE_ID key passes null as the id. The lookup also depends on the
     * parent read from the same bundle.
     */
    fun getMenuItemWrapperStyle(bundle: Bundle): MenuItemWrapperStyle? {
        return middle.repository.menuConfig.getMenuItemStyleById(
            bundle.getString(MENU_ITEM_STYLE_ID),
            bundle.getParent()
        )
    }

    /**
     * This is declared as a member extension, so it is usable only inside this class. It falls
     * back to MenuParent.MORE for a null bundle, a missing key, or a value that is not a
     * MenuParent.
     */
    fun Bundle?.getParent(): MenuParent {
        if (this == null) {
            return MenuParent.MORE
        }
        // On API 33 and above the typed getSerializable overload is used. Older versions use the
        // untyped call with a safe cast, so a wrong type yields null instead of throwing.
        val parent = if (Build.VERSION.SDK_INT >= 33) {
            getSerializable(PARENT, MenuParent::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializable(PARENT) as? MenuParent
        }
        return parent ?: MenuParent.MORE
    }

    /**
     * Nothing is pushed when the style cannot be resolved. Each button flag defaults to false. The
     * screen name becomes "" when the key is absent or holds null, for example when
     * createArguments received screenName = null.
     */
    fun replaceSubmenuFragment(bundle: Bundle?) {
        bundle?.let {
            val menuItemWrapperStyle = getMenuItemWrapperStyle(it)
            menuItemWrapperStyle?.let {
                replaceFragment(
                    SubmenuFragment.newInstance(
                        parent = bundle.getParent(),
                        titleId = menuItemWrapperStyle.name,
                        submenuStyle = menuItemWrapperStyle,
                        isBack = bundle.getBoolean(WITH_BACK_BUTTON, false),
                        withMyAccountButton = bundle.getBoolean(
                            WITH_MY_ACCOUNT_BUTTON,
                            false
                        ),
                        withSettingsButton = bundle.getBoolean(WITH_SETTINGS_BUTTON, false),
                        withInboxButton = bundle.getBoolean(WITH_INBOX_BUTTON, false),
                        screenName = bundle.getString(SCREEN_NAME, ""),
                    )
                )
            }
        }
    }

    fun sendMenuItemClickEvent(bundle: Bundle?) {
        // The event label is the localized style name. It falls back to "Unidentified" when the
        // bundle is null or no style matches.
        val id = bundle?.run {
            val menuItemWrapperStyle = getMenuItemWrapperStyle(this)
            menuItemWrapperStyle?.let {
                I18N.get(menuItemWrapperStyle.name)
            }
        } ?: "Unidentified"
        Events.sendEventWithPlaceholder(
            "menu_item",
            "{menu_item_click}",
            id,
            middle.analytics
        )
    }

    /**
     * There are two paths. If the cashier is external and a connection is available, the deposit
     * URL is fetched off the main thread and opened in an external browser. Otherwise, including
     * an external cashier with no connection, an in-app page is pushed.
     */
    fun showDeposit(title: String = "") {
        val type = UrlType.DEPOSIT
        val repository = middle.repository
        if (middle.repository.configs.licenseeSettings.isExternalCashier && checkConnection()) {
            lifecycleScope.launch {
                try {
                    // Adding a fresh Job detaches the IO block from lifecycleScope's job, so
                    // cancelling the scope does not stop the fetch itself. However, withContext
                    // still throws on return if the launching coroutine was cancelled, so
                    // requireContext is not reached in that case.
                    val url = withContext(Dispatchers.IO + Job()) {
                        middle.getUrls.getUrl(type)
                    }
                    AndroidUtils.openUrlInExternalBrowser(
                        requireContext(),
                        url,
                        middle.getUrls.getUrlMapping(type.id),
                        middle.statistics
                    )
                } catch (e: Throwable) {
                    // Failures, cancellation included, are silently ignored
                }
            }
        } else {
            Utils.openUrlWithMode(
                requireContext(),
                middle.getUrls,
                type.id,
                repository.configs.licenseeSettings.clientType
            ) { url, scope, pageName ->
                val builder = ExternalPageFragment.builderWithBack()
                // A blank title, such as the default "" used by openUrl, falls back to the
                // localized LOBBY_DEPOSIT_SCREEN_TITLE.
                builder.title = if (title.isNotBlank()) {
                    title
                } else {
                    I18N.get("LOBBY_DEPOSIT_SCREEN_TITLE")
                }
                builder.withUrl(url)
                builder.withPageName(pageName)
                builder.noSearch = true
                builder.popBackStack = true
                replaceFragment(builder.build())
            }
        }
        // This fires synchronously on both paths, before any external fetch finishes, and always
        // with the label "Unidentified".
        Events.sendEventWithPlaceholder(
            "app_deposit_click",
            "{name}",
            "Unidentified",
            middle.analytics
        )
    }

    fun showForgotPasswordScreen() {
        // When the web flow is enabled, an external page is pushed without header buttons, and its
        // scope defaults to NOT_SPECIFIED when none is resolved. Otherwise the native
        // ForgotPasswordFragment is pushed.
        if (middle.repository.configs.licenseeSettings.isWebForgotPasswordEnabled) {
            Utils.openUrlWithMode(
                requireContext(),
                middle.getUrls,
                UrlType.FORGOT.id,
                middle.repository.configs.licenseeSettings.clientType
            ) { url, fragmentScope, pageName ->
                val builder = ExternalPageFragment.builder()
                builder.title = I18N.get("LOBBY_FORGOT_PASSWORD_SCREEN_TITLE")
                builder.withUrl(url)
                builder.withPageName(pageName)
                builder.hideHeaderButtons = true
                builder.withScope(fragmentScope ?: FragmentScope.NOT_SPECIFIED)
                builder.noSearch = true
                builder.popBackStack = true
                replaceFragment(builder.build())
            }
        } else {
            val forgotPasswordFragment = ForgotPasswordFragment.newInstance(null, null, true)
            replaceFragment(forgotPasswordFragment)
        }
    }

    override fun createPresenter(bundle: Bundle?): SubmenuContainerContract.Presenter {
        // The presenter receives this view and the navigator from BaseFragment.
        return SubmenuContainerPresenter(
            this,
            navigator
        )
    }

    private fun openChat() {
        // No chat flow starts without a connection. ChatType.NONE does nothing even when a
        // connection is available.
        if (!checkConnection()) {
            return
        }
        when (middle.repository.configs.licenseeSettings.chat.type) {
            ChatType.BRALEVO -> {
                ChatActivity.start(requireContext())
            }
            ChatType.NONE -> {}
            // Here the UrlType id is passed as the URL, and openUrl resolves it through
            // Utils.openUrlWithMode.
            ChatType.EXTERNAL -> openUrl(
                ExternalPageParams(
                    url = UrlType.EXTERNAL_CHAT.id,
                    title = I18N.get("LOBBY_CHAT_WINDOW_HEADER_TITLE")
                )
            )
            ChatType.LIVE_AGENT -> {
                lifecycleScope.launch {
                    try {
                        // This uses the same detached IO pattern as showDeposit. Any failure,
                        // including cancellation, leaves the screen unchanged.
                        val chatUrl = withContext(Dispatchers.IO + Job()) {
                            middle.liveAgentChatHelper.getChatUrl()
                        }
                        openUrl(
                            ExternalPageParams(
                                url = chatUrl,
                                title = I18N.get("LOBBY_CHAT_WINDOW_HEADER_TITLE")
                            )
                        )
                    } catch (e: Throwable) {
                        // Failures, cancellation included, are silently ignored
                    }
                }
            }
            ChatType.LIVE_CHAT_SUPPORT -> {
                // This branch does something only when the config holds an onlineChatUrl. A
                // non-empty customerSupportLiveChatUrl setting overrides it, while an empty or
                // null setting keeps the config URL.
                middle.repository.configs
                    .licenseeSettings.chat.liveAgentChatConfig?.onlineChatUrl
                    ?.let { onlineChatUrl ->
                        val liveChatUrl = if (middle.settings.customerSupportLiveChatUrl?.isNotEmpty() == true) {
                            middle.settings.customerSupportLiveChatUrl!!
                        } else {
                            onlineChatUrl
                        }
                        replaceFragment(
                            LiveChatExternalPageFragment.forUrl(
                                I18N.get("LOBBY_NATIVE_LOGIN_LIVE_CHAT_TITLE"),
                                liveChatUrl,
                                true,
                                true,
                            )
                        )
                    }
            }
        }
    }

    /**
     * Routing follows a fixed priority: the hideIMSEngagementMessages flag hands the URL to
     * middle.lobby first, then deposit URLs go to showDeposit, and anything else becomes an
     * ExternalPageFragment. That last page uses a copy of the params with the resolved URL, scope
     * and page name.
     */
    private fun openUrl(params: ExternalPageParams) {
        if (params.hideIMSEngagementMessages) {
            middle.lobby.openUrl(requireContext(), params.copy(hideIMSEngagementMessages = true))
        } else if (middle.getUrls.isDepositUrl(params.url)) {
            showDeposit()
        } else {
            Utils.openUrlWithMode(
                requireContext(),
                middle.getUrls,
                params.url,
                middle.repository.configs.licenseeSettings.clientType,
                params = params.urlParams.toMap()
            ) { mainUrl, fragmentScope, pageName ->
                replaceFragment(
                    ExternalPageFragment.forParams(
                        params.copy(
                            url = mainUrl,
                            fragmentScope = fragmentScope,
                            statisticsPageName = pageName
                        )
                    )
                )
            }
        }
    }

    /**
     * These keys are shared by createArguments, the results posted by child fragments, and the
     * readers above. Renaming one breaks the pairing between writers and readers.
     */
    companion object {
        const val PARENT = "parent"
        const val MENU_ITEM_STYLE_ID = "menu_item_style"
        const val WITH_BACK_BUTTON = "with_back_button"
        const val WITH_MY_ACCOUNT_BUTTON = "with_my_account_button"
        const val WITH_SETTINGS_BUTTON = "with_settings_button"
        const val WITH_INBOX_BUTTON = "with_inbox_button"
        const val SCREEN_NAME = "screen_name"
        const val SUBMENU_ITEM_CLICKED = "submenu_item_clicked"
        const val MENU_ITEM_CLICKED = "menu_item_clicked"

        /**
         * Arguments may be null, in which case onViewCreated shows no submenu.
         */
        fun newInstance(args: Bundle? = null) = SubmenuContainerFragment().also {
            it.arguments = args
        }

        /**
         * The parent is stored as a Serializable enum and read back by getParent. A null
         * menuItemStyleId leads to no submenu being shown.
         */
        fun createArguments(
            parent: MenuParent,
            menuItemStyleId: String?,
            withBackButton: Boolean,
            withMyAccountButton: Boolean,
            withSettingsButton: Boolean,
            withInboxButton: Boolean,
            screenName: String?
        ) =
            bundleOf(
                PARENT to parent,
                MENU_ITEM_STYLE_ID to menuItemStyleId,
                WITH_BACK_BUTTON to withBackButton,
                WITH_MY_ACCOUNT_BUTTON to withMyAccountButton,
                WITH_SETTINGS_BUTTON to withSettingsButton,
                WITH_INBOX_BUTTON to withInboxButton,
                SCREEN_NAME to screenName
            )
    }


}
