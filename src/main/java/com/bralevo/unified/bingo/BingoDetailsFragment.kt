/*
 * Shows one bingo game's details: its icon, name, jackpot and feature sections, a description and
 * a countdown to the room start. newInstance stores the game and the room start time in the
 * fragment arguments, and createPresenter reads both back to build the BingoDetailsPresenter.
 * onViewCreated looks up the views and binds the presenter's data if it is already there. bind
 * styles everything from pageConfig and then starts the presenter's timer. The presenter reports
 * back through showLoading, showDetailInfo, onError, onTick and onFinishTicking, and the screen
 * closes itself once the countdown ends.
 */
package com.bralevo.unified.bingo

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.bingolobby.BingoGameDomain
import com.bralevo.middle.bingolobby.getImageIcon
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.HtmlUtils
import com.bralevo.unified.footer.FooterCoordinatorLayout
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyTextStyle
import com.bralevo.unified.utils.extentions.setBgImage
import com.bralevo.unified.view.LoadingView
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class BingoDetailsFragment : HeaderFragment<BingoDetailsContract.Presenter, ICommonNavigator>(), BingoDetailsContract.View {

    companion object {
        /**
         * Argument keys: createPresenter reads the game and start time back under these same
         * names, so they must match the puts in newInstance.
         */
        const val KEY_GAME = "game"
        const val STARTED_TIME = "startedTime"
        const val SHARED_VIEW = "SHARED_VIEW"

        /**
         * Style keys looked up in pageConfig; the jackpot header and close-icon keys are also
         * reused to style every feature container.
         */
        const val LABEL_JACKPOT_HEADER = "label:jackpot_header"
        const val LABEL_FEATURE_DESCRIPTION = "label:feature_description"
        const val IMAGE_JACKPOT_CLOSE_ICON = "imageview:jackpot_close_icon"
        const val LABEL_DESCRIPTION = "label:description"
        const val LABEL_NOT_AVAILABLE = "label:game_not_available"

        fun newInstance(game: BingoGameDomain, roomStartedTime: Long): BingoDetailsFragment {
            val fragmentBuilder = Builder()
                .withBack()
                .apply { noSearch = true }
            // build() must leave an arguments bundle in place: with null arguments these safe
            // calls skip both puts, and createPresenter's requireArguments would then fail.
            return (fragmentBuilder.build() as BingoDetailsFragment).apply {
                arguments?.putParcelable(KEY_GAME, game)
                arguments?.putLong(STARTED_TIME, roomStartedTime)
            }
        }
    }

    override val configType: String get() = "screen_bingo_game_info:bingo_game_info"

    /**
     * Stays null until the presenter exists and holds game data.
     */
    override fun getGameId(): String? = presenter?.data?.gameId

    private lateinit var appBarLayout: AppBarLayout
    private lateinit var scrollView: NestedScrollView
    private lateinit var footerCoordinatorLayout: FooterCoordinatorLayout
    private var gameTitleSecond: TextView? = null
    private var gameTimer: TextView? = null
    private var gameIcon: ImageView? = null
    private var gameDetailIcon: ImageView? = null
    private var gameText: TextView? = null
    private var jackpotClosableContainerView: BingoClosableContainer? = null
    private var jackpotView: BingoJackpotView? = null
    private var playButton: TextView? = null
    private var loadingView: LoadingView? = null
    private var featuresContainer: ViewGroup? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bingo_game_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gameTitleSecond = view.findViewById(R.id.game_title_second)
        gameIcon = view.findViewById(R.id.game_icon)
        gameTimer = view.findViewById(R.id.game_timer)
        gameDetailIcon = view.findViewById(R.id.game_info_icon)
        jackpotView = view.findViewById(R.id.jackpot_view)
        jackpotClosableContainerView = view.findViewById(R.id.jackpot_container)
        featuresContainer = view.findViewById(R.id.features_container)
        appBarLayout = view.findViewById(R.id.main_appbar)
        scrollView = view.findViewById(R.id.scroll_view)
        gameText = view.findViewById(R.id.text)
        playButton = view.findViewById(R.id.play_button)
        loadingView = findViewById(R.id.loading)
        // requireViewById fails at once if the footer layout is missing, whereas the nullable
        // views above are only skipped when absent.
        footerCoordinatorLayout = requireViewById(R.id.footer_coordinator_layout)
        // Links the footer layout to both the app bar and the scroll view.
        footerCoordinatorLayout.setDependency(appBarLayout)
        footerCoordinatorLayout.setDependantChildView(scrollView)

        // Binds only when the presenter already holds a game; otherwise nothing is bound or
        // started here, including the timer.
        presenter?.data?.let { bind(it) }
        loadingView?.applyBasicStyle(pageConfig.getStyleByKey("view:loading"), middle)
        loadingView?.progressView?.isIndeterminate = true
        // Gives the game icon the shared-element name that a matching transition from the previous
        // screen must also use.
        ViewCompat.setTransitionName(view.findViewById(R.id.game_icon), SHARED_VIEW)
    }

    /**
     * Loads the icon, styles each view from pageConfig and wires the play button, then starts the
     * countdown last so that ticks land in a timer label that is already styled.
     */
    fun bind(game: BingoGameDomain) {
        gameIcon?.let { it ->
            GlideImageProvider.ImageLoaderBuilder.forView(it).apply {
                // The image path comes from the game together with the repository's bingo image
                // base URL.
                path(
                    game.getImageIcon(
                        iconUrl = middle.gamesRepository.getBingoImagesUrl()
                    )
                )
                // The placeholder is resolved by drawable name, which is taken from the layout
                // config.
                placeholderDrawable(
                    resources.getDrawable(
                        AndroidUtils.drawableByName(this@BingoDetailsFragment.context, middle.repository.configs.layoutInfo.placeholderImage),
                        null
                    )
                )
                build()
            }
        }

        bindJackpotView(game, pageConfig)

        gameTitleSecond?.text = game.displayName
        gameTitleSecond?.applyStyle(pageConfig.getStyleByKey("label:game_name"))
        headerView.setTitleWithMode(game.displayName)
        // Color.parseColor throws IllegalArgumentException if the configured background colour
        // string cannot be parsed.
        view?.setBackgroundColor(Color.parseColor(pageConfig.backgroundColor))
        gameIcon?.applyStyle(pageConfig.getStyleByKey("imageview:game_icon"))
        gameDetailIcon?.also {
            it.setBgImage(game.infoIcon, null, null, false)
        }
        playButton?.run {
            applyButtonStyle(pageConfig.getStyleByKey("button:play_button"))
            // Starting the game is left to the presenter.
            setOnClickListener { presenter?.runGame() }
        }
        gameTimer?.applyStyle(pageConfig.getStyleByKey("label:timer"))
        gameText?.applyStyle(pageConfig.getStyleByKey(LABEL_DESCRIPTION))

        presenter?.startTimer()
    }

    override fun createPresenter(savedInstanceState: Bundle?): BingoDetailsPresenter =
        BingoDetailsPresenter(
            this, navigator, middle,
            requireArguments().getParcelable(KEY_GAME),
            requireArguments().getLong(STARTED_TIME)
        )

    /**
     * The presenter's callbacks post to lifecycleScope, which runs on the main thread and is
     * cancelled once the fragment's lifecycle is destroyed, so these view updates never touch a
     * dead screen.
     */
    override fun showDetailInfo(info: String) {
        lifecycleScope.launch {
            loadingView?.visibility = View.GONE
            // The info string is treated as HTML and rendered into the description label.
            gameText?.text = HtmlUtils.fromHtml(info)
        }
    }

    override fun showLoading() {
        lifecycleScope.launch {
            loadingView?.visibility = View.VISIBLE
        }
    }

    override fun onError() {
        lifecycleScope.launch {
            loadingView?.visibility = View.GONE
            // On failure the spinner is hidden and the description is restyled as not available.
            showNoAvailable()
        }
    }

    override fun onFinishTicking() {
        // When the countdown ends, the activity's back stack is popped and this screen closes.
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * Runs directly rather than through lifecycleScope; isMonth is ignored and printTime goes into
     * the starts_in string.
     */
    override fun onTick(printTime: String, isMonth: Boolean) {
        gameTimer?.text = resources.getString(R.string.starts_in, printTime)
    }

    /**
     * Two independent repository flags decide whether the jackpot section and the features section
     * are shown.
     */
    fun bindJackpotView(game: BingoGameDomain, pageConfig: Style) {
        if (!middle.gamesRepository.isBingoGameInfoJpInfoEnabled()) {
            jackpotClosableContainerView?.visibility = View.GONE
        } else {
            jackpotClosableContainerView?.visibility = View.VISIBLE
            jackpotClosableContainerView?.setHeaderContent(game.bingoGameJackpot.name)
            jackpotClosableContainerView?.applyActive(game.bingoGameJackpot.active)
            jackpotClosableContainerView?.applyStyle(pageConfig.getStyleByKey(LABEL_JACKPOT_HEADER), pageConfig.getStyleByKey(
                IMAGE_JACKPOT_CLOSE_ICON
            ))
            // The jackpot view takes its content from the game and its styling from the whole page
            // style.
            jackpotView?.addJackpotInfo(game.bingoGameJackpot)
            jackpotView?.applyStyle(pageConfig)
        }

        // Nothing clears featuresContainer first, so every call appends another set of feature
        // rows.
        if (!middle.gamesRepository.isBingoGameInfoFeaturesInfoEnabled()) {
            featuresContainer?.visibility = View.GONE
        } else game.features.forEach { feature ->
            TextView(context).apply {
                pageConfig.getStyleByKey(LABEL_FEATURE_DESCRIPTION)?.let {
                    applyTextStyle(it)
                }
                text = feature.description
                setPadding(paddingLeft, context.resources.getDimensionPixelSize(com.bralevo.unified.commons.R.dimen.phone_5dp_h), paddingRight, paddingBottom)
            }.let { jackpotHeaderText ->
                BingoClosableContainer(context).apply {
                    addView(jackpotHeaderText)
                    setHeaderContent(feature.name)
                    setStartImage(feature.imageResource)
                    // Feature containers share the jackpot header and close-icon styles and get an
                    // 8dp bottom gap between entries.
                    applyStyle(pageConfig.getStyleByKey(LABEL_JACKPOT_HEADER), pageConfig.getStyleByKey(
                        IMAGE_JACKPOT_CLOSE_ICON
                    ))
                    setPadding(paddingLeft, paddingTop, paddingRight, context.resources.getDimensionPixelSize(com.bralevo.unified.commons.R.dimen.phone_8dp_h))
                }.let { bingoClosableContainer ->
                    featuresContainer?.addView(bingoClosableContainer)
                }
            }
        }
    }

    /**
     * Changes only the description's style; its text is left as it was.
     */
    private fun showNoAvailable() {
        loadingView?.visibility = View.GONE
        gameText?.applyStyle(pageConfig.getStyleByKey(LABEL_NOT_AVAILABLE))
    }

    override fun scrollContentUp() {
        // Looks the scroll view up again rather than using the cached field, and smooth-scrolls it
        // back to the top.
        findViewById<NestedScrollView>(R.id.scroll_view)?.smoothScrollTo(0, 0)
    }

    @StabilityInferred(parameters = 0)
    class Builder :
        HeaderFragment.Builder<BingoDetailsFragment>() {

        /**
         * Returns the concrete type, so the cast in newInstance succeeds.
         */
        override fun createFragment(): BingoDetailsFragment {
            return BingoDetailsFragment()
        }
    }
}
