/*
 * Shows a header control that swaps between a logged-in group and a logged-out group, and styles
 * and shows or hides each button from a Style found by key. The constructor inflates the layout
 * and puts the login and register buttons into the logged-out group before any button fields are
 * looked up. applyStyle stores the Style, reshapes and styles each button, then calls
 * updateButtonsVisibility. updateUserState toggles the two groups and reruns the same visibility
 * pass. refreshBalance only fills the balance container. Until applyStyle has run, every style
 * getter returns null, so isDepositControlsShown hides the deposit button.
 */
package com.bralevo.unified.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.setPadding

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.data.content.ContentFilter
import com.bralevo.middle.model.config.lobby.style.NavigationStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.model.Balance
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.header.badged.AccountButtonView
import com.bralevo.unified.header.balance.BalanceButtonContainer
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.setAccessibilityDelegateClassName
import com.bralevo.unified.view.CustomButtonWithImageView

class UserStateView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
): FrameLayout(context, attrs) {
    // The cast throws ClassCastException if the application object is not a LobbyApplication; it
    // is first read during construction, in the loggedOutControls initializer.
    private val middle: MiddleLayer by lazy {
        (context.applicationContext as LobbyApplication).middleLayer
    }
    private val inflater = LayoutInflater.from(context)
    // Inflating with this as root attaches the layout's children to this FrameLayout and returns
    // this, so later lookups search this whole view.
    private val view: View = inflater.inflate(R.layout.layout_user_state_control, this)
    private val loggedInControls: ViewGroup = view.findViewById(R.id.logged_in_controls)
    private val loggedOutControls = view
        .findViewById<ViewGroup>(R.id.logged_out_controls)
        .apply {
            // The login and register order comes from the header config entry for the user
            // control; the when lists both ButtonsType values and picks a layout for each.
            val userNavigationItem: NavigationStyle? = middle.repository.configs.headerDefaultConfigs.get("navigation_bar_login_element:user_control")
            val buttonsType: HeaderView.ButtonsType = HeaderView.ButtonsType.fromString(userNavigationItem?.buttonsType)
            val layoutRes: Int = when (buttonsType) {
                HeaderView.ButtonsType.JOIN_LOGIN -> R.layout.layout_register_login
                HeaderView.ButtonsType.LOGIN_JOIN -> R.layout.layout_login_register
            }
            // attachToRoot is false so the buttons can be added at index 0, ahead of the group's
            // existing children.
            val loginRegisterButtons = inflater.inflate(layoutRes, this, false)
            this.addView(loginRegisterButtons, 0)
        }

    // These lookups run after loggedOutControls in declaration order, which is what lets
    // btn_register and btn_login be found in the layout added at index 0.
    var balanceContainer: BalanceButtonContainer = view
        .findViewById(R.id.balance_button_container)
    var depositButton: CustomButtonWithImageView = view
        .findViewById(R.id.btn_deposit)
    var supportChatLoggedOutClickContainer: View = view
        .findViewById(R.id.btn_support_chat_logged_out_click_container)
    var supportChatLoggedInClickContainer: View = view
        .findViewById(R.id.btn_support_chat_logged_in_click_container)
    var chatSupportButtonLoggedOut: CustomButtonWithImageView = view
        .findViewById(R.id.btn_support_chat_logged_out)
    var chatSupportButtonLoggedIn: CustomButtonWithImageView = view
        .findViewById(R.id.btn_support_chat_logged_in)
    var myAccountButtonLoggedIn: AccountButtonView = view
        .findViewById(R.id.btn_my_account_logged_in)
    var myAccountButtonLoggedOut: CustomButtonWithImageView = view
        .findViewById(R.id.btn_my_account_logged_out)
    var myAccountButtonLoggedOutClickContainer: View = view
        .findViewById(R.id.btn_my_account_logged_out_click_container)
    var myAccountButtonLoggedInClickContainer: View = view
        .findViewById(R.id.btn_my_account_logged_in_click_container)
    var registerButton: AppCompatButton = view
        .findViewById(R.id.btn_register)
    var loginButton: AppCompatButton = view
        .findViewById(R.id.btn_login)
    var loginButtonClick: View = view
        .findViewById(R.id.btn_login_click_container)
    var registerButtonClickContainer: View = view
        .findViewById(R.id.btn_register_click_container)

    var style: Style? = null

    // Visible only when set to true and a deposit style exists and is not hidden; with a null
    // style, null == false is false, so the button is GONE.
    var isDepositControlsShown: Boolean = false
        set(value) {
            field = value
            val isVisible = value && depositButtonStyle()?.isHidden == false
            depositButton.visibility = if (isVisible) VISIBLE else GONE
        }

    // This setter can only hide: setting true keeps whatever visibility each button already has,
    // so showing them again depends on updateButtonsVisibility.
    var isMyAccountButtonShown: Boolean = false
        set(value) {
            field = value
            myAccountButtonLoggedIn.visibility =
                if (myAccountButtonLoggedIn.visibility == VISIBLE && value) VISIBLE else GONE
            myAccountButtonLoggedOut.visibility =
                if (myAccountButtonLoggedOut.visibility == VISIBLE && value) VISIBLE else GONE
        }

    // Replaces everything in the logged-in group with the given view.
    fun addDepositLimitsButton(view: View) {
        loggedInControls.removeAllViews()
        loggedInControls.addView(view)
    }

    // With no text, the view becomes a square of header_button_height and keeps only its start
    // margin; its layoutParams must be FrameLayout.LayoutParams or the cast throws.
    fun applyHeaderButtonStyle(view: View, style: Style?) {
        if (style?.text.isNullOrBlank()) {
            val layout = view.layoutParams as LayoutParams
            val newLayout = LayoutParams(
                resources.getDimension(R.dimen.header_button_height).toInt(),
                resources.getDimension(R.dimen.header_button_height).toInt()
            )
            newLayout.marginStart = layout.marginStart
            view.layoutParams = newLayout
        }
        when (view) {
            is CustomButtonWithImageView ->
                view.applyButtonStyle(style)
            is AccountButtonView ->
                style?.let {
                    view.applyStyle(it)
                }
        }
        view.setAccessibilityDelegateClassName()
    }

    // Changes the deposit sub-style in place before applying it to the deposit button.
    fun applyStyle(style: Style) {
        this.style = style

        val depositStyle = style.getStyleByKey("button:deposit")
        // The deposit image is shown as a left icon unless a left icon is already set
        depositStyle?.apply {
            // For example, with an image and no left icon, the left icon becomes the image and the
            // image is cleared; if a left icon is already set, both are kept.
            if (buttonImage != null && buttonLeftIcon == null) {
                buttonLeftIcon = buttonImage
                buttonLeftIconSelected = buttonImageSelected

                buttonImage = null
                buttonImageSelected = null
            }
        }

        if (depositStyle?.text.isNullOrBlank()) {
            // The deposit button's parent must give it LinearLayout.LayoutParams; without text it
            // also gets the same padding on all four sides.
            val layout = depositButton.layoutParams as LinearLayout.LayoutParams
            val newLayout = LinearLayout.LayoutParams(
                resources.getDimension(R.dimen.header_button_height).toInt(),
                resources.getDimension(R.dimen.header_button_height).toInt()
            )
            newLayout.marginStart = layout.marginStart
            depositButton.layoutParams = newLayout
            depositButton.setPadding(resources.getDimension(com.bralevo.unified.commons.R.dimen.phone_6dp_h).toInt())
        }
        depositButton.applyButtonStyle(depositStyle)
        applyHeaderButtonStyle(chatSupportButtonLoggedOut, chatSupportButtonStyle())
        applyHeaderButtonStyle(chatSupportButtonLoggedIn, chatSupportButtonStyle())
        val myAccountButtonStyle = style.getStyleByKey("button:my_account")
        applyHeaderButtonStyle(myAccountButtonLoggedIn, myAccountButtonStyle)
        applyHeaderButtonStyle(myAccountButtonLoggedOut, myAccountButtonStyle)

        registerButton.applyButtonStyle(registerButtonStyle())
        loginButton.applyButtonStyle(loginButtonStyle())

        // Runs last so that visibility uses the style stored above.
        updateButtonsVisibility()
    }

    fun depositButtonStyle(): Style? = style?.getStyleByKey("button:deposit")
    fun registerButtonStyle(): Style? = style?.getStyleByKey("button:register")
    fun loginButtonStyle(): Style? = style?.getStyleByKey("button:login")
    fun myAccountButtonStyle(): Style? = style?.getStyleByKey("button:my_account")
    fun chatSupportButtonStyle(): Style? = style?.getStyleByKey("button:chat_support")

    fun clearBalance() {
        balanceContainer.clearBalanceContainer()
    }

    // INVISIBLE counts as not visible here, so true whenever neither account button is VISIBLE.
    fun noVisibleAccountButton() =
        myAccountButtonLoggedIn.visibility != View.VISIBLE && myAccountButtonLoggedOut.visibility != View.VISIBLE


    // Does nothing when logged out or when balanceStyle is null; a missing balance shows "0" and
    // null text shows empty.
    fun refreshBalance(userState: UserState, balanceText: String?, balance: Balance?, balanceStyle: Style?, isCoinBasedModel: Boolean) {
        if (userState.isLoggedIn) {
            val defaultColor = Integer.toHexString(0)
            // Outside the coin-based model, the caller's style object gets both border colors set
            // to "0" before it is applied.
            if (!isCoinBasedModel) {
                balanceStyle?.borderColor = defaultColor
                balanceStyle?.buttonBorderPressedColor = defaultColor
            }
            balanceStyle?.let {
                balanceContainer.applyStyle(it)
                // Inside the logged-in branch this always resolves to VISIBLE.
                balanceContainer.visibility = if (!userState.isLoggedIn) GONE else VISIBLE
                balanceContainer.setBalanceText(balanceText ?: "")
                val formattedValue: String = balance?.formattedValue ?: "0"
                balanceContainer.setLoyaltyBalanceText(formattedValue)
            }
        }
    }

    // The logged-in and logged-out versions of each button share one style, so they get the same
    // visibility.
    fun updateButtonsVisibility() {
        val myAcc = myAccountButtonStyle()
        val chatSupport = chatSupportButtonStyle()
        myAccountButtonLoggedOut.updateVisibility(myAcc)
        myAccountButtonLoggedIn.updateVisibility(myAcc)
        chatSupportButtonLoggedOut.updateVisibility(chatSupport)
        chatSupportButtonLoggedIn.updateVisibility(chatSupport)
    }

    // Only the logged-in account button shows the unread count.
    fun updateUnreadInboxMessagesCount(messagesCount: Int) {
        myAccountButtonLoggedIn.updateUnreadMessagesCount(messagesCount)
    }

    fun updateUserState(userState: UserState) {
        // The two groups are exclusive: exactly one is VISIBLE.
        loggedInControls.visibility = if (userState.isLoggedIn) VISIBLE else GONE
        loggedOutControls.visibility = if (userState.isLoggedIn) GONE else VISIBLE

        updateButtonsVisibility()
    }

    // A view is GONE when its style is null, marked hidden, or filtered out by the content filter
    // (filterItem returns null); otherwise it is VISIBLE.
    fun View.updateVisibility(style: Style?) {
        val gcf: ContentFilter = middle.contentFilter
        if (style == null || style.isHidden || gcf.filterItem(style) == null) {
            this.visibility = GONE
        } else {
            this.visibility = VISIBLE
        }
    }
}
