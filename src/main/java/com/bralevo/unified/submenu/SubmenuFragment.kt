/*
 * Shows one menu's child items as a vertical list and turns taps on them into navigation requests.
 * newInstance and Builder write the parent menu, title key, style id, cashier flag and screen name
 * into the arguments, and the getters and lazy properties read them back. submenuStyle is then
 * resolved from the menu config using the style id and parent. The presenter produces items and
 * passes them to showItems, which groups them, adds title rows and hands them to the adapter. Taps
 * either go to the presenter or become fragment results on the parent fragment manager. Scroll
 * position is saved in a ViewModel when the view is destroyed and restored when items are
 * inserted. The back callback is added in onStart and removed in onStop.
 */
package com.bralevo.unified.submenu

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuParent
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.R
import com.bralevo.unified.accessibility.Focusable
import com.bralevo.unified.commons.ext.addOnBackPressedCallback
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.navigation.GlobalNavigator
import com.bralevo.unified.submenu.submenuContainerFragment.SubmenuContainerFragment
import com.bralevo.unified.utils.coroutines.repeatOnStarted

class SubmenuFragment : HeaderFragment<SubmenuContract.Presenter, SubmenuContract.Navigator>(), SubmenuContract.View, Focusable, SubmenuScreenHelper {

    companion object {
        const val PARENT = "parent"
        const val ARGUMENT_STYLE_ID = "style"
        const val ARGUMENT_TITLE_ID = "title_id"
        const val ARGUMENT_IS_CASHIER = "is_cashier"
        const val SCREEN_NAME = "screen_name"

        /**
         * The style id is the style's id, else its elementId, else an empty string; for example, a
         * null id with elementId "x" stores "x". noSearch is always set, and each other flag is
         * set only when it differs from the builder's default.
         */
        @Suppress("LongParameterList")
        fun newInstance(
            parent: MenuParent,
            titleId: String?,
            submenuStyle: MenuItemWrapperStyle,
            isCashier: Boolean = false,
            isBack: Boolean = true,
            withMyAccountButton: Boolean = true,
            withSettingsButton: Boolean = false,
            withInboxButton: Boolean = false,
            screenName: String? = null,
            popBackStack: Boolean = false,
        ): SubmenuFragment = Builder(
            parent,
            titleId,
            submenuStyle.id ?: submenuStyle.elementId.orEmpty(),
            isCashier,
            screenName,
        )
            .apply {
                noSearch = true
                if (!withMyAccountButton) noMyAccountButton = true
                if (withSettingsButton) this.withSettingsButton = true
                if (withInboxButton) this.withInboxButton = true
                // isBack true gives the header a back button, false gives it a menu button.
                if (isBack) withBack() else withMenu()
                if (popBackStack) this.popBackStack = true
            }.build()
    }

    /**
     * Assigned in createPresenter: OpenCashier when the cashier argument is true, otherwise None.
     */
    override var action: ActionType? = null

    private lateinit var adapter: SubmenuAdapter
    private var backCallbackActivity: OnBackPressedCallback? = null
    private val stateViewModel: SubmenuStateViewModel by viewModels()
    /**
     * Uses the typed getSerializable on API 33 and later and a cast before that; missing arguments
     * or a value of another type fall back to MenuParent.MORE.
     */
    private val parent: MenuParent by lazy {
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(PARENT, MenuParent::class.java)
            } else {
                args.getSerializable(PARENT) as? MenuParent
            }
        } ?: MenuParent.MORE
    }

    private val listener = object : SubmenuAdapter.OnItemClickListener {

        override fun onItemChanged(item: SubmenuItem, changed: Boolean) {
            presenter?.onItemChanged(item, changed)
        }

        // OpenMenu posts a "submenu_item_clicked" result, the listed action types post
        // "menu_item_clicked", and every other type is handled by the presenter.
        override fun onItemClick(item: SubmenuItem) {
            when (item.menuItemStyle.actionType) {
                ActionType.OpenMenu -> openSubmenu(item)
                ActionType.OpenGameManagement,
                ActionType.OpenGameManagementAutomatically,
                ActionType.OpenAbout,
                ActionType.OpenPasskeysManagement,
                ActionType.OpenForgotPassword,
                ActionType.OpenChat,
                ActionType.OpenInbox,
                ActionType.OpenUrl,
                ActionType.OpenPreferredWelcomePageSelector,
                -> openMenuItem(item)

                else -> presenter?.onItemClick(item)
            }
        }
    }

    /**
     * Looked up on each access and throws when the view is absent, so it is only usable between
     * onCreateView and onDestroyView.
     */
    private val recyclerView: RecyclerView
        get() = requireNotNull<View>(findViewById(R.id.recycler_view)) as RecyclerView

    override fun applyScreenBackground(rootView: View) {
        super.applyScreenBackground(rootView)
        // Only a colour set on the parent menu's config overrides the background; Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse.
        middle.repository.menuConfig.getParentMenu(parent)?.backgroundColor?.let { backgroundColor ->
            rootView.findViewById<View>(R.id.screen_background)?.setBackgroundColor(Color.parseColor(backgroundColor))
        }
    }

    override fun canSetupUserStateControlViews(): Boolean = true

    /**
     * Falls back to "screen_more:submenu" when no style resolves, and is computed only once.
     */
    override val configType: String by lazy { submenuStyle?.screenStyle ?: "screen_more:submenu" }

    override val parentMenu: MenuParent
        get() = parent

    override val screenName: String
        get() = arguments?.getString(SCREEN_NAME) ?: "submenu"


    override fun getViewContext(): Context = requireActivity()

    private val titleId: String?
        get() = arguments?.getString(ARGUMENT_TITLE_ID)

    private val isCashier: Boolean
        get() = arguments?.getBoolean(ARGUMENT_IS_CASHIER) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.repeatOnStarted(lifecycle) {
            // Each emitted inbox count is forwarded so the inbox row can show it.
            middle.inboxMessagesManager.inboxMessagesStateFlow.collect { updateInboxMessagesItem(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_submenu, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // The ViewModel outlives the view, so the layout manager state saved here is still there
        // when onViewCreated builds a new list.
        stateViewModel.scrollState = recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onStart() {
        super.onStart()
        // With more than one back stack entry this pops the fragment manager; otherwise the press
        // goes to the navigator, but only when it is a GlobalNavigator.
        backCallbackActivity = requireActivity().addOnBackPressedCallback {
            if (requireFragmentManager().backStackEntryCount > 1) {
                requireFragmentManager().popBackStack()
            } else {
                (navigator as? GlobalNavigator)?.handleBackPress()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Removing the callback keeps a stopped fragment from consuming back presses.
        backCallbackActivity?.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleId = titleId
        // A null or empty title argument falls back to the "LOBBY_MENU_SETTINGS" key.
        val title = I18N.get(if (titleId.isNullOrEmpty()) "LOBBY_MENU_SETTINGS" else titleId)
        headerView.setTitleWithMode(title)
        // Settings mode is turned on only for the style id "menu_app_element:settings_button".
        headerView.setSettingsScreen(submenuStyle?.id == "menu_app_element:settings_button")
        // When no style resolves, no adapter or layout manager is attached.
        submenuStyle?.let {
            val parentStyle = middle.repository.menuConfig.getParentMenu(parent)
            adapter = SubmenuAdapter(middle.repository, it, parentStyle, parentStyle?.groupStyle, listener, presenter)
            val recyclerView = this.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
            // Restore the saved scroll position once items are inserted
            adapter.registerAdapterDataObserver(
                object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        // Runs on every insertion and reapplies the same saved state, which may be
                        // null.
                        recyclerView.layoutManager?.onRestoreInstanceState(stateViewModel.scrollState)
                    }
                },
            )
        }
    }

    /**
     * The first non-null lookup is cached in the backing field; a null result is looked up again
     * on the next access.
     */
    private var submenuStyle: MenuItemWrapperStyle? = null
        get() {
            if (field == null) {
                val styleId = arguments?.getString(ARGUMENT_STYLE_ID)
                field = middle.repository.menuConfig.getMenuItemStyleById(styleId, parent)
            }
            return field
        }

    private fun openMenu(item: SubmenuItem, requestKey: String) {
        // Login is checked before anything is posted; the item id is force-unwrapped and throws if
        // it is null.
        if (item.isLoginRequiredFor(middle)) {
            navigator.showStandardLogin(AfterLoginAction.MenuItemAction(item.menuItemStyle.id!!))
            return
        }
        // The result bundle is the same argument set SubmenuContainerFragment.createArguments
        // builds; whichever listener is registered for requestKey on the parent fragment manager
        // acts on it.
        parentFragmentManager.setFragmentResult(
            requestKey,
            SubmenuContainerFragment.createArguments(
                parent,
                item.menuItemStyle.id,
                true,
                false,
                false,
                false,
                null
            )
        )
    }

    private fun openMenuItem(item: SubmenuItem) {
        openMenu(item, "menu_item_clicked")
    }

    override fun openMenuItem(menuItemWrapperStyle: MenuItemWrapperStyle) {
        // Wraps the bare style in a SubmenuItem with both flags false, so it goes through the same
        // login check as a tapped row.
        openMenuItem(SubmenuItem(menuItemWrapperStyle, false, false))
    }

    override fun openSettingsScreen() {
        onSettingsClicked()
    }

    private fun openSubmenu(item: SubmenuItem) {
        openMenu(item, "submenu_item_clicked")
    }

    override fun openSubmenuScreen(menuItemWrapperStyle: MenuItemWrapperStyle) {
        openMenu(SubmenuItem(menuItemWrapperStyle, false, false), "submenu_item_clicked")
    }

    override fun scrollContentUp() {
        recyclerView.smoothScrollToPosition(0)
    }

    override fun showBiometricsEnabledDialog() {
        Alert.builder().apply {
            message(I18N.get("LOBBY_POPUP_BIOMETRIC_ID_ENABLED"))
            positiveButton(I18N.get("LOBBY_POPUP_OK"))
            show(childFragmentManager, "biometricsEnabled")
        }
    }

    override fun showItems(itemList: List<SubmenuItem>) {
        // An empty list triggers navigation to the main screen, but execution continues and the
        // adapter still receives the empty list.
        if (itemList.isEmpty()) {
            navigator.goToMainScreen()
        }
        // groupBy keeps the order in which each key first appears. For example, A("X"), B(null),
        // C("X") becomes groups X:[A,C] and null:[B]. X gets A's title item in front, giving
        // [titleA, A, C, B].
        itemList
            .groupBy { item -> item.groupingText }
            .map {
                it.value.toMutableList().apply {
                    // A group gets no title when its first item is a user-state item or has a null
                    // or empty grouping text.
                    if (it.value.isNotEmpty() && !it.value[0].isUserState()) {
                        if (!it.value[0].groupingText.isNullOrEmpty()) {
                            add(0, it.value[0].createTitleItem())
                        }
                    }
                }
            }
            .flatten().let(adapter::updateData)
    }

    override fun showTitle(title: String?) {
        headerView.setTitleWithMode(title)
    }

    override fun updateInboxMessagesItem(count: Int) {
        adapter.updateInboxMessagesItem(count)
    }

    override fun updateItems() {
        adapter.notifyDataSetChanged()
    }

    override fun createPresenter(arguments: Bundle?): SubmenuContract.Presenter {
        // This runs before the presenter exists. The style is force-unwrapped, so creation throws
        // when no style resolves for the stored id.
        action = if (isCashier) ActionType.OpenCashier else ActionType.None
        return SubmenuPresenter(this, navigator, middle, submenuStyle!!, parent, lifecycleScope)
    }

    /**
     * Holds the values newInstance passes and writes them into the fragment's arguments under the
     * companion keys.
     */
    internal class Builder(
        private val parent: MenuParent,
        private val titleId: String?,
        private val submenuStyleId: String,
        private val isCashier: Boolean,
        private val screenName: String?,
    ) : HeaderFragment.Builder<SubmenuFragment>() {
        /**
         * These keys must match the ones read by parent, titleId, isCashier, screenName and
         * submenuStyle, or those reads fall back to their defaults.
         */
        override fun setupArgs(args: Bundle) {
            super.setupArgs(args)
            args.putString(ARGUMENT_TITLE_ID, titleId)
            args.putSerializable(PARENT, parent)
            args.putString(ARGUMENT_STYLE_ID, submenuStyleId)
            args.putBoolean(ARGUMENT_IS_CASHIER, isCashier)
            args.putString(SCREEN_NAME, screenName)
        }

        override fun createFragment(): SubmenuFragment = SubmenuFragment()
    }
}
