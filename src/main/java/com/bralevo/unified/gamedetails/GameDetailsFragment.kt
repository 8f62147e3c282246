/*
 * Shows the details screen for a single game, including its preview image, icon, title, type,
 * description, screenshots, a table of jackpot, lines and bet per line, and the download, play,
 * demo and favourite controls. createPresenter reads the game and its source from the fragment
 * arguments, which Builder writes in setupArgs, and stores the game in gameInfo. onViewCreated
 * reads gameInfo, so the presenter must be created before the view is set up. onViewCreated binds
 * the views, applies styles looked up in pageConfig by the companion keys, and hides the table
 * rows and play buttons. After that, the presenter drives the screen through the contract calls:
 * idle, installing, progress, installed, availability and the showGame* values.
 */
package com.bralevo.unified.gamedetails

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.IconUrlHolder
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.footer.FooterCoordinatorLayout
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyGameIconBackgroundColor
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyListDividers
import com.bralevo.unified.utils.extentions.setViewBackground
import com.bralevo.unified.view.CustomButtonWithImageView
import com.bralevo.unified.view.ProgressViewWithAnimation

/**
 * Acts as both the contract view and the click listener for its own controls, and forwards each
 * recognised click to the presenter together with gameInfo.
 */
class GameDetailsFragment :
    HeaderFragment<GameDetailsContract.Presenter, GameDetailsContract.Navigator>(),
    GameDetailsContract.View, View.OnClickListener {

    lateinit var gameIcon: ImageView
    lateinit var gameIsUnavailableLabel: TextView
    /**
     * Assigned in createPresenter from the KEY_GAME argument, or to LobbyGameInfo.empty() when
     * that argument is missing. onViewCreated, onClick and resolveScreenshotList all read it.
     */
    lateinit var gameInfo: LobbyGameInfo
    lateinit var scrollView: NestedScrollView

    /**
     * Looked up in onCreateView. The state methods below dereference these with !!, so the layout
     * must contain them.
     */
    var downloadButton: CustomButtonWithImageView? = null
    var playRealButton: CustomButtonWithImageView? = null
    var playDemoButton: CustomButtonWithImageView? = null
    var detailsPopup: View? = null
    var appBarLayout: AppBarLayout? = null
    var progressView: ProgressViewWithAnimation? = null

    /**
     * Read from a boolean resource in onViewCreated. showPlayButtons and switchToIdleView use it
     * to decide whether the star is shown.
     */
    var showFavouriteStar: Boolean = false
    var favoriteIcon: ImageView? = null
    /**
     * detailsTable, buttonsContainer and iconButtonLayout are shown or hidden together by
     * setGameIsAvailable.
     */
    var detailsTable: View? = null
    var buttonsContainer: View? = null
    var iconButtonLayout: View? = null
    /**
     * Every row starts hidden in onViewCreated. Each showGame* method reveals its row and styles
     * its label and value on the first call only.
     */
    var jackpotRow: View? = null
    var linesRow: View? = null
    var betPerLineRow: View? = null
    var jackpotLabel: TextView? = null
    var jackpotValue: TextView? = null
    var linesLabel: TextView? = null
    var linesValue: TextView? = null
    var betPerLineLabel: TextView? = null
    var betPerLineValue: TextView? = null
    /**
     * Each separator is hidden at setup. It becomes visible only when its row is revealed and both
     * the label style and the value style exist and are not hidden.
     */
    var tableSeparatorJackpot: View? = null
    var tableSeparatorLines: View? = null
    var tableSeparatorBetPerLine: View? = null


    override val fragmentScope: FragmentScope get() = FragmentScope.CASINO

    override val screenName: String? get() = "game_info"

    override val configType: String get() = "screen_game_info:game_info"

    /**
     * Clicks are matched by reference identity against the stored views. A view that matches none
     * of them, such as the progress view, does nothing here.
     */
    override fun onClick(view: View) {
        if (view === playDemoButton) {
            presenter?.onPlayForFunClicked(gameInfo, null)
        } else if (view === playRealButton) {
            presenter?.onPlayForRealClicked(gameInfo, null)
        } else if (view === downloadButton) {
            presenter?.downloadGame(gameInfo)
        } else if (view === favoriteIcon) {
            // Toggles the star before notifying the presenter, so the presenter receives the new
            // state. For example, clicking a selected star sends false.
            favoriteIcon?.let { it.setSelected(!it.isSelected()) }
            presenter?.onFavoriteClicked(gameInfo, favoriteIcon!!.isSelected())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_game_details, container, false)
        downloadButton = view.findViewById(R.id.download_btn)
        playRealButton = view.findViewById(R.id.play_real_btn)
        playDemoButton = view.findViewById(R.id.play_demo_btn)

        // The play buttons stay hidden until the presenter picks a state. The download button
        // keeps whatever visibility the layout gives it.
        playDemoButton?.visibility = View.GONE
        playRealButton?.visibility = View.GONE

        playDemoButton?.setOnClickListener(this)
        playRealButton?.setOnClickListener(this)
        // The favourite star is not wired here. It gets its listener in onViewCreated, and only
        // when the star is enabled.
        downloadButton?.setOnClickListener(this)

        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Supplies the placeholder colour and image, which are reused for the preview, the icon
        // card and the screenshots.
        val layoutInfo = middle.repository.configs.layoutInfo
        val styleBackground = pageConfig.getStyleByKey(STYLE_ICON_BACKGROUND)

        headerView.setTitleWithMode(gameInfo.name)
        appBarLayout = requireView().findViewById(R.id.main_appbar)
        progressView = requireView().findViewById(R.id.progress)
        progressView?.setOnClickListener(this)

        scrollView = view.findViewById(R.id.scroll_view)
        // Starts the page at the top.
        scrollView.smoothScrollTo(0, 0)

        detailsPopup = requireView().findViewById(R.id.details_popup)
        // Gives the popup 10 dp of elevation, converted to pixels for the current density.
        detailsPopup?.let { ViewCompat.setElevation(it, AndroidUtils.dpToPixels(context, 10).toFloat()) }


        val gamePreviewBg = view.findViewById<ImageView>(R.id.game_preview_bg)
        if (gamePreviewBg != null) {
            // Makes the height the screen width divided by the ratio of the 30x10 tile, so a
            // full-width preview keeps that tile's proportion. When the resource flag is off, the
            // layout height is left unchanged.
            if (resources.getBoolean(R.bool.gameInfoPreviewCalculateSize)) {
                val imageHeight = AndroidUtils.screenWidth / IGameItemView.Type.TILE_30x10.ratio()
                gamePreviewBg.layoutParams.height = imageHeight.toInt()
            }

            gamePreviewBg.applyGameIconBackgroundColor(
                null,
                layoutInfo.placeholderBgColor,
                ImageHandlerContainer.instance?.defColor
            )

            gamePreviewBg.applyBasicStyle(styleBackground)

            AndroidUtils.setPlaceholder(gamePreviewBg, layoutInfo.placeholderImage)

            // Uses the header_image style's imageUrl when it is set, and otherwise the literal
            // "30x10", as the default passed to getImageIcon.
            val defaultUrl = resolveStyleImageUrl(pageConfig, STYLE_PREVIEW, "30x10")
            val iconHolder = gameInfo.getImageIcon(defaultUrl, true, true, middle.userService.userState.isLoggedIn)

            // Because a placeholder is passed, a failed load shows the placeholder, centred,
            // instead of leaving Glide's error handling in charge.
            loadImageIcon(gamePreviewBg, layoutInfo.placeholderImage, iconHolder)
        }
        detailsPopup?.applyBasicStyle(pageConfig)

        scrollView.applyBasicStyle(pageConfig)

        val placeholderBackground = view.findViewById<ImageView>(R.id.placeholder_background)
        val iconHolderLayout = view.findViewById<CardView>(R.id.icon_container)
        // Color.parseColor throws IllegalArgumentException when placeholderBgColor is not a colour
        // string it recognises, such as "#RRGGBB".
        iconHolderLayout.setCardBackgroundColor(Color.parseColor(middle.repository.configs.layoutInfo.placeholderBgColor))

        AndroidUtils.setPlaceholder(placeholderBackground, middle.repository.configs.layoutInfo.placeholderImage)
        placeholderBackground.applyGameIconBackgroundColor(
            null,
            middle.repository.configs.layoutInfo.placeholderBgColor,
            ImageHandlerContainer.instance?.defColor
        )

        gameIcon = view.findViewById(R.id.game_icon)
        // Shared-element transitions pair views by this name, so the icon can animate in from a
        // view carrying the same name.
        ViewCompat.setTransitionName(gameIcon, SHARED_VIEW_TRANSITION_NAME)

        // Uses the icon_image style's imageUrl when it is set, and otherwise "10x10". Whether the
        // icon includes a background or a name comes from the page config flags.
        val defaultIconUrl = resolveStyleImageUrl(pageConfig, STYLE_ICON, "10x10")
        val iconHolder = gameInfo.getImageIcon(
            defaultIconUrl,
            pageConfig.gameIconWithBackground,
            pageConfig.gameIconWithName,
            middle.userService.userState.isLoggedIn
        )

        // Passing null as the default image means a failed load is not handled here. The listener
        // returns false, so Glide's own error handling applies.
        loadImageIcon(gameIcon, null, iconHolder)

        val gameTitle = view.findViewById<TextView>(R.id.game_title)
        val gameDetailedTitle = view.findViewById<TextView>(R.id.game_detailed_title)
        val gameDescription = view.findViewById<TextView>(R.id.game_description)
        val gameInfoLabel = view.findViewById<TextView>(R.id.gameInfoLabel)
        gameIsUnavailableLabel = view.findViewById(R.id.gameIsUnavailableLabel)

        gameIsUnavailableLabel.text = I18N.get("LOBBY_GAME_INFO_GAME_UNAVAILABLE")

        gameTitle.applyStyle(pageConfig.getStyleByKey(STYLE_GAME_TITLE))
        gameDetailedTitle.applyStyle(pageConfig.getStyleByKey(STYLE_GAME_DETAILED_TITLE))
        gameDescription.applyStyle(pageConfig.getStyleByKey(STYLE_GAME_DESCRIPTION))
        gameInfoLabel.applyStyle(pageConfig.getStyleByKey(STYLE_GAME_INFO_LABEL))

        // Falls back to the description style when the config has no dedicated style for the
        // unavailable label.
        gameIsUnavailableLabel.applyStyle(
            pageConfig.getStyleByKey(STYLE_GAME_NOT_AVAILABLE) ?: pageConfig.getStyleByKey(STYLE_GAME_DESCRIPTION)
        )

        gameInfoLabel.text = I18N.get("LOBBY_GAMEINFO_GAMEINFO_LABEL")
        gameTitle.text = gameInfo.name
        gameDetailedTitle.text = middle.gamesRepository.getLocalizedGameType(gameInfo)

        // TextUtils.isEmpty is true for both null and "". In either case the description view is
        // removed from the layout instead of showing blank text.
        if (!TextUtils.isEmpty(gameInfo.description)) {
            gameDescription.text = gameInfo.description
        } else {
            gameDescription.visibility = View.GONE
        }

        detailsTable = requireView().findViewById(R.id.details_table)

        jackpotRow = requireView().findViewById(R.id.jackpot_row)
        jackpotLabel = requireView().findViewById(R.id.jackpot)
        jackpotValue = requireView().findViewById(R.id.jackpot_value)
        // The rows start hidden. showGameJackpot, showGameLines and showGameBetPerLine reveal them
        // when the presenter supplies values.
        jackpotRow!!.visibility = View.GONE

        linesRow = requireView().findViewById(R.id.lines_row)
        linesLabel = requireView().findViewById(R.id.lines)
        linesValue = requireView().findViewById(R.id.lines_value)
        linesRow!!.setVisibility(View.GONE)

        betPerLineRow = requireView().findViewById(R.id.bet_per_line_row)
        betPerLineLabel = requireView().findViewById(R.id.bet_per_line)
        betPerLineValue = requireView().findViewById(R.id.bet_per_line_value)
        betPerLineRow!!.setVisibility(View.GONE)

        buttonsContainer = requireView().findViewById(R.id.rl_buttons_container)
        iconButtonLayout = requireView().findViewById(R.id.icon_button_layout)

        val screenshotList = view.findViewById<RecyclerView>(R.id.screenshots_list)
        // Stops the horizontal list from taking part in nested scrolling, so vertical scrolling
        // stays with the enclosing NestedScrollView.
        screenshotList.setNestedScrollingEnabled(false)
        // The adapter always receives three URIs from resolveScreenshotList, even if the list is
        // hidden below.
        screenshotList.setAdapter(
            ScreenshotsAdapter(
                resolveScreenshotList(pageConfig),
                middle.repository.configs.layoutInfo.placeholderImage
            )
        )
        screenshotList.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))

        val screenshotsViewStyle = pageConfig.getStyleByKey(SCREENSHOTS_SCREENSHOTS_VIEW)
        // Without a screenshots_view style, the whole list is hidden. The divider is applied only
        // when that style contains a screenshots_divider sub-style.
        if (screenshotsViewStyle == null) {
            screenshotList.setVisibility(View.GONE)
        } else {
            val screenshotsDivider =
                screenshotsViewStyle.getStyleByKey(STYLE_SCREENSHOTS_DIVIDER)
            if (screenshotsDivider != null) {
                screenshotList.applyListDividers(screenshotsDivider, 0, true)
            }
        }

        val screenshotsContainer = pageConfig.getStyleByKey(SCREENSHOTS_CONTAINER)
        if (screenshotsContainer != null) {
            screenshotList.applyBasicStyle(screenshotsContainer)
        }

        showFavouriteStar = resources.getBoolean(R.bool.showFavouriteStarOnGameDetails)
        favoriteIcon = requireView().findViewById(R.id.icon_favourite)

        // The star gets its selected state, style and listener only when the resource flag is on
        // and the layout has the view. Otherwise it never reacts to clicks.
        if (favoriteIcon != null && showFavouriteStar) {
            favoriteIcon!!.setSelected(middle.gameLayer.isFavorite(gameInfo))
            favoriteIcon!!.applyButtonStyle(pageConfig.getStyleByKey(STYLE_FAVORITES_BUTTON))
            favoriteIcon!!.setOnClickListener(this)
        }

        val loadingBarStyle = pageConfig.getStyleByKey("loading_bar:progress_game_item_download")
        if (loadingBarStyle != null) {
            // Converts the dimension resource from pixels to dp and writes it into the style
            // object itself before applying it. Any other user of that same object sees the
            // changed radius. progressView must exist whenever this style is configured.
            loadingBarStyle.cornerRadius =
                AndroidUtils.pixelsToDp(
                    context,
                    resources.getDimensionPixelSize(R.dimen.game_details_game_icon_corner_radius)
                )
            progressView!!.applyStyle(loadingBarStyle)
        }

        val dividerStyle = pageConfig.getStyleByKey(STYLE_SEPARATOR)

        tableSeparatorJackpot = requireView().findViewById(R.id.jackpotSeparator)
        tableSeparatorLines = requireView().findViewById(R.id.linesSeparator)
        tableSeparatorBetPerLine = requireView().findViewById(R.id.betPerLineSeparator)

        // Separators start hidden whether or not a divider style exists. The style only decides
        // how they look once a showGame* call reveals them.
        tableSeparatorJackpot!!.visibility = View.GONE
        tableSeparatorLines!!.visibility = View.GONE
        tableSeparatorBetPerLine!!.visibility = View.GONE

        if (dividerStyle != null) {
            tableSeparatorJackpot!!.applyBasicStyle(dividerStyle)
            tableSeparatorLines!!.applyBasicStyle(dividerStyle)
            tableSeparatorBetPerLine!!.applyBasicStyle(dividerStyle)
        } else {
            tableSeparatorJackpot!!.visibility = View.GONE
            tableSeparatorLines!!.visibility = View.GONE
            tableSeparatorBetPerLine!!.visibility = View.GONE
        }

        val footerCoordinatorLayout =
            requireView().findViewById<FooterCoordinatorLayout>(R.id.footer_coordinator_layout)
        // The footer layout tracks the scroll view, and also the app bar when the layout has one.
        footerCoordinatorLayout.setDependantChildView(scrollView)
        if (appBarLayout != null) {
            footerCoordinatorLayout.setDependency(appBarLayout!!)
        }
    }

    /**
     * Always returns exactly three URIs, in order: main, bonus and big win. Each URI uses the
     * matching style's imageUrl, or the fallback name when that style is missing or has no URL.
     */
    fun resolveScreenshotList(style: Style): List<Uri> {
        val screenshot1Url = resolveStyleImageUrl(style, STYLE_SCREENSHOT_1, "main")
        val screenshot2Url = resolveStyleImageUrl(style, STYLE_SCREENSHOT_2, "bonus")
        val screenshot3Url = resolveStyleImageUrl(style, STYLE_SCREENSHOT_3, "big_win")

        val loggedIn: Boolean = middle.userService.userState.isLoggedIn

        val res = ArrayList<Uri>()
        res.add(gameInfo.getScreenshot(screenshot1Url, loggedIn))
        res.add(gameInfo.getScreenshot(screenshot2Url, loggedIn))
        res.add(gameInfo.getScreenshot(screenshot3Url, loggedIn))
        return res
    }

    /**
     * Returns the sub-style's imageUrl when both the sub-style and its URL are non-null, and
     * otherwise returns the fallback. For example, with no "imageview:icon_image" style, the
     * STYLE_ICON lookup yields "10x10".
     */
    fun resolveStyleImageUrl(style: Style, key: String, fallback: String): String {
        val iconStyle: Style? = style.getStyleByKey(key)
        return if (iconStyle != null && iconStyle.imageUrl != null) iconStyle.imageUrl!! else fallback
    }

    /**
     * Configures a loader for iconView, with mainUri as the primary source and spareUri as the
     * error source. build() is called only for its effect, and its return value is not kept.
     */
    fun loadImageIcon(iconView: ImageView, defaultImg: String?, iconsHolder: IconUrlHolder) {
        val imageLoaderBuilder =
            GlideImageProvider.ImageLoaderBuilder.forView(iconView)
        imageLoaderBuilder.path(iconsHolder.mainUri)
        imageLoaderBuilder.errorPath(iconsHolder.spareUri)
        // Falls back to the placeholder image when the icon cannot be loaded
        imageLoaderBuilder.listener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning true tells Glide that the failure is handled, so Glide does not set
                // its own error drawable on the target. This path runs only when a placeholder was
                // supplied.
                if (defaultImg != null) {
                    AndroidUtils.setPlaceholder(iconView, defaultImg)
                    // CENTER shows the placeholder at its own size, without cropping or
                    // stretching.
                    iconView.setScaleType(ImageView.ScaleType.CENTER)
                    return true
                }
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // CENTER_CROP fills the view with a loaded image. Returning false lets Glide set
                // the drawable on the view as usual.
                if (defaultImg != null) {
                    iconView.setScaleType(ImageView.ScaleType.CENTER_CROP)
                }

                return false
            }
        }

        imageLoaderBuilder.build()
    }

    /**
     * Expands the app bar with animation and scrolls the content back to the top. appBarLayout
     * must be present, because it is dereferenced with !!.
     */
    override fun scrollContentUp() {
        appBarLayout!!.setExpanded(true, true)
        scrollView.smoothScrollTo(0, 0)
    }

    /**
     * One flag drives four views. The unavailable label shows exactly when the table, the buttons
     * and the icon button layout are hidden.
     */
    override fun setGameIsAvailable(isGameAvailable: Boolean) {
        gameIsUnavailableLabel.visibility = if (isGameAvailable) View.GONE else View.VISIBLE
        detailsTable?.visibility = if (isGameAvailable) View.VISIBLE else View.GONE
        buttonsContainer?.visibility = if (isGameAvailable) View.VISIBLE else View.GONE
        iconButtonLayout?.visibility = if (isGameAvailable) View.VISIBLE else View.GONE
    }

    /**
     * The download button is always made visible and styled. When showIfNeeded is false, as from
     * showProgress and switchToInstallingView, its background is also set to the download_cancel
     * style's tintColor. If that style is missing, null is passed as the colour.
     */
    fun showDownloadButton(showIfNeeded: Boolean) {
        downloadButton?.visibility = View.VISIBLE
        downloadButton?.applyButtonStyle(
            pageConfig.getStyleByKey(STYLE_DOWNLOAD_BUTTON),
            true
        )
        if (!showIfNeeded) {
            downloadButton?.let { view ->
                val style = pageConfig.getStyleByKey(STYLE_DOWNLOAD_CANCEL_BUTTON)
                val color = style?.tintColor
                view.setViewBackground(color)
            }
        }
    }

    override fun showDownloadingError() {
        // Uses the application context for the toast, so the toast does not depend on this
        // fragment's context.
        val context = requireContext().applicationContext
        Toast.makeText(context, "Downloading error", Toast.LENGTH_SHORT).show()
    }

    /**
     * A null or blank value is ignored and leaves the row as it was. A value such as "0.10" is
     * written on every call, while the label, the styles and the separator are set up only on the
     * call that reveals the row.
     */
    override fun showGameBetPerLine(betPerLine: String?) {
        if (betPerLine != null && betPerLine.isNotBlank()) {
            betPerLineValue!!.text = betPerLine
            if (betPerLineRow!!.visibility != View.VISIBLE) {
                val labelStyle = pageConfig.getStyleByKey(STYLE_BET_PER_LINE_GAME_INFO_KEY)
                val valueStyle = pageConfig.getStyleByKey(STYLE_BET_PER_LINE_GAME_INFO_VALUE)
                betPerLineLabel?.let { it.applyStyle(labelStyle) }
                betPerLineValue?.let { it.applyStyle(valueStyle) }
                betPerLineLabel!!.text = I18N.get("LOBBY_GAMEINFO_BETPERLINE")
                betPerLineRow!!.visibility = View.VISIBLE
                if (labelStyle != null && !labelStyle.isHidden && valueStyle != null && !valueStyle.isHidden)
                    tableSeparatorBetPerLine!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Unlike bet per line, this method writes any value, null included. TextView shows null as
     * empty text.
     */
    override fun showGameJackpot(jackpot: String?) {
        jackpotValue!!.text = jackpot
        if (jackpotRow!!.visibility != View.VISIBLE) {
            val labelStyle = pageConfig.getStyleByKey(STYLE_JACKPOT_GAME_INFO_KEY)
            val valueStyle = pageConfig.getStyleByKey(STYLE_JACKPOT_GAME_INFO_VALUE)
            jackpotLabel!!.applyStyle(labelStyle)
            jackpotValue!!.applyStyle(valueStyle)
            jackpotLabel!!.text = I18N.get("LOBBY_GAMEINFO_JACKPOT")
            jackpotRow!!.visibility = View.VISIBLE
            if (labelStyle != null && !labelStyle.isHidden && valueStyle != null && !valueStyle.isHidden)
                tableSeparatorJackpot!!.visibility = View.VISIBLE
        }
    }

    override fun showGameLines(lines: Int) {
        // The value is updated before the early return, so repeated calls refresh the number. For
        // example, 20 is shown as "20", and the styling runs only once.
        linesValue?.text = lines.toString()
        if (linesRow?.visibility == View.VISIBLE) return
        val labelStyle = pageConfig.getStyleByKey(STYLE_LINES_GAME_INFO_KEY)
        val valueStyle = pageConfig.getStyleByKey(STYLE_LINES_GAME_INFO_VALUE)
        linesLabel!!.applyStyle(labelStyle)
        linesValue!!.applyStyle(valueStyle)
        linesLabel!!.text = I18N.get("LOBBY_GAMEINFO_LINES")
        linesRow!!.visibility = View.VISIBLE
        if (labelStyle != null && !labelStyle.isHidden && valueStyle != null && !valueStyle.isHidden)
            tableSeparatorLines!!.visibility = View.VISIBLE
    }

    /**
     * Both play buttons stay INVISIBLE, which keeps their space, until the blocks passed to
     * applyButtonStyle set their final visibility. When showDemoBtn is false, the demo button is
     * GONE throughout.
     */
    fun showPlayButtons(showDemoBtn: Boolean) {
        favoriteIcon!!.visibility = if (showFavouriteStar) View.VISIBLE else View.GONE
        playRealButton!!.visibility = View.INVISIBLE
        playDemoButton!!.visibility = if (showDemoBtn) View.INVISIBLE else View.GONE
        playRealButton?.invalidate()
        playDemoButton?.invalidate()
        playRealButton?.applyButtonStyle(
            pageConfig.getStyleByKey("button:game_button"), true
        ) { playRealButton?.visibility = View.VISIBLE }
        playDemoButton?.applyButtonStyle(
            pageConfig.getStyleByKey("button:game_demo_button"), true
        ) { playDemoButton?.visibility = if (showDemoBtn) View.VISIBLE else View.GONE }
        downloadButton!!.visibility = View.GONE
        progressView!!.visibility = View.GONE
    }

    /**
     * Hides the star and the play buttons, shows the download button in its cancel tint, and shows
     * the progress view with the given value.
     */
    override fun showProgress(progress: Int) {
        favoriteIcon!!.visibility = View.GONE
        showDownloadButton(false)
        playRealButton!!.visibility = View.GONE
        playDemoButton!!.visibility = View.GONE
        progressView!!.visibility = View.VISIBLE
        progressView!!.progress = progress
    }

    /**
     * Shows the download button with its normal style, shows the star according to the resource
     * flag, and hides the play buttons and the progress view.
     */
    override fun switchToIdleView() {
        favoriteIcon!!.visibility = if (showFavouriteStar) View.VISIBLE else View.GONE
        showDownloadButton(true)
        playRealButton!!.visibility = View.GONE
        playDemoButton!!.visibility = View.GONE
        progressView!!.visibility = View.GONE
    }

    /**
     * The logged-in and logged-out installed states produce the same layout. Both delegate to
     * showPlayButtons.
     */
    override fun switchToInstalledLoggedInView(showPlayForFunButton: Boolean) {
        showPlayButtons(showPlayForFunButton)
    }

    override fun switchToInstalledLoggedOutView(showPlayForFunButton: Boolean) {
        showPlayButtons(showPlayForFunButton)
    }

    /**
     * Matches showProgress except that the progress value is left unchanged.
     */
    override fun switchToInstallingView() {
        favoriteIcon!!.visibility = View.GONE
        showDownloadButton(false)
        playRealButton!!.visibility = View.GONE
        playDemoButton!!.visibility = View.GONE
        progressView!!.visibility = View.VISIBLE
    }

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments. A missing
     * game falls back to LobbyGameInfo.empty(), and a missing source stays null.
     */
    override fun createPresenter(savedInstanceState: Bundle?): GameDetailsContract.Presenter {
        val gameDetails = requireArguments().getParcelable<LobbyGameInfo>(KEY_GAME)
        gameInfo = gameDetails ?: LobbyGameInfo.empty()

        val gameSource: String? = requireArguments().getString(GAME_SOURCE)
        // lifecycleScope is cancelled when the fragment's lifecycle is destroyed, so any presenter
        // work launched in it stops with the fragment.
        return GameDetailsPresenter(
            this,
            navigator,
            middle,
            gameInfo,
            gameSource,
            lifecycleScope
        )
    }

    /**
     * Holds the argument keys shared by Builder and createPresenter. The style keys follow a
     * "type:name" form and are looked up in pageConfig.
     */
    companion object {
        const val GAME_SOURCE = "game_source"
        const val KEY_GAME = "game"
        const val SHARED_VIEW_TRANSITION_NAME = "gameDetailsFragmentGameIcon"

        const val STYLE_TRANSPARENT_BACKGROUND_VIEW = "view:transparent_background_view"
        const val STYLE_INSTALLING_TEXT_LABEL = "label:installing_text"
        const val STYLE_WAITING_TO_INSTALL_TEXT_LABEL = "label:waiting_to_install_text"
        const val STYLE_SEPARATOR = "separator:separator_view"
        const val STYLE_GAME_DETAILS_TEXT = "textview:details_text"
        const val STYLE_INSTALLED = "button:installed"
        const val STYLE_UNINSTALLED = "button:uninstalled"
        const val STYLE_PAGE_CONTAINER = "view:page_container"

        const val STYLE_DOWNLOAD_BUTTON = "button:download_button"
        const val STYLE_DOWNLOAD_CANCEL_BUTTON = "button:download_cancel"
        const val STYLE_CLOSE_BUTTON = "button:close"
        const val STYLE_PAGE_NUMBERS = "label:page_numbers"
        const val STYLE_PROGRESS = "button:progress"
        const val STYLE_PROGRESS_IMAGE = "imageview:progress_image"

        const val STYLE_ICON_BACKGROUND = "imageview:icon_background"
        const val STYLE_PREVIEW = "imageview:header_image"
        const val STYLE_ICON = "imageview:icon_image"
        const val STYLE_GAME_TITLE = "label:game_title"
        const val STYLE_GAME_DETAILED_TITLE = "label:game_detailed_title"
        const val STYLE_GAME_DESCRIPTION = "label:game_description"
        const val STYLE_GAME_INFO_LABEL = "label:game_info_label"
        const val STYLE_GAME_INFO_DETAILS = "label:game_info_details"
        const val STYLE_GAME_NOT_AVAILABLE = "label:game_not_available_title"

        const val STYLE_JACKPOT_GAME_INFO_KEY = "label:jackpot_game_info_key"
        const val STYLE_JACKPOT_GAME_INFO_VALUE = "label:jackpot_game_info_value"
        const val STYLE_LINES_GAME_INFO_KEY = "label:lines_game_info_key"
        const val STYLE_LINES_GAME_INFO_VALUE = "label:lines_game_info_value"
        const val STYLE_BET_PER_LINE_GAME_INFO_KEY = "label:bet_per_line_game_info_key"
        const val STYLE_BET_PER_LINE_GAME_INFO_VALUE = "label:bet_per_line_game_info_value"

        const val SCREENSHOTS_SCREENSHOTS_VIEW = "screenshots:screenshots_view"
        const val SCREENSHOTS_CONTAINER = "view:screenshots_container"
        const val STYLE_SCREENSHOT_1 = "imageview:screenshot_image_1"
        const val STYLE_SCREENSHOT_2 = "imageview:screenshot_image_2"
        const val STYLE_SCREENSHOT_3 = "imageview:screenshot_image_3"
        const val STYLE_SCREENSHOTS_DIVIDER = "separator:screenshots_divider"

        const val STYLE_FAVORITES = "button:favorites"
        const val STYLE_FAVORITES_BUTTON = "button:favorites_button"

        /**
         * Produces a fragment with a back action, the given game source and search turned off. The
         * game is carried by the Builder.
         */
        fun newInstance(gameInfo: LobbyGameInfo, gameSource: String): GameDetailsFragment {
            val builder = Builder(gameInfo)
            builder.withBack()
            builder.withGameSource(gameSource)
            builder.noSearch = true
            return builder.build()
        }
    }

    /**
     * setupArgs adds the game and its source on top of the header arguments, under the keys that
     * createPresenter reads back.
     */
    class Builder(val gameInfo: LobbyGameInfo) :
        HeaderFragment.Builder<GameDetailsFragment>() {
        var gameSource: String? = null

        override fun createFragment(): GameDetailsFragment {
            return GameDetailsFragment()
        }

        fun withGameSource(gameSource: String?): Builder {
            this.gameSource = gameSource
            return this
        }

        override fun setupArgs(args: Bundle) {
            super.setupArgs(args)
            args.putParcelable(KEY_GAME, gameInfo)
            args.putString(GAME_SOURCE, gameSource)
        }
    }
}
