package com.bralevo.unified

import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.bralevo.middle.features.landingpage.LandingPageState
import com.bralevo.middle.instrumentedtests.AutoTestManager
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuMode
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.middle.model.menu.from
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.commons.ext.onDispatcherBackPressed
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.dialogs.biometrics.BiometricsDialogs
import com.bralevo.unified.header.verticalbar.VerticalBarNavigationFragment
import com.bralevo.unified.menu.LobbyMenu
import com.bralevo.unified.messaging.BaseBottomToastHandlerActivity
import com.bralevo.unified.navigation.GlobalNavigator
import com.bralevo.unified.navigation.backstack.IBackStackManagerStrategy
import com.bralevo.unified.navigation.factory.NavigationFactory
import com.bralevo.unified.navigation.strategy.NavigationStrategy
import com.bralevo.unified.utils.extentions.createBackgroundColorStateList
import com.bralevo.unified.utils.extentions.createColorStateListChecked
import com.bralevo.unified.utils.extentions.applyBottomNavigationFont
import com.bralevo.unified.utils.onItemSelectedListener
import com.bralevo.unified.utils.extentions.setViewBackground
import com.bralevo.unified.utils.extentions.setViewBackgroundTint
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.view.VerticalsLoadingView
import com.bralevo.unified.view.bingo.BingoFab

class MainActivity : BaseBottomToastHandlerActivity(), GlobalNavigator, UpdateHolder {

    val updateManager: UpdateManager by lazy {
        // Only builds whose version name does not end in SNAPSHOT pass true to the update manager.
        UpdateManager.newInstance(!BuildConfig.VERSION_NAME.endsWith("SNAPSHOT"), lifecycleScope)
    }
    val navigationFactory by lazy {
        NavigationFactory(this)
    }
    private val navigationStrategy by lazy {
        NavigationStrategy.getNavigationStrategy(this)
    }
    private val backStackManagerStrategy: IBackStackManagerStrategy by lazy {
        navigationFactory.createBackStackManagerStrategy()
    }

    private val bingoFab: BingoFab by lazy { BingoFab(this) }

    private var onItemReselectListener = object : NavigationBarView.OnItemReselectedListener {
        override fun onNavigationItemReselected(item: MenuItem) {
        }
    }

    override var menu: LobbyMenu? = null
    private var isMenuDisabled = false

    override fun checkMyAccountMenuItem(id: String): Boolean {
        return middleLayer.repository.menuConfig.myAccountItemIds.any { it == id }
    }

    override fun checkBottomNavigationItem(id: String): Boolean {
        return navigationStrategy.getMenuStyle()?.let { menuStyle ->
            filterUnnecessaryMenuItems(menuStyle.menuContent.orderedContent).forEachIndexed { index, menuItem ->
                if (menuItem.id == id) {
                    bottomNavigationView?.menu?.getItem(index)?.isChecked = true
                    return true
                }
            }

            false
        } ?: false
    }

    override fun disableMenu() {
        // This flag stays set after both the drawer and the bottom menu are switched off.
        isMenuDisabled = true
        setDrawerMenuState(false)
        setBottomMenuState(false)
    }

    override fun forceHideLoadingView() {
        (findViewById(R.id.loadingFrame) as VerticalsLoadingView).forceHideLoadingView()
    }

    override fun getMenuItemStyle(menuItemId: String): MenuItemWrapperStyle? {
        var item: MenuItemWrapperStyle?

        with(middleLayer.repository.menuConfig) {
            // Items are looked up in order: the general menu config, then the tab bar style, then
            // the strategy's filtered menu. The first match wins.
            item = getMenuItemStyleById(menuItemId)
            if (item != null) {
                return item
            }

            item = tabBarMenuStyle?.getMenuItemStyleById(menuItemId)
            if (item != null) {
                return item
            }

            item = navigationStrategy.getMenuStyle()?.let { menuStyle ->
                filterUnnecessaryMenuItems(menuStyle.menuContent.orderedContent)
            }?.find { it.id == menuItemId }
            return item
        }
    }

    /**
     * An item must pass the content filter. A game-management item also needs downloadable games
     * to be present.
     */
    private fun filterMenuItem(item: MenuItemWrapperStyle) = middleLayer.contentFilter.filterItem(item) != null
            && (item.getActionType() != ActionType.OpenGameManagement || middleLayer.gamesRepository.hasDownloadableContent())

    private fun filterUnnecessaryMenuItems(items: List<MenuItemWrapperStyle>) = items.filter { filterMenuItem(it) }

    val menuMode: MenuMode
        get() = from(middleLayer.repository.menuConfig.menuMode)

    private val verticalMenuContent: List<MenuItemWrapperStyle>
        get() = filterUnnecessaryMenuItems(
            middleLayer.repository.menuConfig.verticalTabBarMenuStyle!!.menuContent.orderedContent
        )

    private fun applyBottomNavigationViewStyle(
        view: BottomNavigationView,
        style: MenuStyle,
        selectedItemId: Int?
    ) {
        val container: View = findViewById(R.id.bottom_navigation_container)
        setBottomMenuState()
        // Clearing the tint keeps each menu icon's own colors.
        view.itemIconTintList = null

        val menu = view.menu
        // The menu is rebuilt from scratch, so applying a style again does not add duplicate
        // items.
        menu.clear()
        val menuItems: List<MenuItemWrapperStyle> = style.menuContent.orderedContent
        val filteredItems = filterUnnecessaryMenuItems(menuItems)

        // Every configured item is added, hidden or not, so a menu item's id equals its position
        // in orderedContent. checkBottomNavigationItem looks items up by index, which only matches
        // while no filtered-out item comes before the target.
        menuItems.forEachIndexed { index, item ->
            val menuItem = menu.add(Menu.NONE, index, Menu.NONE, I18N[item.name])

            ImageHandlerContainer.instance?.setIconToMenuItem(this.lifecycleScope, this.context, menuItem, item)

            // A filtered item stays in the menu but is hidden rather than left out, which keeps
            // the index-to-id mapping intact.
            if (!filteredItems.contains(item)) {
                menuItem.isVisible = false
            }
        }

        applyStyle(container, view, menuItems, style, selectedItemId)
        addFabMenuItem()
    }

    private fun applyStyle(
        container: View,
        bottomNavigationView: BottomNavigationView,
        items: List<MenuItemWrapperStyle>,
        menuStyle: MenuStyle,
        selectedItemId: Int?
    ) {
        AutoTestManager.onCreateMenFEMenuItems(this, items)

        // The selected item is set before the listeners are attached.
        selectedItemId?.let { bottomNavigationView.selectedItemId = selectedItemId }

        bottomNavigationView.onItemSelectedListener { menuItem: MenuItem ->
            applyStyle(menuItem, items)
        }
        // Reselecting a tab does nothing.
        bottomNavigationView.setOnItemReselectedListener(this.onItemReselectListener)
        // Divider, background, selected and unselected colors are required here. If one is
        // missing, a null exception is thrown.
        container.setViewBackground(menuStyle.dividerColor!!)
        bottomNavigationView.setViewBackgroundTint(menuStyle.backgroundColor!!)
        // The ripple is applied only when a background state list can be built.
        createBackgroundColorStateList(menuStyle)?.let {
            val drawable: Drawable = RippleDrawable(
                it,
                null,
                null
            )
            bottomNavigationView.itemBackground = drawable
            bottomNavigationView.itemRippleColor = it
        }
        bottomNavigationView.itemTextColor = createColorStateListChecked(
            menuStyle.selectedTabBarElementColor!!,
            menuStyle.unSelectedTabBarElementColor!!
        )

        bottomNavigationView.applyBottomNavigationFont(bottomNavigationView, menuStyle)
    }

    // The first visible navigation view in the container is the active one
    val bottomNavigationView: BottomNavigationView?
        get() = (findViewById<View>(R.id.bottom_navigation_container) as ViewGroup).children.filter {
            it.visibility == View.VISIBLE
        }.firstOrNull() as BottomNavigationView?

    private fun createBottomNavigationView(tagPrefix: String): BottomNavigationView {
        val navigationView = BottomNavigationView(this)
        // The tag prefix keeps several bottom bars in one container apart.
        navigationView.tag = "${tagPrefix}BOTTOM_NAVIGATION_VIEW_TAG"
        val layoutParams =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.topMargin =
            navigationView.resources.getDimensionPixelOffset(com.bralevo.unified.commons.R.dimen.phone_1dp_h)
        navigationView.layoutParams = layoutParams
        navigationView.labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED
        navigationView.setItemTextAppearanceActive(R.style.BottomNavigationView_Active)
        navigationView.setItemTextAppearanceInactive(R.style.BottomNavigationView)
        // The new view is added to the container, and the caller gets it back for styling.
        findViewById<ViewGroup>(R.id.bottom_navigation_container).addView(navigationView)

        return navigationView
    }

    private fun createVerticalTabContainers() {
        // Each vertical gets its own fragment, and its back stack is saved under the item id. Only
        // the default tab's stack is restored, so switching tabs can restore by the same id.
        verticalMenuContent.forEach {
            this.addFragment(VerticalBarNavigationFragment(), it.id)
            supportFragmentManager.saveBackStack(it.id.toString())
        }

        // The tab marked mainScreenDefault wins; otherwise the first vertical item is used. This
        // throws when the filtered vertical list is empty.
        val defaultItem = verticalMenuContent.find { it.mainScreenDefault } ?: verticalMenuContent.first()
        supportFragmentManager.restoreBackStack(defaultItem.id.toString())
    }

    private fun createVerticalBottomNavigationViews(savedState: Bundle?) {
        createVerticalBottomNavigationViews(savedState?.getIntArray("SELECTED_BOTTOM_NAVIGATION_ITEM_LIST"))
    }

    fun enableStrictMode() {
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v = currentFocus
        // Hide the keyboard when touching outside the focused text field or when nothing has focus
        v?.let {
            val action = ev.action
            // Only up and move events are checked, so a press that starts outside a field does not
            // close the keyboard until the finger moves or lifts.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE)
                if (it is EditText) {
                    val w = it
                    val scrcoords = IntArray(2)
                    w.getLocationOnScreen(scrcoords)
                    // This converts the screen touch point into the field's parent coordinates so
                    // it can be compared with left, top, right and bottom. For example, with
                    // left=10, screen x=110 and rawX=150, x becomes 50, which falls inside the
                    // field when right is 200.
                    val x = ev.rawX + w.left - scrcoords[0]
                    val y = ev.rawY + w.top - scrcoords[1]
                    if (x < w.left || x > w.right || y < w.top || y > w.bottom) {
                        val imm =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            window.decorView.applicationWindowToken,
                            0
                        )
                    }
                }
        } ?: run {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                window.decorView.applicationWindowToken,
                0
            )
        }
        // The event is always passed on, whether or not the keyboard was hidden.
        return super.dispatchTouchEvent(ev)
    }

    private fun fireInlineMenu(inlineMenuItem: AfterLoginAction.InlineMenuItemAction) {
        val wrappedStyle = getWelcomeInlineMenuItemStyle(
            inlineMenuItem.menuItemId,
            inlineMenuItem.menuKey
        )

        wrappedStyle?.let {
            handleMenuAction(it)
        }
    }

    override fun fireMenuAction(menuItemStyle: MenuItemWrapperStyle) {
        navigationStrategy.selectMenuItem(menuItemStyle)
    }

    override fun enqueueClosingCurrentScreen() {
        // The back stack is never popped below the strategy's minimum, which keeps the base
        // screens in place.
        if (supportFragmentManager.backStackEntryCount > backStackManagerStrategy.minimalBackStackEntryCount) {
            supportFragmentManager.popBackStack()
        }
    }

    override fun closeCurrentScreen() {
        closeAgeVerificationDialogIfExists()

        onDispatcherBackPressed()
    }

    override fun closeLoginScreen(closeLandingPage: Boolean, actualLanding: LandingPageState, isUserActionBack: Boolean) {
        // Fragment transactions are skipped while the activity is not resumed.
        if (!resumed) {
            return
        }
        // With an empty back stack and the landing page kept, there is no login entry to pop, so
        // the main screen is shown instead.
        if (supportFragmentManager.backStackEntryCount == 0 && !closeLandingPage) {
            goToMainScreen()
        } else {
            // This pops the login entry and everything above it, synchronously, so state reads
            // that follow already see it gone.
            supportFragmentManager.popBackStackImmediate(LOGIN_FRAGMENT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun closeChangePasswordScreen() {
        supportFragmentManager.popBackStackImmediate(LOGIN_FRAGMENT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun closeForgotPasswordScreen() {
        supportFragmentManager.popBackStackImmediate()
    }

    /**
     * Messages are held back while a biometrics dialog or the login screen is showing.
     */
    override fun canShowMessage(): Boolean =
        !BiometricsDialogs.isDialogShow(supportFragmentManager) && supportFragmentManager.findFragmentByTag(LOGIN_FRAGMENT_TAG) == null

    override fun canBeTabSelected(tabMenuItemWrapperStyle: MenuItemWrapperStyle): Boolean {
        return menuItemCanBeSelected(tabMenuItemWrapperStyle)
    }

    /**
     * This takes the first child as the menu view and looks up an item view by its child position.
     * It returns null when that child is not a ViewGroup.
     */
    private fun findBottomNavMenuItemView(view: BottomNavigationView, id: Int): View? {
        (view.getChildAt(0) as? ViewGroup)?.run {
            return getChildAt(id)
        }
        return null
    }

    override val minimalBackStackEntryCount: Int
        get() = backStackManagerStrategy.minimalBackStackEntryCount
    override val fragmentContainerId: Int
        get() = R.id.container
    override val popupFragmentContainerId: Int
        get() = R.id.popup_container
    override val rootView: View?
        get() = findViewById(R.id.container)

    override fun addFragment(
        fragment: Fragment,
        containerId: String?,
        setHasOptionsMenu: Boolean,
        replaceFragments: Boolean,
        addToBackStack: String?,
        popBackStack: Boolean
    ) {
        // The loading view is prepared to hide before each fragment is added.
        prepareToHideLoadingView()
        super.addFragment(fragment, containerId, setHasOptionsMenu, replaceFragments, addToBackStack, popBackStack)
    }

    override val preparedToHideLoadingView: Boolean
        get() = (findViewById(R.id.loadingFrame) as VerticalsLoadingView).getPreparedToHideLoadingView()

    companion object {
        const val LOGIN_FRAGMENT_TAG = "loginFragment"
    }
}
