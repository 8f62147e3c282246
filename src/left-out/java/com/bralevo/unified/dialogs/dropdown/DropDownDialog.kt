/*
 * Shows a per-game menu as a dialog: title, icon, jackpot and lines info, install or play buttons,
 * and favorites, game info and close items. A caller must call setGameInfoWrapper and then
 * showDialog, which builds a DropDownPresenter from the wrapper and shows the fragment. onStart
 * binds the views, fills in the title and icon, sends every click to the presenter and then calls
 * presenter.onViewCreated. The presenter then updates the view through the DropDownContract.View
 * methods, such as applyStyle, setFavourite and the two switch methods. The style saved by
 * applyStyle is reused for the icon on later starts.
 */
package com.bralevo.unified.dialogs.dropdown

import android.annotation.SuppressLint
import android.app.DialogFragment
import android.app.FragmentManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.dialogs.dropdown.view.DropDownItemView
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyBasicStyle

@Suppress("TooManyFunctions", "LargeClass")
class DropDownDialog : DialogFragment(), DropDownContract.View {

    /**
     * Set in showDialog; onStart reads the login state from it for the icon request.
     */
    private lateinit var middleLayer: IMiddleLayer
    private lateinit var presenter: DropDownContract.Presenter
    /**
     * Null until the presenter calls applyStyle, which happens after the first onStart has already
     * loaded the icon. So the first icon request uses the true defaults, and only later starts use
     * the style's flags.
     */
    private var style: Style? = null

    @Suppress("Deprecation")
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val tablet = AndroidUtils.isTablet(activity)
        // Centered on tablets, anchored to the bottom on phones
        dialog?.window?.setGravity((if (tablet) Gravity.CENTER_VERTICAL else Gravity.BOTTOM) or Gravity.CENTER_HORIZONTAL)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The inflated layout depends on device type and orientation, see resourceId; a null
        // inflater makes !! throw.
        return inflater?.inflate(resourceId(inflater.context), container)!!
    }

    override fun onStart() {
        super.onStart()
        // These lookups run on each start and must come before presenter.onViewCreated, whose
        // callbacks write to these lateinit fields.
        view?.let {
            rootDialogView = it.findViewById(R.id.root)
            gameTitle = it.findViewById(R.id.game_title)
            jackpotKey = it.findViewById(R.id.jackpot_label)
            jackpotValue = it.findViewById(R.id.jackpot_value)
            linesLabel = it.findViewById(R.id.lines_label)
            linesValue = it.findViewById(R.id.lines_value)
            installButton = it.findViewById(R.id.install_btn)
            playForRealButton = it.findViewById(R.id.play_real_btn)
            playForFunButton = it.findViewById(R.id.play_demo_btn)
            favoritesItem = it.findViewById(R.id.favorites_item)
            gameInfoItem = it.findViewById(R.id.game_info_item)
            closeItem = it.findViewById(R.id.close_item)
        }

        // Runs after showDialog and setGameInfoWrapper; a dialog shown without them (as the system
        // restores it after killing the process) has no game or presenter, so it closes.
        if (!::presenter.isInitialized) return dismiss()
        gameTitle.text = gameInfoWrapper.gameInfo.getName()
        gameInfoItem.setTitle(I18N.get("LOBBY_BUTTON_GAMEINFO"))
        closeItem.setTitle(I18N.get("LOBBY_BUTTON_CLOSE"))

        // The icon view is nullable and is loaded only when the inflated layout contains
        // game_icon; each style flag defaults to true while style is still null.
        view?.findViewById<ImageView?>(R.id.game_icon)
            ?.let { imageView ->
                val imageIcon = gameInfoWrapper.gameInfo.getImageIcon("10x10",
                    style?.getGameIconWithBackground() ?: true,
                    style?.getGameIconWithName() ?: true,
                    middleLayer.userService.userState.isLoggedIn)
                GlideImageProvider().setImageURI(imageView, imageIcon)
            }

        // Listeners are attached before onViewCreated, so every button already forwards to the
        // presenter by the time the presenter starts updating the view.
        installButton.setOnClickListener { presenter.onInstallClick() }
        playForFunButton.setOnClickListener { presenter.onPlayForFunClick() }
        playForRealButton.setOnClickListener { presenter.onPlayForRealClick() }

        favoritesItem.setOnClickListener { presenter.onFavoritesClick() }
        gameInfoItem.setOnClickListener { presenter.onGameInfoClick() }
        closeItem.setOnClickListener { presenter.onCloseClick() }

        presenter.onViewCreated()
    }

    @LayoutRes
    private fun resourceId(context: Context): Int {
        // Example: a phone in landscape gives isTablet false and isLandscape true, so the
        // condition is false and the landscape phone layout is used. Tablets in any orientation
        // and phones in portrait get view_3dots_menu.
        return if (AndroidUtils.isTablet(context) || !AndroidUtils.isLandscape(context)) {
            R.layout.view_3dots_menu
        } else R.layout.view_3dots_menu_landscape_phone
    }

    /**
     * Needs setGameInfoWrapper first, since the presenter is built from the wrapper's view,
     * callback and game info; otherwise the lateinit access throws.
     */
    fun showDialog(iMiddleLayer: IMiddleLayer, fragmentManager: FragmentManager) {
        this.middleLayer = iMiddleLayer
        presenter = DropDownPresenter(this, gameInfoWrapper.gameItemView, iMiddleLayer, gameInfoWrapper.gameItemCallback, gameInfoWrapper.gameInfo)
        show(fragmentManager, TAG)
    }

    fun setGameInfoWrapper(gameInfoWrapper: GameInfoWrapper) {
        this.gameInfoWrapper = gameInfoWrapper
    }

    /**
     * Keeps the style for later icon loads in onStart. The jackpot and lines labels share the
     * gameInfoKey entry and their values share gameInfoValueKey, so both rows are styled alike.
     */
    override fun applyStyle(style: Style) {
        this.style = style
        rootDialogView.applyBasicStyle(style)

        gameTitle.applyStyle(style.getStyleByKey(gameTitleKey))
        jackpotKey.applyStyle(style.getStyleByKey(gameInfoKey))
        jackpotValue.applyStyle(style.getStyleByKey(gameInfoValueKey))
        linesLabel.applyStyle(style.getStyleByKey(gameInfoKey))
        linesValue.applyStyle(style.getStyleByKey(gameInfoValueKey))

        installButton.resources.getDimensionPixelOffset(R.dimen._3dots_menu_button_image_padding_left)
        installButton.resources.getDimensionPixelOffset(R.dimen._3dots_menu_play_for_real_button_image_padding_left)

        // Localized labels are written into the button style entries before applyButtonStyle runs
        // below; where a key has no entry, ?. skips the write.
        style.getStyleByKey(installButtonKey)?.text = I18N.get("LOBBY_BUTTON_DOWNLOAD")
        style.getStyleByKey(playForRealButtonKey)?.text = I18N.get("LOBBY_BUTTON_PLAYNOW")
        style.getStyleByKey(playForFunButtonKey)?.text = I18N.get("LOBBY_BUTTON_PLAYFORFUN")

        installButton.applyButtonStyle(style.getStyleByKey(installButtonKey))
        playForRealButton.applyButtonStyle(style.getStyleByKey(playForRealButtonKey))
        playForFunButton.applyButtonStyle(style.getStyleByKey(playForFunButtonKey))

        // The three items get indices 0, 1 and 2. Favorites gets no image here because
        // setFavourite picks it from the favourite state.
        favoritesItem.applyItemStyle(style, 0)
        gameInfoItem.applyItemStyle(style, 1)
        gameInfoItem.applyImageStyle(style.getStyleByKey(gameInfoImageKey))
        closeItem.applyItemStyle(style, 2)
        closeItem.applyImageStyle(style.getStyleByKey(closeImageKey))
    }

    override fun setFavourite(favourite: Boolean, style: Style) {
        // Title and image follow the same flag: true shows the remove text with
        // removeFromFavoritesImageKey, false shows the add text with addToFavoritesImageKey.
        favoritesItem.setTitle(if (favourite) I18N.get("LOBBY_REMOVE_FROM_FAVORITES")
        else I18N.get("LOBBY_ADD_TO_FAVORITES"))
        val styleKey = if (favourite) removeFromFavoritesImageKey else addToFavoritesImageKey
        favoritesItem.applyImageStyle(style.getStyleByKey(styleKey))
    }

    @SuppressLint("SetTextI18n")
    override fun showGameJackpot(jackpot: String) {
        // Label and value go to separate views so applyStyle can give them the key and value
        // styles; the lint warning for concatenated text is suppressed.
        jackpotKey.text = I18N.get("LOBBY_GAMEINFO_JACKPOT") + ": "
        jackpotValue.text = jackpot
    }

    @SuppressLint("SetTextI18n")
    override fun showGameLines(lines: String) {
        // Same label and value split as the jackpot row.
        linesLabel.text = I18N.get("LOBBY_GAMEINFO_LINES") + ": "
        linesValue.text = lines
    }

    /**
     * Installed state: install is hidden, play for real is always shown, and play for fun is shown
     * only when enabled.
     */
    override fun switchToInstalledView(isPlayForFreeEnabled: Boolean) {
        installButton.isGone = true
        playForFunButton.isGone = !isPlayForFreeEnabled
        playForRealButton.isVisible = true

        // The cast requires the button's parent to be a LinearLayout; when play for fun is gone,
        // play for real's left margin is set to 0.
        if (!isPlayForFreeEnabled)
            (playForRealButton.layoutParams as LinearLayout.LayoutParams).leftMargin =
                0
    }

    /**
     * Uninstalled state leaves only the install button visible.
     */
    override fun switchToUninstalledView() {
        installButton.isVisible = true
        playForFunButton.isGone = true
        playForRealButton.isGone = true
    }

    /**
     * Lets the presenter close the dialog through the contract.
     */
    override fun dismissDialog() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes such as rotation
        retainInstance = true
    }

    private lateinit var rootDialogView: LinearLayout

    private lateinit var gameTitle: TextView

    private lateinit var jackpotKey: TextView

    private lateinit var jackpotValue: TextView

    private lateinit var linesLabel: TextView

    private lateinit var linesValue: TextView

    private lateinit var installButton: TextView

    private lateinit var playForRealButton: TextView

    private lateinit var playForFunButton: TextView

    private lateinit var favoritesItem: DropDownItemView

    private lateinit var gameInfoItem: DropDownItemView

    private lateinit var closeItem: DropDownItemView

    private lateinit var gameInfoWrapper: GameInfoWrapper

    /**
     * Carries the game, its tile view and the tile callback, all passed on to DropDownPresenter in
     * showDialog.
     */
    data class GameInfoWrapper(
        var gameItemView: IGameItemView,
        var gameInfo: LobbyGameInfo,
        var gameItemCallback: IGameItemView.ICallback
    )

    /**
     * Fragment tag passed to show in showDialog.
     */
    val TAG = "DropDownDialog"

    /**
     * Keys looked up through Style.getStyleByKey in applyStyle and setFavourite.
     */
    companion object {
        const val closeImageKey = "close_image"
        const val gameInfoImageKey = "game_info_image"
        const val addToFavoritesImageKey = "add_to_favorites_image"
        const val removeFromFavoritesImageKey = "remove_from_favorites_image"

        const val gameTitleKey = "game_title"
        const val gameInfoKey = "game_info_key"
        const val gameInfoValueKey = "game_info_value"
        const val styleDivider = "item_divider"

        const val installButtonKey = "install_button"
        const val playForRealButtonKey = "play_for_real_button"
        const val playForFunButtonKey = "game_for_fun_button"

        fun newInstance() = DialogFragment()
    }

}
