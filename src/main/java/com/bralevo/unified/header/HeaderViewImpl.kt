package com.bralevo.unified.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.bralevo.middle.model.config.lobby.LobbyContent
import com.bralevo.middle.model.config.lobby.style.NavigationStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.commons.webkit.ExternalPageNavigator
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.header.badged.ChatButtonView
import com.bralevo.unified.header.badged.InboxButtonView
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.view.CustomButtonWithImageView

/**
 * The header bar of the lobby's screens. Its elements (back and menu buttons, logo, title, search,
 * chat, inbox, settings, responsible gaming and the user control) stand in the left, center and
 * right containers that the page's navigation styles name; which of them show follows the modes
 * the screen sets ([addMode], [removeMode]) and the flags below. Clicks go to the listeners set.
 */
class HeaderViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val inflater = LayoutInflater.from(context)
    private val view: View = inflater.inflate(R.layout.header_view_layout, this)
    private val leftContainer: ViewGroup = view.findViewById(R.id.left_container)
    private val centerContainer: ViewGroup = view.findViewById(R.id.center_container)
    private val rightContainer: ViewGroup = view.findViewById(R.id.right_container)
    private val inboxButton: InboxButtonView = view.findViewById(R.id.btn_inbox)
    private val settingsButton: ImageView = view.findViewById(R.id.btn_settings)

    private val backButton: View = inflateElement(R.layout.header_view_back_button)
    private val menuButton: View = inflateElement(R.layout.header_view_menu_button)
    private val logoView: ImageView = inflateElement(R.layout.header_view_logo) as ImageView
    private val titleView: TextView = inflateElement(R.layout.header_view_title) as TextView
    private val searchButton: View = inflateElement(R.layout.header_view_search)
    private val selectButton: View = inflateElement(R.layout.header_view_select_button)
    private val closeButton: View = inflateElement(R.layout.header_view_close_button)
    private val deleteButton: View = inflateElement(R.layout.header_view_delete_button)
    private val chatButton = ChatButtonView(context)
    private val responsibleGamingButton = ImageView(context)
    private val userStateView = UserStateView(context)

    private val modes = mutableSetOf(HeaderViewType.SEARCH, HeaderViewType.LOGIN, HeaderViewType.USER_CONTROL)
    private val hiddenByStyle = mutableSetOf<View>()
    private var responsibleGamingUrl: String? = null
    private var isSelectionMode = false
    private var hasSelectAction = false

    private var backClickListener: (() -> Unit)? = null
    private var menuClickListener: (() -> Unit)? = null
    private var loginClickListener: (() -> Unit)? = null
    private var registerClickListener: (() -> Unit)? = null
    private var depositClickListener: (() -> Unit)? = null
    private var myAccountClickListener: (() -> Unit)? = null
    private var chatClickListener: (() -> Unit)? = null
    private var inboxClickListener: (() -> Unit)? = null
    private var logoClickListener: (() -> Unit)? = null
    private var searchClickListener: (() -> Unit)? = null
    private var settingsClickListener: (() -> Unit)? = null
    private var balanceClickListener: (() -> Unit)? = null
    private var responsibleGamingClickListener: ((String?) -> Unit)? = null
    private var searchQueryListener: ((String?) -> Unit)? = null
    private var selectClickListener: (() -> Unit)? = null
    private var closeClickListener: (() -> Unit)? = null
    private var deleteClickListener: (() -> Unit)? = null

    /** The balance button, the anchor of the balance popup. */
    val balanceView: View
        get() = userStateView.balanceContainer

    val isSearchButtonShown: Boolean
        get() = searchButton.visibility == VISIBLE

    var isSearchShown: Boolean = true
        set(value) {
            field = value
            updateElements()
        }

    var isUserStateControlEnabled: Boolean = true
        set(value) {
            field = value
            updateElements()
        }

    var isMyAccountButtonShown: Boolean = true
        set(value) {
            field = value
            userStateView.isMyAccountButtonShown = value
        }

    var isSettingsButtonShown: Boolean = false
        set(value) {
            field = value
            updateElements()
        }

    var isInboxButtonShown: Boolean = false
        set(value) {
            field = value
            updateElements()
        }

    var isDepositShown: Boolean = true
        set(value) {
            field = value
            userStateView.isDepositControlsShown = value
        }

    init {
        leftContainer.addView(backButton)
        leftContainer.addView(menuButton)
        leftContainer.addView(closeButton)
        centerContainer.addView(logoView)
        centerContainer.addView(titleView)
        rightContainer.addView(selectButton)
        rightContainer.addView(deleteButton)
        rightContainer.addView(searchButton)
        rightContainer.addView(chatButton)
        rightContainer.addView(userStateView)

        backButton.setOnClickListener { backClickListener?.invoke() }
        menuButton.setOnClickListener { menuClickListener?.invoke() }
        logoView.setOnClickListener { logoClickListener?.invoke() }
        searchButton.setOnClickListener {
            searchClickListener?.invoke() ?: searchQueryListener?.invoke(null)
        }
        chatButton.setOnClickListener { chatClickListener?.invoke() }
        inboxButton.setOnClickListener { inboxClickListener?.invoke() }
        settingsButton.setOnClickListener { settingsClickListener?.invoke() }
        responsibleGamingButton.setOnClickListener {
            responsibleGamingClickListener?.invoke(responsibleGamingUrl)
        }
        with(userStateView) {
            loginButtonClick.setOnClickListener { loginClickListener?.invoke() }
            registerButtonClickContainer.setOnClickListener { registerClickListener?.invoke() }
            depositButton.setOnClickListener { depositClickListener?.invoke() }
            myAccountButtonLoggedInClickContainer.setOnClickListener { myAccountClickListener?.invoke() }
            myAccountButtonLoggedOutClickContainer.setOnClickListener { myAccountClickListener?.invoke() }
            supportChatLoggedInClickContainer.setOnClickListener { chatClickListener?.invoke() }
            supportChatLoggedOutClickContainer.setOnClickListener { chatClickListener?.invoke() }
            balanceContainer.setOnClickListener { balanceClickListener?.invoke() }
        }
        selectButton.setOnClickListener {
            setSelectionMode(true)
            selectClickListener?.invoke()
        }
        closeButton.setOnClickListener {
            setSelectionMode(false)
            closeClickListener?.invoke()
        }
        deleteButton.setOnClickListener { deleteClickListener?.invoke() }
        updateElements()
    }

    private fun inflateElement(@LayoutRes layoutRes: Int): View = inflater.inflate(layoutRes, this, false)

    /**
     * Lays the elements out as the page's navigation styles say: each style names its element and
     * its container (left, center or right), in order, and styles the element.
     */
    fun applyConfig(navigationStyles: List<NavigationStyle>?) {
        navigationStyles ?: return
        navigationStyles.forEach { style ->
            val element = elementFor(style) ?: return@forEach
            (element.parent as? ViewGroup)?.removeView(element)
            containerFor(style.navigationPosition).addView(element)
            if (style.isHidden) hiddenByStyle.add(element) else hiddenByStyle.remove(element)
            when (element) {
                is UserStateView -> element.applyStyle(style)
                is ChatButtonView -> element.applyStyle(style)
                is InboxButtonView -> element.applyStyle(style)
                else -> element.applyBasicStyle(style)
            }
            if (element == responsibleGamingButton) {
                responsibleGamingUrl = style.action?.url
            }
        }
        updateElements()
    }

    private fun elementFor(style: Style): View? {
        val elementId = style.elementId ?: return null
        fun isElement(id: String) = elementId == id || elementId == id.substringAfter(':')
        return when {
            isElement(LobbyContent.NAVIGATION_BACK_ID) -> backButton
            isElement(LobbyContent.NAVIGATION_MENU_ID) -> menuButton
            isElement(LobbyContent.NAVIGATION_LOGO_ID) -> logoView
            isElement(LobbyContent.NAVIGATION_TITLE_ID) -> titleView
            isElement(LobbyContent.NAVIGATION_CHAT_ID) -> chatButton
            isElement(LobbyContent.NAVIGATION_INBOX_ID) -> inboxButton
            isElement(LobbyContent.NAVIGATION_SETTINGS) -> settingsButton
            isElement(LobbyContent.NAVIGATION_RESPONSIBLE_GAMING_ID) -> responsibleGamingButton
            isElement(LobbyContent.NAVIGATION_USER_CONTROL_ID) -> userStateView
            else -> null
        }
    }

    private fun containerFor(position: String?): ViewGroup = when (position) {
        LobbyContent.NAVIGATION_LEFT_ID -> leftContainer
        LobbyContent.NAVIGATION_CENTER_ID -> centerContainer
        else -> rightContainer
    }

    fun addMode(mode: HeaderViewType) {
        modes.add(mode)
        updateElements()
    }

    fun removeMode(mode: HeaderViewType) {
        modes.remove(mode)
        updateElements()
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    /** Shows [title] in place of the logo. */
    fun setTitleWithMode(title: String?) {
        setTitle(title)
        addMode(HeaderViewType.TITLE)
    }

    /** Marks the settings button as selected while the settings screen is shown. */
    fun setSettingsScreen(isSettingsScreen: Boolean) {
        settingsButton.isSelected = isSettingsScreen
    }

    /**
     * Puts a deposit-limits button, styled by [buttonStyle], among the logged-in controls; it opens
     * the style's url as an external page.
     */
    fun addDepositLimitsButton(buttonStyle: Style, navigator: ExternalPageNavigator) {
        val button = CustomButtonWithImageView(context)
        button.applyButtonStyle(buttonStyle)
        button.setOnClickListener {
            buttonStyle.action?.url?.let { navigator.openUrl(ExternalPageParams(url = it, title = buttonStyle.text)) }
        }
        userStateView.addDepositLimitsButton(button)
    }

    /**
     * Shows the logged-in or logged-out controls of [userState] and, logged in, [balanceText] in the
     * balance button styled by [balanceStyle].
     */
    fun updateUserState(userState: UserState, balanceText: String?, balanceStyle: Style?) {
        userStateView.updateUserState(userState)
        userStateView.refreshBalance(userState, balanceText, null, balanceStyle, false)
    }

    fun updateChatUnreadMessagesCount(count: Int) {
        chatButton.updateUnreadMessagesCount(count)
    }

    fun updateInboxUnreadMessagesCount(count: Int) {
        inboxButton.updateUnreadMessagesCount(count)
        userStateView.updateUnreadInboxMessagesCount(count)
    }

    private fun setSelectionMode(isSelectionMode: Boolean) {
        this.isSelectionMode = isSelectionMode
        if (isSelectionMode) modes.remove(HeaderViewType.BACK)
        updateElements()
    }

    private fun updateElements() {
        backButton.show(HeaderViewType.BACK in modes && !isSelectionMode)
        menuButton.show(HeaderViewType.MENU in modes && HeaderViewType.BACK !in modes && !isSelectionMode)
        logoView.show(HeaderViewType.TITLE !in modes)
        titleView.show(HeaderViewType.TITLE in modes)
        searchButton.show(HeaderViewType.SEARCH in modes && isSearchShown && !isSelectionMode)
        userStateView.show(HeaderViewType.USER_CONTROL in modes && isUserStateControlEnabled && !isSelectionMode)
        userStateView.loginButton.show(HeaderViewType.LOGIN in modes)
        userStateView.registerButton.show(HeaderViewType.LOGIN in modes)
        inboxButton.show(isInboxButtonShown)
        settingsButton.show(isSettingsButtonShown)
        selectButton.show(hasSelectAction && !isSelectionMode)
        closeButton.show(isSelectionMode)
        deleteButton.show(isSelectionMode)
    }

    private fun View.show(isShown: Boolean) {
        visibility = if (isShown && this !in hiddenByStyle) VISIBLE else GONE
    }

    fun setBackClickListener(listener: () -> Unit) {
        backClickListener = listener
    }

    fun setMenuClickListener(listener: () -> Unit) {
        menuClickListener = listener
    }

    fun setLoginClickListener(listener: () -> Unit) {
        loginClickListener = listener
    }

    fun setRegisterClickListener(listener: () -> Unit) {
        registerClickListener = listener
    }

    fun setDepositClickListener(listener: () -> Unit) {
        depositClickListener = listener
    }

    fun setMyAccountClickListener(listener: () -> Unit) {
        myAccountClickListener = listener
    }

    fun setChatClickListener(listener: () -> Unit) {
        chatClickListener = listener
    }

    fun setInboxClickListener(listener: () -> Unit) {
        inboxClickListener = listener
    }

    fun setLogoClickListener(listener: () -> Unit) {
        logoClickListener = listener
    }

    fun setSearchClickListener(listener: () -> Unit) {
        searchClickListener = listener
    }

    fun setSettingsClickListener(listener: () -> Unit) {
        settingsClickListener = listener
    }

    fun setBalanceClickListener(listener: () -> Unit) {
        balanceClickListener = listener
    }

    fun setResponsibleGamingClickListener(listener: (String?) -> Unit) {
        responsibleGamingClickListener = listener
    }

    fun setSearchQueryListener(listener: (String?) -> Unit) {
        searchQueryListener = listener
    }

    /** Shows the select button; selecting swaps it for the close and delete buttons. */
    fun setSelectClickListener(listener: () -> Unit) {
        selectClickListener = listener
        hasSelectAction = true
        updateElements()
    }

    fun setCloseClickListener(listener: () -> Unit) {
        closeClickListener = listener
    }

    fun setDeleteClickListener(listener: () -> Unit) {
        deleteClickListener = listener
    }
}
