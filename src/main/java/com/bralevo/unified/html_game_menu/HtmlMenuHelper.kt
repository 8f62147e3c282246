/*
 * Builds the floating button that opens the HTML game menu and places it over a game layout.
 * addGameMenuButton creates the button and styles it from the game technology's native menu
 * settings. It then adds it to the layout, applies style margins, pins it with constraints and
 * adds the extra offset, in that order. The menu position is a free string matched by substring,
 * so one value can pin several edges. updateBusyStateButton later swaps the button image between
 * the normal and disabled ones and toggles whether it is enabled.
 */
package com.bralevo.unified.html_game_menu

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bralevo.middle.lobby.LobbyRepository
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.HtmlMenuFragmentInterface
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.R
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.setBgImageOrDefault

object HtmlMenuHelper {

    /**
     * Substrings looked for in the configured menu position, for example "top_right" matches TOP
     * and RIGHT.
     */
    const val TOP = "top"
    const val BOTTOM = "bottom"
    const val LEFT = "left"
    const val RIGHT = "right"
    const val START = "start"
    const val END = "end"

    /**
     * These hold resource ids, not pixels; generateImageView resolves them through the layout's
     * resources.
     */
    @JvmField
    val MENU_ICON_WIDTH = R.dimen.phone_40dp_w
    @JvmField
    val MENU_ICON_HEIGHT = R.dimen.phone_40dp_h

    /**
     * Keys into the HTML menu style config, chosen by which side the button sits on.
     */
    const val BUTTON_LEFT = "button:menu_left_side"
    const val BUTTON_RIGHT = "button:menu_right_side"

    fun addGameMenuButton(
        layout: ViewGroup,
        isChinese: Boolean,
        repository: LobbyRepository,
        targetFragmentInterface: HtmlMenuFragmentInterface,
        gameInfo: LobbyGameInfo
    ): ImageView {
        val button = generateImageView(layout)
        // For a layout that is not a ConstraintLayout, nothing below runs and the returned button
        // is never added, styled or wired.
        val parent = layout as? ConstraintLayout
        parent?.let { viewGroup ->
            val gameTechSettings = repository.getGameTechnologySetting(gameInfo.gameTechnology)
            gameTechSettings.nativeMenu?.let { nativeMenu ->
                val position = nativeMenu.menuPosition
                position?.let {
                    // A fractional offset is truncated, e.g. 4.7 becomes 4 dp; with no offset, 0
                    // leaves the margins as they are.
                    val extraTopOffset = nativeMenu.extraTopOffsetReal?.toInt() ?: 0
                    // Only a position containing "left" selects the left-side style; every other
                    // value uses the right-side key.
                    val style = when (position.contains(LEFT)) {
                        true -> repository.menuConfig.htmlMenuStyle?.getStyleByKey(BUTTON_LEFT)
                        false -> repository.menuConfig.htmlMenuStyle?.getStyleByKey(BUTTON_RIGHT)
                    }
                    button.applyButtonStyle(style)
                    // The button is added before setPosition so the cloned ConstraintSet covers
                    // it, and before the margin code, which needs the margin-capable params that
                    // addView gives it.
                    layout.addView(button)
                    // With no ImageHandlerContainer instance or no style, the URL is null and
                    // setBgImageOrDefault gets null for every state.
                    val predefinedImage = ImageHandlerContainer.instance?.resolveImageUrl(layout.context, style?.buttonImage)
                    button.setBgToImage(predefinedImage)
                    style?.let {
                        setMarginToButton(it, button)
                    }
                    setPosition(viewGroup, position, button)
                    // The offset is added after the style margins, so it stacks on them rather
                    // than replacing them.
                    setExtraOffset(position, button, extraTopOffset)
                    // newInstance shows the dialog; this listener adds only the hide and
                    // restore-on-dismiss wiring.
                    button.setOnClickListener {
                        // Each click creates a new dialog instance.
                        val gameMenuDialog = HtmlMenuDialog.newInstance(targetFragmentInterface, isChinese, gameInfo.gameTechnology, gameInfo.id)
                        // The button is hidden while the menu dialog is open
                        gameMenuDialog.onDissmisListener = {
                            button.visibility = View.VISIBLE
                        }
                        button.visibility = View.GONE
                    }
                }
            }
        }
        return button
    }

    fun generateImageView(layout: ViewGroup): ImageView {
        val button = ImageView(layout.context).apply {
            // A generated id is needed because ConstraintSet connects views by id.
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(
                layout.resources.getDimension(MENU_ICON_WIDTH).toInt(),
                layout.resources.getDimension(MENU_ICON_HEIGHT).toInt()
            )
            // 7 dp of inner padding on every side, converted to pixels for this device.
            val padding = AndroidUtils.dpToPixels(layout.context, 7)
            setPadding(padding, padding, padding, padding)
        }
        return button
    }

    /**
     * The same URL is passed for all three image states, so the button looks the same in each.
     */
    fun ImageView.setBgToImage(url: String?) {
        this.setBgImageOrDefault(url, url, url)
    }

    fun setExtraOffset(menuPosition: String, button: View, extraTopOffset: Int) {
        // This cast works only after the button is in a ConstraintLayout, whose addView replaces
        // the plain ViewGroup.LayoutParams with margin-capable ones.
        val lParams = (button.layoutParams as ViewGroup.MarginLayoutParams)
        val extraTop = AndroidUtils.dpToPixels(button.context, extraTopOffset)
        if (menuPosition.contains(LEFT) || menuPosition.contains(START)) {
            lParams.leftMargin = lParams.leftMargin
        }
        if (menuPosition.contains(TOP)) {
            // For example, a 10 dp style top margin plus an offset of 5 gives the pixel value of
            // 10 dp plus that of 5 dp.
            lParams.topMargin = lParams.topMargin + extraTop
        }
        if (menuPosition.contains(RIGHT) || menuPosition.contains(END)) {
            lParams.rightMargin = lParams.rightMargin
        }
        if (menuPosition.contains(BOTTOM)) {
            lParams.bottomMargin = lParams.bottomMargin + extraTop
        }
        button.layoutParams = lParams
    }

    fun setMarginToButton(style: Style, button: View) {
        val lParams = (button.layoutParams as ViewGroup.MarginLayoutParams)
        // Zero or negative style margins are skipped, so the existing margin is kept rather than
        // cleared.
        style.marginLeft?.toInt()?.let { if (it > 0) lParams.leftMargin = AndroidUtils.dpToPixels(button.context, it) }
        style.marginRight?.toInt()?.let { if (it > 0) lParams.rightMargin = AndroidUtils.dpToPixels(button.context, it) }
        style.marginTop?.toInt()?.let { if (it > 0) lParams.topMargin = AndroidUtils.dpToPixels(button.context, it) }
        style.marginBottom?.toInt()?.let { if (it > 0) lParams.bottomMargin = AndroidUtils.dpToPixels(button.context, it) }
        button.layoutParams = lParams
    }

    fun setPosition(
        layout: ConstraintLayout,
        menuPosition: String,
        button: View
    ) {
        val constraintSet = ConstraintSet()
        // Cloning keeps the constraints of the layout's other children, since applyTo rewrites the
        // whole layout.
        constraintSet.clone(layout)
        // The checks are independent, so "top" together with "bottom" pins both edges, and no
        // match leaves the button unconstrained.
        if (menuPosition.contains(TOP)) {
            constraintSet.connect(button.id, ConstraintSet.TOP, layout.id, ConstraintSet.TOP)
        }
        if (menuPosition.contains(RIGHT) || menuPosition.contains(END)) {
            constraintSet.connect(button.id, ConstraintSet.RIGHT, layout.id, ConstraintSet.RIGHT)
        }
        if (menuPosition.contains(LEFT) || menuPosition.contains(START)) {
            constraintSet.connect(button.id, ConstraintSet.LEFT, layout.id, ConstraintSet.LEFT)
        }
        if (menuPosition.contains(BOTTOM)) {
            constraintSet.connect(button.id, ConstraintSet.BOTTOM, layout.id, ConstraintSet.BOTTOM)
        }
        constraintSet.applyTo(layout)
    }

    fun updateBusyStateButton(button: ImageView, busy: Boolean, repository: LobbyRepository, gameInfo: LobbyGameInfo) {
        val gameTechSettings = repository.getGameTechnologySetting(gameInfo.gameTechnology)
        gameTechSettings.nativeMenu?.let { settings ->
            settings.menuPosition?.let {
                // The side is chosen the same way as in addGameMenuButton, so the image comes from
                // the same style.
                val style = when (it.contains(LEFT)) {
                    true -> repository.menuConfig.htmlMenuStyle?.getStyleByKey(BUTTON_LEFT)
                    false -> repository.menuConfig.htmlMenuStyle?.getStyleByKey(BUTTON_RIGHT)
                }
                // A busy state shows buttonImageDisabled, otherwise buttonImage; either becomes
                // null without a style or image handler.
                val url = when (busy) {
                    true -> ImageHandlerContainer.instance?.resolveImageUrl(button.context, style?.buttonImageDisabled)
                    false -> ImageHandlerContainer.instance?.resolveImageUrl(button.context, style?.buttonImage)
                }
                button.setBgImageOrDefault(url, url, url)
            }
        }
        // This runs even when the native menu or its position is missing, so clicks are still
        // blocked while busy.
        button.isEnabled = !busy
    }
}
