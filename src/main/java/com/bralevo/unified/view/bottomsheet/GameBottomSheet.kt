/*
 * Hosts one HTML game in a modal bottom sheet, using the LobbyGameInfo passed in its arguments.
 * When the view is created it sends launch analytics, applies the configured style and puts an
 * HtmlGameFragment into the container. Navigation, login, info and reconnection queries go to
 * `lobby`, which onCreate takes from MultipleGamesPlatform, or to the hosting activity's
 * GlobalNavigator. Many wrapper callbacks do nothing. The sheet's collapse and expand callbacks
 * change the embedded game's sound setting and log fold or unfold events, so the game fragment
 * must already be attached when they run.
 */
package com.bralevo.unified.view.bottomsheet

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.busy.BusyManager
import com.bralevo.unified.commons.ext.withCommonLaunchGamePlaceholders
import com.bralevo.unified.commons.game.GameContract
import com.bralevo.unified.commons.game.GameWrapper
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.databinding.FragmentModalBottomSheetGameBinding
import com.bralevo.unified.html.game.HtmlGameFragment
import com.bralevo.unified.multiple.MultipleGamesActivity
import com.bralevo.unified.multiple.MultipleGamesPlatform
import com.bralevo.unified.navigation.GlobalNavigator
import com.bralevo.unified.reconnection.ReconnectionDelegate
import com.bralevo.unified.utils.manualInject
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyBasicStyle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Acts at once as the bottom sheet, the game's wrapper and navigator, and a reconnection listener,
 * so one instance answers every callback the embedded game makes.
 */
@StabilityInferred(parameters = 0)
class GameBottomSheet : BottomSheetDialogFragment(), BottomSheetStateCallback,
    GameWrapper, GameContract.Navigator,
    ReconnectionManager.ReconnectionListener {

    private lateinit var binding: FragmentModalBottomSheetGameBinding
    override var isAutoPlay = false

    /**
     * Built on first access, and that reads `lobby`, so it can only be touched after onCreate has
     * assigned it.
     */
    private val reconnectionDelegate by lazy {
        ReconnectionDelegate(lobby.getReconnectionManager(), this)
    }

    /**
     * Read once, on first access, with the typed getParcelable on API 33 and newer and the
     * deprecated form below that. It is null when there are no arguments or no value under the
     * key.
     */
    private val gameInfo: LobbyGameInfo? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(GAME_INFO_ARGUMENT, LobbyGameInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<LobbyGameInfo>(GAME_INFO_ARGUMENT)
        }
    }

    val middle: MiddleLayer by manualInject()

    /**
     * `lobby` is assigned before super.onCreate, so anything the base onCreate triggers can
     * already see it. If the platform is not initialized, the field stays unassigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (MultipleGamesPlatform.isInitialized()) {
            lobby = MultipleGamesPlatform.lobby
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment returns the root and the framework
        // attaches it.
        binding = FragmentModalBottomSheetGameBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both launch events carry the same placeholders. With no game info, gameId becomes ""
        // while the other values stay null.
        listOf(
            "game_start_play_for_real",
            "simplified_casino_lobby_game_launched",
        ).forEach { eventName ->
            middle.analytics.sendEvent(
                Events.just(eventName).apply {
                    withCommonLaunchGamePlaceholders(
                        gameId = gameInfo?.id.orEmpty(),
                        gameName = gameInfo?.name,
                        gameSource = "simplified_casino_lobby",
                        gameType = gameInfo?.gameType,
                        gameTypeNew = gameInfo?.gameType,
                        source = "simplified_casino_lobby"
                    )
                }
            )
        }

        // This is the first access to the lazy `style`, so the config lookup happens here.
        applyStyle(view, style)

        binding.titleTextView.text = gameInfo?.title

        // The game is added under HtmlGameFragment.TAG so the collapse and expand callbacks can
        // find it again by tag. commitAllowingStateLoss lets the commit go through even after the
        // state has been saved.
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragmentContainer,
                HtmlGameFragment.newInstance(
                    gameInfo = gameInfo,
                    isNarrow = true,
                    isGoldenSkinUsed = false
                ),
                HtmlGameFragment.TAG
            )
            .commitAllowingStateLoss()

        // Close dismisses the whole sheet after logging the game id.
        binding.closeButton.setOnClickListener {
            middle.analytics.sendEvent(Events.just("simplified_casino_lobby_game_closed").apply { withPlaceholder("{gameId}", gameInfo?.id) })
            dismiss()
        }

        // Back leaves the sheet itself in place and pops the back stack of the parent fragment's
        // child manager. When there is no parent fragment, nothing happens.
        binding.backButton.setOnClickListener {
            middle.analytics.sendEvent(Events.just("simplified_casino_lobby_game_returned").apply { withPlaceholder("{gameId}", gameInfo?.id) })
            parentFragment?.childFragmentManager?.popBackStackImmediate()
        }
    }

    /**
     * The root view gets the base style, and each child view gets the sub-style looked up by its
     * key constant.
     */
    fun applyStyle(
        view: View,
        style: Style,
    ) {
        view.applyBasicStyle(style)
        binding.grabberView.applyBasicStyle(style.getStyleByKey(GRABBER_IMAGE))
        binding.titleTextView.applyStyle(style.getStyleByKey(TITLE))
        binding.closeButton.applyStyle(style.getStyleByKey(CLOSE_IMAGE))
        binding.backButton.applyStyle(style.getStyleByKey(BACK_IMAGE))
    }

    override suspend fun closeSoft(requestCode: Int, data: Intent?) = Unit

    /**
     * closeAll is ignored. Closing always means popping the parent's child back stack, the same as
     * the back button.
     */
    override fun closeForceFromWrapper(closeAll: Boolean) {
        parentFragment?.childFragmentManager?.popBackStackImmediate()
    }

    /**
     * gameSource is dropped, and the params are built from the id alone.
     */
    override fun goToGame(gameId: String, gameSource: String) {
        launchGame(LaunchGameParams(gameId))
    }

    override val isTryReLogin: Boolean
        get() = lobby.getReconnectionManager().isTryReLogin()

    override val isIPChangeReLoginProcessing: Boolean
        get() = lobby.getReconnectionManager().isIPChangeReLoginProcessing()

    /**
     * The hosting activity has to implement GlobalNavigator, otherwise the cast throws
     * ClassCastException.
     */
    override fun launchGame(params: LaunchGameParams) {
        (requireActivity() as GlobalNavigator).runGame(params)
    }

    override fun ignoreNavigation(pageType: String): Boolean =
        lobby.ignoreNavigation(pageType)

    /**
     * Reports every id as on stage, the null id included.
     */
    override fun isGameOnStage(id: String?): Boolean = true

    override fun isAnyDialogOnScreenFlow(): Flow<Boolean> = emptyFlow()

    override fun onGLContextError() = Unit

    /**
     * Falls back to an empty string when no game info was passed.
     */
    override val gameIdInForeground: String
        get() = gameInfo?.id ?: ""

    override fun updateRealMode(isRealMode: Boolean) = Unit

    override fun onGameStateChanged(isActive: Boolean) = Unit

    override fun toggleGameScroll() = Unit

    override fun openGameInfo(gameId: String, gameSource: String) {
        lobby.openGameInfo(requireContext(), gameId, gameSource)
    }

    /**
     * Uses GameWrapper's default switchGame.
     */
    override fun switchGame(params: LaunchGameParams) =
        super<GameWrapper>.switchGame(params)

    override fun showSuitePage(suite: String, subpage: String) {
        lobby.showSuitePage(requireContext(), suite, subpage)
    }

    override fun showLogin() {
        // Reads the argument again rather than using the lazy gameInfo; the result is the same
        // object type.
        val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(GAME_INFO_ARGUMENT, LobbyGameInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<LobbyGameInfo>(GAME_INFO_ARGUMENT)
        }
        lobby.showLogin(requireActivity(), 1, info?.id)
    }

    override fun logOut() {
        // The logout block runs on IO under its own new Job rather than under the lifecycle
        // scope's Job.
        val ioContext = Dispatchers.IO + Job()
        lifecycleScope.launch(EmptyCoroutineContext) {
            try {
                withContext(ioContext) {
                    lobby.logout()
                }
                // Only reached when logout returns normally. withContext has already switched back
                // to the lifecycle scope's dispatcher by then, so the back stack is popped there.
                closeForceFromWrapper(true)
            } catch (t: Throwable) {
                // Failures are swallowed; a cancellation is rethrown wrapped
                if (t is CancellationException) {
                    throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, t)
                }
            }
        }
    }

    /**
     * Requires this config style to exist. It is resolved on first use in onViewCreated.
     */
    private val style by lazy {
        middle.repository.commonStyles.requireConfigStyle("screen_simplified_casino:simplified_casino")
    }

    /**
     * Assigned only in onCreate. Reading it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var lobby: GamesLobbyInterface

    override val isSingleGameLaunch = true

    /**
     * Shared with MultipleGamesActivity through its companion, not owned by this sheet.
     */
    override val busyManager: BusyManager
        get() = MultipleGamesActivity.busyManager

    override fun onReconnected(sessionReset: Boolean) = Unit
    fun onFailedToReconnect() = Unit
    override fun onReconnectionDialogClose() = Unit
    override fun onSoundUpdate(gameId: String, isOn: Boolean) = Unit
    override fun onGameAuthenticationError(gameId: String) = Unit
    override fun onPlayForReal() = Unit

    /**
     * The cast fails if no fragment with the tag is attached. Collapsing passes true to
     * updateSoundSetting, and expanding below passes false.
     */
    override fun onBottomSheetCollapsed() {
        with(childFragmentManager.findFragmentByTag(HtmlGameFragment.TAG) as HtmlGameFragment) {
            updateSoundSetting(true)
        }

        middle.analytics.sendEvent(Events.just("simplified_casino_lobby_game_folded").apply { withPlaceholder("{gameId}", gameInfo?.id) })
    }

    override fun onBottomSheetExpanded() {
        with(childFragmentManager.findFragmentByTag(HtmlGameFragment.TAG) as HtmlGameFragment) {
            updateSoundSetting(false)
        }

        middle.analytics.sendEvent(Events.just("simplified_casino_lobby_game_unfolded").apply { withPlaceholder("{gameId}", gameInfo?.id) })
    }

    companion object {
        const val TAG = "ModalBottomSheetGame"
        const val GAME_INFO_ARGUMENT = "game_info_arg"

        /**
         * Keys for the sub-styles that applyStyle reads for each child view.
         */
        const val GRABBER_IMAGE = "imageview:grabber_image"
        const val TITLE = "label:title"
        const val CLOSE_IMAGE = "imageview:close_image"
        const val BACK_IMAGE = "imageview:back_image"

        /**
         * Stores the game info under GAME_INFO_ARGUMENT. The lazy gameInfo reads it back as
         * LobbyGameInfo when first accessed.
         */
        fun newInstance(gameInfo: GameInfo) =
            GameBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(GAME_INFO_ARGUMENT, gameInfo)
                }
            }
    }
}
