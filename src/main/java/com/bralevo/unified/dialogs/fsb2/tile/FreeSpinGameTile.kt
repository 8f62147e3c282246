/*
 * A free-spin tile that shows one game's icon and name, styled by nested styles looked up by key.
 * Construction inflates the binding into this view, adds extra padding on top or bottom, styles
 * and loads the icon, and wires root clicks to launchGame. launchGame first tells the dismiss
 * callback whether a launch will follow. It then opens the game through whichever navigator type
 * the context is.
 */
package com.bralevo.unified.dialogs.fsb2.tile

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.model.IconUrlHolder
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.databinding.ViewFreeSpinGameTileBinding
import com.bralevo.unified.multiple.MultipleGamesActivity
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.setViewTransparentWithBorder

class FreeSpinGameTile(
    context: Context,
    private val lobbyGameInfo: LobbyGameInfo,
    style: Style?,
    paddingOnTop: Boolean,
) : BaseFreeSpinTile(context) {

    /**
     * Does nothing until setDismissCallback replaces it.
     */
    private var dismissCallback: ((shouldLaunch: Boolean) -> Unit) = { }

    override val tileStyle: Style? by lazy {
        style?.getStyleByKey(TILE_STYLE)
    }

    private val iconUrlHolder: IconUrlHolder by lazy {
        // With no tile style, the icon has a background (null != false is true) and no name (null
        // == true is false).
        with(tileStyle) {
            lobbyGameInfo.getImageIcon(
                "10x10",
                this?.gameIconWithBackground != false,
                this?.gameIconWithName == true,
                middle.userService.userState.isLoggedIn
            )
        }
    }

    /**
     * The getter reads the resource on every access, so values assigned to this property are never
     * returned.
     */
    override var tileItems: Int = 0
        get() = resources.getInteger(R.integer.fsb2_game_tile_items)

    override val binding: ViewFreeSpinGameTileBinding =
        ViewFreeSpinGameTileBinding.inflate(LayoutInflater.from(context), this, true)
            .apply tileBinding@{
                // Example: a tilePadding of 8 px adds 16 px on top when paddingOnTop, otherwise at
                // the bottom.
                val borderSpace = tilePadding * 2
                if (paddingOnTop) {
                    setPadding(paddingLeft, borderSpace, paddingRight, paddingBottom)
                } else {
                    setPadding(paddingLeft, paddingTop, paddingRight, borderSpace)
                }

                // Once a listener is passed to the setOnClickListener override below, taps on
                // gameIconBorder go to that listener instead of this one.
                rootView.setOnClickListener { v ->
                    launchGame()
                }

                gameIconBorder.apply {
                    tileStyle?.getStyleByKey(IMAGE_VIEW_GAME_ICON_STYLE)?.let { iconStyle ->
                        setViewTransparentWithBorder(iconStyle)
                    }
                }

                gameIcon.apply {
                    applyStyle(tileStyle?.getStyleByKey(IMAGE_VIEW_GAME_ICON_STYLE))
                    // The style's corner radius is converted from dp to pixels and applied to all
                    // four corners.
                    shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                        .setAllCornerSizes(
                            AndroidUtils.dpToPixels(
                                this@tileBinding.rootView.context,
                                tileStyle?.getStyleByKey(IMAGE_VIEW_GAME_ICON_STYLE)?.cornerRadius
                            ).toFloat()
                        )
                        .build()
                    // First use of iconUrlHolder, which also reads the login state from the middle
                    // layer.
                    loadImageIcon(this, iconUrlHolder)
                }

                gameName.apply {
                    applyStyle(tileStyle?.getStyleByKey(LABEL_GAME_NAME_STYLE))
                    text = lobbyGameInfo.name
                }
            }

    /**
     * Loads mainUri and falls back to spareUri on error; build() inside apply starts the load.
     */
    fun loadImageIcon(view: ImageView, iconUrlHolder: IconUrlHolder) {
        GlideImageProvider.ImageLoaderBuilder
            .forView(view)
            .apply {
                path(iconUrlHolder.mainUri)
                errorPath(iconUrlHolder.spareUri)
                build()
            }
    }

    fun launchGame() {
        // True only when the context is a MultipleGamesActivity whose current game code equals
        // this game's id; any other context gives false.
        val isGameActive =
            (context as? MultipleGamesActivity)?.gameContextProvider?.gameContext?.currentGameCode == lobbyGameInfo.id
        // The callback runs before navigation and receives true exactly when a launch follows.
        dismissCallback.invoke(!isGameActive)
        if (!isGameActive) {
            // ICommonNavigator is checked first, so a context of both types only shows the
            // download screen. A context of neither type opens nothing, although the callback
            // already received true.
            when (context) {
                is ICommonNavigator ->
                    (context as ICommonNavigator).showGameDownloadScreen(lobbyGameInfo, "bonus_msg")

                is MultipleGamesActivity ->
                    (context as MultipleGamesActivity).openGameInfo(lobbyGameInfo.id, "bonus_msg")
            }
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        binding.gameIconBorder.setOnClickListener(l)
    }

    fun setDismissCallback(callback: (Boolean) -> Unit) {
        this.dismissCallback = callback
    }

    companion object {
        const val TILE_STYLE = "fsb2_game_tile:fsb2_game_tile_"
        const val IMAGE_VIEW_GAME_ICON_STYLE = "imageview:game_icon"
        const val LABEL_GAME_NAME_STYLE = "label:game_name"

        /**
         * paddingOnTop defaults to true, placing the extra space above the tile content.
         */
        fun create(
            context: Context,
            lobbyGameInfo: LobbyGameInfo,
            style: Style?,
            paddingOnTop: Boolean = true
        ) = FreeSpinGameTile(context, lobbyGameInfo, style, paddingOnTop)
    }
}
