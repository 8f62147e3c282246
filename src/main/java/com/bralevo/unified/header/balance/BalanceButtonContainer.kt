/*
 * Hosts the header balance area, made of an icon and a container of balance buttons built from a
 * style. applyStyle clears the container and fills it through createButton. The getters and
 * setters then find those buttons again by the tag each one was given. Regular and loyalty buttons
 * start hidden and appear only after updateText sets non-empty text.
 */
package com.bralevo.unified.header.balance

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.view.CustomButtonWithImageView

class BalanceButtonContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * This is resolved on first use, which happens only in isNeedToShow, and it requires the
     * application context to be a LobbyApplication.
     */
    private val middle: MiddleLayer by lazy { (context.applicationContext as LobbyApplication).middleLayer }

    private val container: ViewGroup
    val icon: ImageView

    init {
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(R.layout.balance_button_container, this)
        container = root.findViewById(R.id.balance_container)
        icon = root.findViewById(R.id.icon)
    }

    /**
     * The balance and loyalty cases read their sub-style from orderedContent under that same tag
     * and start GONE with right gravity. The single case styles the button with the whole style
     * and sets no layout params. Any other tag throws IllegalArgumentException.
     */
    fun createButton(style: Style, tag: String): View {
        val inflater = LayoutInflater.from(context)
        when (tag) {
            LABEL_BALANCE -> {
                val button =
                    inflater.inflate(R.layout.balance_button_with_image_view, null)
                val buttonStyle: Style = style.orderedContent.get(tag) as Style

                val balanceButton = button as CustomButtonWithImageView
                balanceButton.applyButtonStyle(buttonStyle, true)
                val params = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.RIGHT
                button.layoutParams = params
                button.visibility = View.GONE
                // This tag is how getBalanceText, updateText and the other lookups find the button
                // later.
                button.tag = tag
                button.applyBasicStyle(buttonStyle)
                return button
            }

            LABEL_LOYALTY_BALANCE -> {
                val button = inflater.inflate(
                    R.layout.loyalty_balance_button_with_image_view,
                    null
                )
                val buttonStyle: Style = style.orderedContent.get(tag) as Style

                val balanceButton = button as CustomButtonWithImageView
                balanceButton.applyButtonStyle(buttonStyle, true)
                val params = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.RIGHT
                button.layoutParams = params
                button.visibility = View.GONE
                button.tag = tag
                button.applyBasicStyle(buttonStyle)
                return button
            }

            LABEL_SINGLE_BALANCE -> {
                val button = inflater.inflate(
                    R.layout.single_balance_button_with_image_view,
                    null
                )
                val balanceButton = button as CustomButtonWithImageView
                balanceButton.applyButtonStyle(style, true)
                button.tag = tag
                return button
            }

            else -> throw IllegalArgumentException("Unknown button key")
        }
    }

    /**
     * Rebuilds the container on every call, turning each ordered tag that passes isNeedToShow into
     * a button. Because forEach returns Unit, the single fallback is added only when order is
     * null. An order whose tags are all filtered out therefore leaves the container empty.
     */
    fun applyStyle(style: Style) {
        if (container.childCount > 0) {
            container.removeAllViews()
        }

        this.applyButtonStyle(style, true)
        // INVISIBLE rather than GONE keeps the icon's space in the layout when there is no order.
        icon.visibility = if (style.orderedContent.order == null) View.INVISIBLE else View.VISIBLE
        icon.applyStyle(style.getStyleByKey(ICON_STYLE))

        // Without an explicit order a single combined balance button is shown
        style.orderedContent.order?.filter { isNeedToShow(it) }
            ?.map { createButton(style, it) }?.forEach { container.addView(it) }
            ?: container.addView(createButton(style, LABEL_SINGLE_BALANCE))
    }

    /**
     * Prefers the regular balance button and falls back to the single one, returning an empty
     * string when neither exists.
     */
    fun getBalanceText(): String {
        return findViewWithTag<CustomButtonWithImageView>(LABEL_BALANCE)?.text
            ?: findViewWithTag<CustomButtonWithImageView>(LABEL_SINGLE_BALANCE)?.text
            ?: ""
    }

    fun getLoyaltyBalanceText(): String {
        // When no loyalty view exists, an empty string is returned.
        return findViewWithTag<TextView>(LABEL_LOYALTY_BALANCE)?.text?.toString() ?: ""
    }

    fun clearBalanceContainer() {
        container.removeAllViews()
    }

    /**
     * Uses contains, so any tag holding the loyalty key is shown only while some active loyalty
     * SDK has a balance. For example, "button:balance_" is always shown.
     */
    fun isNeedToShow(tag: String) : Boolean {
        val loyaltyBalanceText = tag.contains(LABEL_LOYALTY_BALANCE)
        return !loyaltyBalanceText || loyaltyBalanceText && middle.loyaltyImpl.isAnyActiveSdkWithBalance()
    }

    /**
     * Writes both tags so the text reaches whichever balance button was built. A tag with no
     * matching view is skipped.
     */
    fun setBalanceText(value: String) {
        updateText(LABEL_BALANCE, value)
        updateText(LABEL_SINGLE_BALANCE, value)
    }

    fun setLoyaltyBalanceText(value: String) {
        updateText(LABEL_LOYALTY_BALANCE, value)
    }

    /**
     * Empty text makes the button INVISIBLE and keeps its space. Any other text makes it visible,
     * including a button that was created GONE.
     */
    fun updateText(tag: String, text: String) {
        findViewWithTag<CustomButtonWithImageView>(tag)?.apply {
            this.text = text
            visibility = if (text.isEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }

    companion object {

        const val ICON_STYLE = "imageview:icon"
        const val LABEL_BALANCE = "button:balance_"
        const val LABEL_LOYALTY_BALANCE = "button:loyalty_balance"
        /**
         * Used only as a view tag, never as a style key.
         */
        const val LABEL_SINGLE_BALANCE = "LABEL_SINGLE_BALANCE"
    }
}
