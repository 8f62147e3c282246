/*
 * Shows a horizontal, snapping pager of game detail cards and finishes with a result that tells
 * the caller what to do next: launch a game, run a transit action, or nothing. The game list comes
 * from a holder shared through middleLayer. onCreate restores the current position and card state,
 * builds the adapter, wires the RecyclerView with a PagerSnapHelper and a scroll listener, and
 * submits the list. Card state changes come back through an ItemStateListener, which switches
 * touch interception, counter visibility and list height, and recenters the current card after
 * layout. Most exits set a result and clear the shared holder before finishing, and onDestroy
 * clears it again whenever the activity is finishing.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.IdRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.game.GameWrapperFactory
import com.bralevo.game.download.GameState
import com.bralevo.game.download.connectivity.GameDownloadConnectivityDelegate
import com.bralevo.middle.bottomtoast.BottomToastManager
import com.bralevo.middle.bottomtoast.BottomToastMessage
import com.bralevo.middle.features.fragmentname.ScreenNameHelper
import com.bralevo.permissions.PermissionManagementActivity
import com.bralevo.unified.R
import com.bralevo.unified.bottomtoast.BottomToastHelper
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.dialogs.ConnectManagerSnackbar
import com.bralevo.unified.commons.dialogs.PopupContainerProvider
import com.bralevo.unified.commons.ext.addOnBackPressedCallback
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.transit.TransitAction
import com.bralevo.unified.commons.transit.TransitActivity
import com.bralevo.unified.commons.webkit.ExternalPageNavigator
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.databinding.ActivityPagerGameDetailsBinding
import com.bralevo.unified.debug.DebugWindow
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.gamedetails.pagergamedetails.activity.PagerGameDetailsAdapter.GameViewHolder
import com.bralevo.unified.notifications.ServerNotificationBlocker
import com.bralevo.unified.realitycheck.delegate.RealityCheckDelegate
import com.bralevo.unified.reconnection.ReconnectionDelegate
import com.bralevo.unified.utils.coroutines.newUiScope
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.coroutines.repeatOnStarted
import com.bralevo.unified.utils.extentions.applyTextStyle
import com.bralevo.unified.waitingmessages.WaitingMessagesDelegate
import com.bralevo.unified.windowsession.delegate.WindowSessionDelegate
import com.bralevo.utils.ActivityCodes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The activity itself fills several interfaces: it hosts popups in R.id.popup_container, receives
 * alert button results and forwards them to its delegates, handles bottom toast actions, and turns
 * URL or transit requests into a finishing result.
 */
@StabilityInferred(parameters = 0)
class PagerGameDetailsActivity :
    PermissionManagementActivity(),
    PopupContainerProvider,
    AlertButtonListener,
    ExternalPageNavigator,
    TransitActivity,
    ReconnectionManager.ReconnectionListener,
    BottomToastManager.ViewLayerInterface,
    ConnectManagerSnackbar {
    /**
     * Inflated in onCreate before any init call, so every member that touches the views, including
     * the lazy isTablet, must only run after that point.
     */
    private lateinit var binding: ActivityPagerGameDetailsBinding

    /**
     * Set only when the browser gaming dialog is shown for an SGA game in onRunGame, and read back
     * in onAlertButtonClicked to launch that game once the dialog answers.
     */
    private var gameInfo: LobbyGameInfo? = null

    /**
     * Read lazily from the launch intent; a missing extra gives an empty string rather than null,
     * and the value goes straight to the adapter.
     */
    private val gameSource: String by lazy {
        intent.getStringExtra(KEY_GAME_SOURCE).orEmpty()
    }

    /**
     * Defaults to false and is consulted only on a fresh start, when no saved state exists.
     */
    private val withSceneTransitionAnimation: Boolean by lazy {
        intent.getBooleanExtra(WITH_SCENE_TRANSITION_ANIMATION, false)
    }

    /**
     * Lazy because it needs binding.root, so it must not be read before setContentView in
     * onCreate.
     */
    private val isTablet by lazy {
        AndroidUtils.isTablet(binding.root.context)
    }

    private lateinit var pagerGameDetailsAdapter: PagerGameDetailsAdapter
    private var analyticsParams: Map<String, String>? = null
    /**
     * Adapter position to move to once an expanded tablet card has collapsed, or -1 when nothing
     * is pending. Set by onGoToItem, acted on in the Collapsed branch, and reset in the scroll
     * listener after that card is expanded.
     */
    private var postponeScrollToPositionEndExpand = -1
    /**
     * Adapter position of the snapped card; -1 until it is restored from saved state or the first
     * snap reports a position.
     */
    var currentItemPosition = -1
    /**
     * Saved and restored across recreation, and it decides whether back collapses a card or leaves
     * the screen.
     */
    private var currentItemState: ItemState = ItemState.Collapsed
    /**
     * True only from a fresh onCreate with scene transition until the adapter's trailing callback
     * first runs, which starts the postponed transition once.
     */
    private var needPostponeEnterTransition = false

    /**
     * Evaluated once on first use, so a list with zero or one game hides the counter for the life
     * of the activity even if the list later changes.
     */
    private val isCounterPermanentlyHidden: Boolean by lazy {
        // disable counter for single game
        middleLayer.gameListHolderForPagerGameDetails.let {
            it.getGameInfoList().size <= 1
        }
    }

    /**
     * Shared by the RecyclerView for snapping and by centeringItem for computing the distance to
     * the snapped position.
     */
    private lateinit var snapHelper: PagerSnapHelper
    /**
     * At most one pending auto scroll exists; starting a new one cancels the previous job.
     */
    private var startAutoScrollJob: Job? = null
    /**
     * One job per attached card, keyed by game id; a detach removes and cancels that card's job,
     * and onDestroy cancels all of them.
     */
    val jobMap: MutableMap<String, Job> = mutableMapOf()

    /**
     * The delegates are lazy, so they are built on first use in onCreate or on the first alert
     * callback.
     */
    private val reconnectionDelegate: ReconnectionDelegate by lazy {
        ReconnectionDelegate(middleLayer.reconnectionManager, this)
    }
    private val realityCheckDelegate: RealityCheckDelegate by lazy {
        // The second argument is the negation of the licensee flag that enables reality check in
        // the lobby.
        RealityCheckDelegate(
            middleLayer.realityCheckLobby,
            !middleLayer.repository.configs.licenseeSettings.realityCheck.isInLobbyEnabled,
        )
    }
    private val waitingMessagesDelegate: WaitingMessagesDelegate by lazy {
        WaitingMessagesDelegate(
            middleLayer.waitingMessagesManager,
            middleLayer.bonusManager,
            supportFragmentManager
        )
    }
    private val windowSessionDelegate: WindowSessionDelegate by lazy {
        WindowSessionDelegate(middleLayer.windowSessionManager)
    }
    private val gameDownloadConnectivityDelegate: GameDownloadConnectivityDelegate by lazy {
        GameDownloadConnectivityDelegate(
            activity = this,
            middleLayer = middleLayer
        )
    }

    /**
     * Assigned at the end of onCreate, after the messaging container exists.
     */
    override lateinit var bottomToastHelper: BottomToastManager.BottomToastHelperInterface

    override fun provideFragmentManager(): FragmentManager = supportFragmentManager

    @IdRes
    override fun getPopupFragmentContainerId(): Int = R.id.popup_container

    /**
     * As a when expression without an else branch, it must cover every BottomToastMessage subtype.
     * A downloaded game starts the fading finish and returns true; an inbox message finishes at
     * once and returns false.
     */
    override fun handleBottomMessageAction(message: BottomToastMessage<*>): Boolean {
        return when (message) {
            is BottomToastMessage.DownloadedGame -> {
                // This returns before the activity finishes, because finishWithNewGame first waits
                // for the fade out in a coroutine.
                finishWithNewGame(message.gameLaunchGameParams)
                true
            }

            is BottomToastMessage.InboxMessage -> {
                finish()
                false
            }
        }
    }

    /**
     * Saved position and state are read before super.onCreate and before initAdapter, because the
     * adapter is built with currentItemPosition and currentItemState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            currentItemPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION, -1)
            // The not-null assertion relies on onSaveInstanceState always writing this key; a
            // bundle without it throws here.
            currentItemState =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelable(
                        KEY_CURRENT_ITEM_STATE,
                        ItemState::class.java
                    )!!
                } else {
                    @Suppress("DEPRECATION")
                    savedInstanceState.getParcelable(KEY_CURRENT_ITEM_STATE)!!
                }
        } ?: run {
            // The enter transition is postponed only on a fresh start with animation, so the first
            // card can be centered before the transition runs.
            if (withSceneTransitionAnimation) {
                needPostponeEnterTransition = true
                postponeEnterTransition()
            }
        }

        super.onCreate(savedInstanceState)

        // Lifecycle
        lifecycle.addObserver(reconnectionDelegate)
        // Only these three delegates observe the lifecycle; the waiting messages and window
        // session delegates get only alert button callbacks.
        lifecycle.addObserver(realityCheckDelegate)
        lifecycle.addObserver(gameDownloadConnectivityDelegate)

        val statusBarSettings =
            middleLayer.repository.configs.licenseeSettings.statusBar
        // The fullscreen flag is set before setContentView, so the first layout already uses the
        // full screen.
        if (statusBarSettings.isSystemBarHidden) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        binding = ActivityPagerGameDetailsBinding.inflate(
            layoutInflater,
            null,
            false
        )

        // All views exist from here on; the init calls below depend on binding.
        setContentView(binding.root)

        // init
        initAdapter()
        // initAdapter must run first because this step assigns pagerGameDetailsAdapter to the
        // RecyclerView, and submitData comes last so the list lands in a fully wired pager.
        initRecyclerView()
        initRemainingUI()
        initGameDownloadListener()
        submitData(middleLayer.gameListHolderForPagerGameDetails.getGameInfoList())
        // The debug button is always hidden on this screen.
        binding.debugButton.isGone = true

        bottomToastHelper = BottomToastHelper.DefaultBottomToastHelper(binding.messagingContainer, middleLayer)
    }

    /**
     * Runs in a coroutine so the screen can fade out for the animation duration first; only then
     * are the launch params placed under RESULT_NEW_GAME_LAUNCH_PARAMS, the result set to OK, the
     * shared list cleared, and the activity finished.
     */
    private fun finishWithNewGame(params: LaunchGameParams) {
        newUiScope.launch {
            fadeOut()
            val intent = Intent().apply {
                putExtra(
                    RESULT_NEW_GAME_LAUNCH_PARAMS, params
                )
            }
            setResult(Activity.RESULT_OK, intent)
            clearGameListHolder()
            finish()
        }

    }

    override fun canShowConnectionSnackbar(): Boolean = true

    override fun onStart() {
        super.onStart()
        // Back handling follows the card state: an expanded card collapses and the screen stays
        // open.
        addOnBackPressedCallback {
            when (currentItemState) {
                ItemState.Expanded -> {
                    (binding.recyclerView.findViewHolderForAdapterPosition(currentItemPosition) as? PagerGameDetailsAdapter.GameViewHolder)
                        ?.collapseItem()
                }

                // While a card is mid-animation or collapsed, back cancels and leaves, clearing
                // the shared list first.
                ItemState.StartExpand,
                ItemState.StartCollapse,
                ItemState.Collapsed -> {
                    setResult(Activity.RESULT_CANCELED, Intent())
                    clearGameListHolder()
                    finish()
                }
            }
        }
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // Once the enter animation has finished, the holder's initial position is reset and every
        // item is rebound with a payload of true, so cards redraw without a full rebind.
        middleLayer.gameListHolderForPagerGameDetails.resetInitItemPosition()
        pagerGameDetailsAdapter.let { adapter ->
            adapter.notifyItemRangeChanged(0, adapter.itemCount, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Returning from a custom tab lifts the block on bonus messages and reality check.
            ActivityCodes.OPEN_CUSTOM_TAB_REQUEST -> {
                ServerNotificationBlocker.bonusMessagesAndRealityCheckBlocked = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Registration is paired with onResume, so the name is registered only while the screen is
        // in the foreground.
        ScreenNameHelper.unregisterScreenName(SCREEN_NAME)

        // When leaving, the default exit animation is replaced by the alpha fade pair.
        if (isFinishing) {
            overridePendingTransition(
                R.anim.alpha_from_zero_to_one,
                R.anim.alpha_from_one_to_zero
            )
        }
    }

    override fun onResume() {
        super.onResume()
        middleLayer.statistics.onScreenOpened(SCREEN_NAME)
        ScreenNameHelper.registerScreenName(SCREEN_NAME)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            // Read back at the start of onCreate, so a recreated activity returns to the same card
            // in the same state.
            putInt(KEY_CURRENT_POSITION, currentItemPosition)
            putParcelable(KEY_CURRENT_ITEM_STATE, currentItemState)
        }
    }

    override fun onDestroy() {
        // The shared list is cleared only when the activity is really finishing; on a
        // configuration change it stays so the recreated activity can read it again.
        if (isFinishing) {
            clearGameListHolder()
        }

        startAutoScrollJob?.cancel()
        startAutoScrollJob = null

        // Cancelling every per-card job stops its game state and download coroutines, even for
        // cards that never reported a detach.
        jobMap.forEach { (_, job) ->
            job.cancel()
        }
        jobMap.clear()

        super.onDestroy()
    }

    private fun clearGameListHolder() {
        middleLayer.gameListHolderForPagerGameDetails.clearData()
    }

    override fun onReconnectionDialogClose() {
        // Closing the reconnection dialog leaves the screen through the transition finish, without
        // setting a result here.
        supportFinishAfterTransition()
    }

    fun onFailedToReconnect() {
        // do nothing
    }

    override fun onReconnected(connected: Boolean) {
        // do nothing
    }

    override fun onAlertButtonClicked(requestCode: Int, resultCode: Int, result: Bundle?) {
        // Each alert result goes to all five delegates in turn, and then to this screen's own
        // browser gaming check below.
        reconnectionDelegate.onAlertButtonClicked(requestCode, resultCode, result)
        realityCheckDelegate.onAlertButtonClicked(requestCode, resultCode, result)
        waitingMessagesDelegate.onAlertButtonClicked(requestCode, resultCode, result)
        windowSessionDelegate.onAlertButtonClicked(requestCode, resultCode, result)
        gameDownloadConnectivityDelegate.onAlertButtonClicked(requestCode, resultCode, result)

        // Local copies let the null checks smart cast these mutable properties.
        val gameInfo = gameInfo
        val analyticsParams = analyticsParams
        // Launches the stored game only for the browser gaming dialog's request code with result
        // code 107, and only if onRunGame stored both the game and its analytics params. The
        // options bundle was not stored, so the launch passes null game options.
        if (
            requestCode == DIALOG_EXTERNAL_BROWSER_GAMING_RC &&
            resultCode == 107 &&
            gameInfo != null &&
            analyticsParams != null
        ) {
            finishWithNewGame(
                LaunchGameParams(
                    gameId = gameInfo.id,
                    gameInfo = gameInfo,
                    runOnline = true,
                    gameOptions = null,
                    useNative = false,
                    analyticsParams = analyticsParams,
                    isTeleBetGame = false,
                    checkLobbyGame = false
                )
            )
        }
    }

    /**
     * Builds the adapter with the restored position and state, the holder's initial position, and
     * orientation and tablet flags, along with two listeners and a trailing callback.
     */
    private fun initAdapter() {
        pagerGameDetailsAdapter =
            PagerGameDetailsAdapter(
                middleLayer,
                gameSource,
                resources.getBoolean(R.bool.showFavouriteStarOnGameDetails),
                middleLayer.gameListHolderForPagerGameDetails.initItemPosition,
                currentItemPosition,
                currentItemState,
                AndroidUtils.isLandscape(this),
                AndroidUtils.isTablet(this),
                object : ItemStateListener {
                    override fun onGoToItem(pos: Int) {
                        // On a tablet with an expanded card, the pager cannot move directly. The
                        // target is remembered and the card is collapsed; the Collapsed branch
                        // then scrolls to the target, and the scroll listener expands it.
                        if (isTablet && currentItemState == ItemState.Expanded) {
                            postponeScrollToPositionEndExpand = pos
                            val holder =
                                binding.recyclerView.findViewHolderForAdapterPosition(currentItemPosition)
                            (holder as? PagerGameDetailsAdapter.GameViewHolder)?.collapseItem()
                        } else {
                            // In every other case the target card is smoothly scrolled to its
                            // snapped position.
                            centeringItem(pos, true)
                        }
                    }

                    override fun onItemStateChange(state: ItemState) {
                        // The new state is stored before the when, so the back handler and the
                        // other callbacks see it at once.
                        currentItemState = state

                        when (currentItemState) {
                            ItemState.StartCollapse -> {
                                // When collapsing starts, the counter reappears unless it is
                                // permanently hidden, and the list stops intercepting touches
                                // while the card animates.
                                binding.counterCardView.isGone = isCounterPermanentlyHidden
                                binding.recyclerView.isInterceptTouchEnabled = false
                            }

                            ItemState.Collapsed -> {
                                binding.recyclerView.isInterceptTouchEnabled = true
                                binding.counterCardView.isGone = isCounterPermanentlyHidden
                                // The list height goes back to wrap content.
                                lifecycleScope.launch {
                                    itemStateChangeCollapsed(this@PagerGameDetailsActivity)
                                }
                                // The pending target is only scrolled to here, once the list has
                                // laid out again. It stays set so the scroll listener can expand
                                // that card and reset it to -1.
                                if (postponeScrollToPositionEndExpand != -1) {
                                    val target = postponeScrollToPositionEndExpand
                                    binding.recyclerView.doOnLayout {
                                        centeringItem(target, true)
                                    }
                                }
                            }

                            ItemState.StartExpand -> {
                                // While a card expands, the counter is hidden, touches go to the
                                // card, and the list takes the full parent height.
                                binding.counterCardView.isGone = true

                                binding.recyclerView.isInterceptTouchEnabled = false
                                binding.recyclerView.updateLayoutParams {
                                    height =
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                }
                            }

                            ItemState.Expanded -> {
                                binding.recyclerView.isInterceptTouchEnabled = false
                                binding.recyclerView.updateLayoutParams {
                                    height =
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                }
                                // After the height change lays out, the current card is snapped
                                // back to center without animation.
                                binding.recyclerView.doOnLayout {
                                    centeringItem(currentItemPosition)
                                }
                                binding.counterCardView.isGone = true
                            }
                        }
                    }

                    override fun onTransitionChange(progress: Float) {
                        // The progress value is ignored; every change recenters the current card
                        // after the next layout.
                        binding.recyclerView.doOnLayout {
                            centeringItem(currentItemPosition)
                        }
                    }

                    override fun onViewAttachedToWindow(holder: GameViewHolder) {
                        // A job started here, keyed by game id, runs viewAttachedBlock through
                        // repeatOnStarted while the card is attached.
                        jobMap[holder.mGameInfo.id] = lifecycleScope.repeatOnStarted(lifecycle) {
                            viewAttachedBlock(holder)
                        }
                    }

                    override fun onViewDetachedFromWindow(holder: GameViewHolder) {
                        // A card that is not in the map has no job to cancel, so removing it does
                        // nothing.
                        jobMap.remove(holder.mGameInfo.id)?.cancel()
                    }
                },
                object : GameActionListener {
                    override fun onFavoriteGameIconClicked(item: LobbyGameInfo, isFav: Boolean) {
                        lifecycleScope.launch {
                            favoriteGameIconClicked(this@PagerGameDetailsActivity, isFav, item)
                        }
                    }

                    override fun onRunGame(
                        gameInfo: LobbyGameInfo,
                        analyticsParams: Map<String, String>,
                        options: Bundle
                    ) {
                        // Looks up the configured version for this game's technology; it is null
                        // when no setting exists for that technology or game.
                        val gameVersion =
                            middleLayer.repository.configs.gameContent.gameTechnologiesSettings[gameInfo.gameTechnology]?.setting?.getGameVersion(
                                gameInfo.id
                            )
                        // The version counts as incorrect only when a configured version exists
                        // and differs from the version in the game's download info.
                        val versionIsIncorrect =
                            gameVersion != null && gameVersion != GameWrapperFactory
                                .getGameWrapper(gameInfo)
                                .createDownloadInfo(this@PagerGameDetailsActivity, gameInfo).gameVersion
                        // An update is needed only for games without one-click launch whose
                        // version is incorrect.
                        val needsGameUpdate =
                            !middleLayer.gamesRepository.isOneClickGameLaunchEnabled(gameInfo) &&
                                    versionIsIncorrect

                        if (needsGameUpdate) {
                            // The update path starts an update without forcing it and stays on
                            // this screen.
                            middleLayer.gameLayer.updateGame(gameInfo, force = false)
                        } else if (
                            middleLayer.repository.configs.licenseeSettings.showBrowserGamingDialog == true &&
                            gameInfo.gameTechnology == GameInfo.GameTechnology.SGA.value
                        ) {
                            // Kept so onAlertButtonClicked can launch this game after the browser
                            // gaming dialog answers.
                            this@PagerGameDetailsActivity.gameInfo = gameInfo
                            this@PagerGameDetailsActivity.analyticsParams = analyticsParams

                            (middleLayer
                                .lobby
                                .commonDialogs as CommonDialogsImpl)
                                .showBrowserGameDialog(
                                    supportFragmentManager,
                                    DIALOG_EXTERNAL_BROWSER_GAMING_RC
                                )
                        } else {
                            // In every other case, the game is launched online with the card's
                            // options.
                            finishWithNewGame(
                                LaunchGameParams(
                                    gameId = gameInfo.id,
                                    gameInfo = gameInfo,
                                    runOnline = true,
                                    gameOptions = options,
                                    useNative = false,
                                    analyticsParams = analyticsParams,
                                    isTeleBetGame = false,
                                    checkLobbyGame = false
                                )
                            )
                        }
                    }

                    override fun onRunGameForDemo(
                        gameInfo: LobbyGameInfo,
                        analyticsParams: Map<String, String>,
                        options: Bundle
                    ) {
                        // The demo launch differs from the online one only in runOnline being
                        // false.
                        finishWithNewGame(
                            LaunchGameParams(
                                gameId = gameInfo.id,
                                gameInfo = gameInfo,
                                runOnline = false,
                                gameOptions = options,
                                useNative = false,
                                analyticsParams = analyticsParams,
                                isTeleBetGame = false,
                                checkLobbyGame = false
                            )
                        )
                    }
                }
            ) {
                // The flag is cleared before waiting for layout, so the postponed transition is
                // started at most once, after the current card has been centered.
                if (needPostponeEnterTransition) {
                    needPostponeEnterTransition = false
                    binding.root.doOnLayout {
                        centeringItem(
                            pos = currentItemPosition
                        )
                        startPostponedEnterTransition()
                    }
                }
            }
    }

    private fun initGameDownloadListener() {
        // Errors are produced on the IO dispatcher and shown as a toast on collection. An
        // exception from the flow itself is swallowed by catch and ends that collection.
        val errorsFlow = middleLayer.gameLayer.gameDownloadErrorsFlow
            .flowOn(Dispatchers.IO)
            .onEach {
                showDownloadIssueToast(it)
            }
            .onCompletion {}
            .catch {}
        // collect the download errors only while the screen is resumed
        lifecycleScope.launch {
            // Collection stops when the screen leaves RESUMED and starts again on every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                errorsFlow.collect()
            }
        }
    }

    /**
     * Maps a download state to the state a card shows. Downloading and Updating carry the current
     * download progress. Installed and WaitingForUpdate choose a logged-in or logged-out variant,
     * each with the matching demo support check. CheckingUpdate always uses the logged-in demo
     * check.
     */
    fun updateVisualGameState(
        isLoggedInUser: Boolean,
        gameState: GameState,
        gameInfo: LobbyGameInfo
    ): VisualGameState {
        val isLoggedIn = isLoggedInUser
        val gameLayer = middleLayer.gameLayer
        return when (gameState) {
            GameState.Deleting -> VisualGameState.Deleting
            GameState.Downloading -> {
                VisualGameState.Downloading(
                    progress = middleLayer.gameLayer.getGameDownloadingProgress(gameInfo)
                )
            }

            GameState.Updating -> {
                VisualGameState.Updating(
                    progress = middleLayer.gameLayer.getGameDownloadingProgress(gameInfo)
                )
            }

            GameState.Installed -> {
                if (isLoggedIn) {
                    VisualGameState.InstalledLoggedIn(gameLayer.isDemoModeLoggedInSupported(gameInfo))
                } else {
                    VisualGameState.InstalledLoggedOut(gameLayer.isDemoModeSupported(gameInfo))
                }
            }

            GameState.WaitingForUpdate -> {
                if (isLoggedIn) {
                    VisualGameState.WaitingForUpdateLoggedIn(
                        gameLayer.isDemoModeLoggedInSupported(gameInfo)
                    )
                } else {
                    VisualGameState.WaitingForUpdateLoggedOut(gameLayer.isDemoModeSupported(gameInfo))
                }
            }

            GameState.Downloaded -> VisualGameState.Downloaded
            GameState.Installing -> VisualGameState.Installing
            GameState.InstallingUpdate -> VisualGameState.InstallingUpdate
            GameState.Paused -> VisualGameState.Paused
            GameState.CheckingUpdate ->
                VisualGameState.CheckingUpdate(gameLayer.isDemoModeLoggedInSupported(gameInfo))

            GameState.Failed -> VisualGameState.Failed
            GameState.Non -> VisualGameState.Non
        }
    }

    /**
     * Sets up the pager in order: an accessibility filter, side padding, a horizontal layout
     * manager, the snap helper, the adapter, the snap listener, and finally the initial scroll and
     * centering.
     */
    private fun initRecyclerView() {
        snapHelper = PagerSnapHelper()
        binding.recyclerView.let { recyclerView ->

            ViewCompat.setAccessibilityDelegate(
                recyclerView,
                object : AccessibilityDelegateCompat() {
                    override fun onRequestSendAccessibilityEvent(
                        host: ViewGroup,
                        child: View,
                        event: AccessibilityEvent
                    ): Boolean {
                        when (event.eventType) {
                            AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                                // Focus events from any card other than the current one, compared
                                // through the child's tag, are dropped by returning false, so
                                // TalkBack stays on the visible card.
                                if (currentItemPosition != (child.tag as? Int)) {
                                    // the focused child isn't the current item:
                                    // refresh the current item's accessibility info instead
                                    (binding.recyclerView.findViewHolderForAdapterPosition(
                                        currentItemPosition
                                    ) as? GameViewHolder)?.updateAccessibility()
                                    return false
                                }
                            }
                        }

                        return super.onRequestSendAccessibilityEvent(
                            host,
                            child,
                            event
                        )
                    }
                }
            )

            // With one game, there is no padding. Otherwise, the padding centers a snapped card:
            // for example, a screen width of 1080 and a card width of 600 give (1080 - 600) / 2 =
            // 240 on each side. A card width of zero or less falls back to the horizontal margin
            // resource.
            val sidePadding =
                if (middleLayer.gameListHolderForPagerGameDetails.getGameInfoList().size == 1) {
                    0
                } else {
                    val cardWidth =
                        recyclerView
                            .resources
                            .getDimensionPixelSize(R.dimen.card_width_tablet)
                    if (cardWidth > 0) {
                        (AndroidUtils.screenWidth - cardWidth) / 2
                    } else {
                        recyclerView.resources.getDimensionPixelSize(R.dimen.card_horizontal_margin)
                    }
                }
            recyclerView.setPadding(sidePadding, 0, sidePadding, 0)
            recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            snapHelper.attachToRecyclerView(recyclerView)
            recyclerView.adapter = pagerGameDetailsAdapter

            // The callback gets the newly snapped position and whether the user caused the scroll.
            recyclerView.addOnScrollListener(
                SnapOnScrollListener(
                    snapHelper,
                    SnapOnScrollListener.NOTIFY_ON_SCROLL
                ) { pos, fromUser ->
                    val prevItemPos = currentItemPosition
                    currentItemPosition = pos
                    // Publishes the shown position and the user flag to the games repository.
                    middleLayer.gamesRepository.gameInfoShownGame.onNext(
                        pos to fromUser
                    )
                    pagerGameDetailsAdapter.currentItemPositionInPager = pos
                    // The previous card's text scroll is stopped, and the new card's auto scroll
                    // is scheduled after the default delay.
                    stopAutoScrollText(prevItemPos)
                    starAutoScrollText(pos)

                    // For example, position 2 in a list of 5 shows "3 of 5".
                    updateCounterUI(pos, pagerGameDetailsAdapter.itemCount)
                    // update accessibility when scroll in another item - need TalkBack works correctly
                    val currentItemHolder =
                        binding.recyclerView.findViewHolderForAdapterPosition(pos) as GameViewHolder
                    // Refreshes the snapped card's accessibility info so TalkBack describes the
                    // card now on screen.
                    currentItemHolder.updateAccessibility()

                    // show next item, which opened by click though adapter delegates (see onGoToItem())
                    if (postponeScrollToPositionEndExpand != -1) {
                        (binding.recyclerView.findViewHolderForAdapterPosition(
                            postponeScrollToPositionEndExpand
                        ) as? GameViewHolder)?.expandItem()
                        postponeScrollToPositionEndExpand = -1
                    }
                }
            )

            // A restored position wins; otherwise, the holder's initial position is used.
            val position =
                currentItemPosition.takeIf { it >= 0 } ?: middleLayer.gameListHolderForPagerGameDetails.initItemPosition
            recyclerView.scrollToPosition(position)

            recyclerView.let { rv ->
                val initPosition = position
                // If the list is already laid out, the card is centered now. Otherwise, a one-shot
                // listener removes itself on the first layout change and centers then, because
                // centeringItem needs the card's view.
                if (rv.isLaidOut && !rv.isLayoutRequested) {
                    centeringItem(initPosition)
                } else {
                    rv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            v?.removeOnLayoutChangeListener(this)
                            centeringItem(initPosition)
                        }
                    })
                }
            }
        }
    }

    /**
     * Hands the list to the adapter's submitList.
     */
    fun submitData(list: List<LobbyGameInfo>) {
        pagerGameDetailsAdapter.submitList(list)
    }

    private fun initRemainingUI() {
        val lobbyRepository = middleLayer.lobbyRepository

        val commonStyles = lobbyRepository.commonStyles
        // The screen style must exist in config, while the counter text style and the container
        // style are optional and skipped when absent.
        val screenStyles = commonStyles.requireConfigStyle(SCREEN_GAME_INFO)

        val counterStyle = screenStyles.getStyleByKey(LABEL_PAGE_NUMBERS)
        if (counterStyle != null) {
            binding.counterTextView.applyTextStyle(counterStyle)
        }
        val pageContainerStyle = screenStyles.getStyleByKey(VIEW_PAGE_CONTAINER)
        if (pageContainerStyle != null) {
            // The corner radius is read in dp, truncated to an integer and converted to pixels;
            // for example, 8 dp at density 2 gives a radius of 16 px.
            pageContainerStyle.cornerRadius?.toInt()?.let {
                binding.counterCardView.radius = AndroidUtils.dpToPixels(this, it).toFloat()
            }
        }

        // The counter starts visible only for a collapsed card in a list with more than one game.
        binding.counterCardView.isVisible =
            currentItemState == ItemState.Collapsed && !isCounterPermanentlyHidden
        // A tap that reaches the root view closes the screen with a cancelled result.
        binding.root.setOnClickListener {
            setResult(Activity.RESULT_CANCELED, Intent())
            clearGameListHolder()
            finish()
        }
    }

    private fun onDebugButtonClick(view: View) {
        DebugWindow.show(supportFragmentManager)
    }

    /** While a card is on screen its game state and download progress are shown on it. */
    private suspend fun viewAttachedBlock(holder: GameViewHolder) = coroutineScope {
        // Both coroutines run in one coroutineScope, so cancelling the card's job cancels both.
        launch { GameStateCoroutine(this@PagerGameDetailsActivity, holder)(this) }
        launch { DownloadingCoroutine(this@PagerGameDetailsActivity, holder)(this) }
    }

    /** After a card collapsed the list is back to its own height. */
    private fun itemStateChangeCollapsed(activity: PagerGameDetailsActivity) {
        activity.binding.recyclerView.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
    }

    private suspend fun favoriteGameIconClicked(activity: PagerGameDetailsActivity, isFavorite: Boolean, gameInfo: LobbyGameInfo) {
        // Runs the favourite toggle in the caller's coroutine.
        FavoriteGameIconCoroutine(activity, isFavorite, gameInfo)()
    }

    private fun showDownloadIssueToast(error: Throwable) {
        // A new collector is created for each error.
        GameDownloadErrorCollector(this)(error)
    }

    /** After [delay] the description of the card at [position] scrolls slowly to its end. */
    private suspend fun autoScrollText(delay: Long, position: Int) {
        delay(delay)
        (binding.recyclerView.findViewHolderForAdapterPosition(position) as? GameViewHolder)?.binding
            ?.gameDescriptionScrollView?.let { scrollView ->
                scrollView.smoothScrollTo(0, scrollView.getChildAt(0)?.height ?: 0)
            }
    }

    /**
     * Does nothing when the card at pos has no view yet. Otherwise, it asks the snap helper for
     * the remaining distance and scrolls by it; for example, a result of [120, 0] scrolls 120 px
     * horizontally, animated only when smooth is true.
     */
    fun centeringItem(pos: Int, smooth: Boolean = false) {
        binding.recyclerView.let { rv ->
            val layoutManager = (rv.layoutManager as LinearLayoutManager)
            val v = layoutManager.findViewByPosition(pos)
            val diff = v?.let {
                snapHelper.calculateDistanceToFinalSnap(layoutManager, v)
            }
            if (smooth && diff != null) {
                rv.smoothScrollBy(diff[0], diff[1], null)
            } else if (diff != null) {
                rv.scrollBy(diff[0], diff[1])
            }
        }
    }

    /**
     * Any scroll still waiting is cancelled, so only the most recently snapped card auto scrolls.
     */
    private fun starAutoScrollText(position: Int, delay: Long = PagerGameDetailsActivityKt.START_AUTO_SCROLL_TEXT_DELAY) {
        startAutoScrollJob?.cancel()
        startAutoScrollJob = lifecycleScope.launch {
            autoScrollText(delay, position)
        }
    }

    /**
     * Does nothing if the card at that position is no longer bound.
     */
    private fun stopAutoScrollText(position: Int) {
        (binding.recyclerView.findViewHolderForAdapterPosition(position) as? GameViewHolder)?.stopAutoScrollText()
    }

    /**
     * Uses the same pattern as the initial centering: the text is set now if the root is laid out,
     * otherwise once on its next layout change.
     */
    private fun updateCounterUI(pos: Int, listSize: Int) {
        binding.root.let { rv: View ->
            if (rv.isLaidOut && !rv.isLayoutRequested) {
                binding.counterTextView.text = "${pos + 1} of $listSize"
            } else {
                rv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        binding.counterTextView.text = "${pos + 1} of $listSize"
                    }
                })
            }
        }
    }

    /**
     * Fades the content's first child to transparent and then suspends for the same duration, so
     * the caller resumes when the fade should be done; the animation's own end is not awaited.
     */
    private suspend fun fadeOut() {
        findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            .animate()
            .alpha(0f)
            .setDuration(resources.getInteger(R.integer.animation_duration).toLong())
            .start()
        delay(resources.getInteger(R.integer.animation_duration).toLong())
    }

    /**
     * Opening a URL is handled like any other transit action: the screen finishes and hands it to
     * the caller.
     */
    override fun openUrl(pageParams: ExternalPageParams) {
        finishWithTransitAction(TransitAction.OpenUrlTransitAction(pageParams))
    }

    override fun transitAction(action: TransitAction) {
        finishWithTransitAction(action)
    }

    /**
     * Puts the action under RESULT_TOASTER_TRANSIT_ACTION with an OK result, clears the shared
     * list, and finishes without a fade.
     */
    private fun finishWithTransitAction(action: TransitAction) {
        val intent = Intent().apply {
            putExtra(RESULT_TOASTER_TRANSIT_ACTION, action)
        }
        setResult(Activity.RESULT_OK, intent)
        clearGameListHolder()
        finish()
    }

    companion object {
        private const val GAME_INFO_DATA = "game_info"
        private const val KEY_GAME_SOURCE = "game_source"
        private const val WITH_SCENE_TRANSITION_ANIMATION = "with_scene_transition_animation"

        /**
         * These two public keys let the caller tell a transit action result from a game launch
         * result.
         */
        const val RESULT_TOASTER_TRANSIT_ACTION = "data_toaster_transit_action"
        const val RESULT_NEW_GAME_LAUNCH_PARAMS = "data_info"

        /**
         * Request code for the browser gaming dialog; onAlertButtonClicked acts only on results
         * carrying it.
         */
        private const val DIALOG_EXTERNAL_BROWSER_GAMING_RC = 114

        /**
         * Keys for the position and card state kept across recreation.
         */
        private const val KEY_CURRENT_POSITION = "current_position"
        private const val KEY_CURRENT_ITEM_STATE = "current_item_state"

        private const val SCREEN_NAME = "game_info"

        /**
         * Config style keys for the screen, the page counter label and the counter container.
         */
        private const val SCREEN_GAME_INFO = "screen_game_info:new_game_info"
        private const val LABEL_PAGE_NUMBERS = "label:page_numbers"
        private const val VIEW_PAGE_CONTAINER = "view:page_container"

        /**
         * Builds the launch intent with the game, the source passed on to the adapter, and the
         * scene transition flag read in onCreate.
         */
        fun makeIntent(
            context: Context,
            gameInfo: LobbyGameInfo,
            gameSource: String,
            withSceneTransitionAnimation: Boolean
        ) =
            Intent(context, PagerGameDetailsActivity::class.java).apply {
                putExtra(GAME_INFO_DATA, gameInfo)
                putExtra(KEY_GAME_SOURCE, gameSource)
                putExtra(WITH_SCENE_TRANSITION_ANIMATION, withSceneTransitionAnimation)
            }
    }
}
