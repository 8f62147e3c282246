/*
 * Abstract RelativeLayout tile that shows one lobby game: its icon, title, favourite toggle,
 * download or update progress, jackpot value and live-table overlays. Subclasses inflate a layout
 * whose child ids onFinishInflate looks up. Callers then set middleLayer, call applyStyle and only
 * after that an update overload, which stores gameInfo, cancels the subscriptions left from the
 * previous game and ends in onDownloadStateChanged. That method sets visibility from the GameState
 * and starts up to three coroutine collectors in uiScope (download progress, jackpot, live
 * components), each guarded by its Job field so repeated calls do not start a second one. Taps
 * reach the owner through IGameItemView.ICallback, throttled by isClickAllowed, and detaching the
 * view cancels the coroutines in uiScope.
 */
package com.bralevo.unified.view

import android.animation.AnimatorInflater
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bralevo.game.download.GameState
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.data.games.GameDetailsScreenVersion
import com.bralevo.middle.livecomponents.models.LiveComponentTypeEnum
import com.bralevo.middle.livecomponents.models.TableInfo
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.IconUrlHolder
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.fixedcolumns.GamesSection
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.LiveComponentsUtils
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.getNewUiScope
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyGameIconBackgroundColor
import com.bralevo.unified.utils.extentions.applyRoleDescription
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.setViewBorderColor
import com.bralevo.unified.view.livecomponents.LiveComponentView

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Subclasses supply the layout and may override the title line counts, the title padding resources
 * and supportAnimation; the state below belongs to the single game bound by the latest update
 * call.
 */
@StabilityInferred(parameters = 0)
abstract class BaseGameItemView : RelativeLayout, IGameItemView, GlideImageProvider.RecyclableView {
    /**
     * Divisor for columnWidth; it must be set above zero before columnWidth is read, since an Int
     * divided by 0f gives Infinity and toInt turns that into Int.MAX_VALUE.
     */
    var columns: Float = 0f
    open val titleLines: Int = 2
    open val titleMaxLines: Int = 2
    /**
     * Passed to getImageIcon as its last argument when the icon URLs are built.
     */
    open val supportAnimation: Boolean = true
    /**
     * Both padding fields hold dimension resource ids, not pixels; applyStyle and
     * resetTitlePadding resolve them with getDimensionPixelSize.
     */
    @DimenRes
    open var titleTopPadding: Int = R.dimen.game_item_view_title_top_padding
    @DimenRes
    open var titleBottomPadding: Int = R.dimen.game_item_view_title_bottom_padding

    /**
     * Set in onFinishInflate from R.id.view_game_icon; recycle, transitionView, update and
     * applyStyle use it without a null check, so every layout must contain it.
     */
    lateinit var icon: ImageView
    var iconBackground: ImageView? = null
    var jackpotView: View? = null
    var jackpotValueTv: TextView? = null
    var iconContainer: View? = null
    var iconPlay: ImageView? = null
    var iconUpdating: ImageView? = null
    var iconFavContainer: FrameLayout? = null
    var iconFav: ImageView? = null
    var progressBar: ProgressViewWithAnimation? = null
    /**
     * Collector of the download progress flow; null or inactive lets subscribeToGameDownloading
     * launch a new one.
     */
    var gameDownloadingJob: Job? = null
    /**
     * Last style given to applyStyle; update reads style!! for the titles, so applyStyle must run
     * first whenever a title view exists.
     */
    var style: Style? = null
    var contentBackgroundView: View? = null
    var selectedCheckBox: ImageView? = null
    var dotsMenu: View? = null

    /**
     * Started only by startGameStateFlowJob and cleared by cancelGameStateFlowJob; update leaves
     * it running.
     */
    var gameStateFlowJob: Job? = null

    var rippleView: View? = null

    /**
     * Jackpot flow collector; null or inactive lets subscribeToJackpotEvents start another.
     */
    var jackpotEventsJob: Job? = null

    var title: TextView? = null
    var detailedTitle: TextView? = null
    var labelTextView: TextView? = null
    var iconGameInfo: ImageView? = null

    /**
     * Set by every update overload; most methods read it, so calling them before the first update
     * throws UninitializedPropertyAccessException.
     */
    lateinit var gameInfo: LobbyGameInfo
    /**
     * Must be assigned before update or applyStyle, which query its repositories and game layer.
     */
    lateinit var middleLayer: IMiddleLayer
    lateinit var dotsMenuStyle: Style
    /**
     * Created in applyStyle only when the live overlay style has a date format; while null, a
     * closed table's opening-time text is never written.
     */
    private var formatter: SimpleDateFormat? = null
    var groupId: String? = null
    var sectionId: String? = null
    /**
     * Exposed through position as text; a null value becomes the string "null".
     */
    var gamePosition: Int? = null
    /**
     * When true, a tap on the tile toggles the select checkbox instead of opening the game; set by
     * the edit-mode update overload.
     */
    var isEditMode: Boolean = false

    /**
     * Tile size that getIconByType turns into an icon path; only the three-argument update
     * replaces it.
     */
    var type = IGameItemView.Type.TILE_10x10
    private var callback: IGameItemView.ICallback? = null
    /**
     * Set by setParent or findParent; columnWidth measures it and setGameInfoList reaches the
     * section adapter through it.
     */
    var parentRecycler: RecyclerView? = null
        private set
    var suggestedGameLabel: Button? = null
    /**
     * When true, the favourite container stays GONE for games that are not favourites, whatever
     * visibility validateVisibility asks for.
     */
    var hideNotFavoritesIcon: Boolean = false
    private var liveComponentsLeftContainer: LinearLayout?= null
    private var liveComponentsRightContainer: LinearLayout?= null
    private var liveGameCloseOverlayContainer: LinearLayout?= null
    private var liveGameCloseTextView: TextView?= null
    private var liveEventsJob: Job? = null
    var showIconGameInfo = true
    /**
     * One LiveComponentView per component type, created on first need by createLiveComponents and
     * reused on later calls; updateLiveComponentText and updateLiveComponentImage reach only the
     * types present here.
     */
    private val liveComponentFlows: MutableMap<LiveComponentTypeEnum, LiveComponentView> = mutableMapOf()
    var isShowLiveComponents: Boolean = true
    var isShowJackpot: Boolean = true

    /**
     * Scope of every flow collector of this tile; onDetachedFromWindow cancels its children.
     */
    val uiScope: CoroutineScope = getNewUiScope()

    /**
     * Flips the icon locally first, refreshes the container's state description, then reports the
     * new value; without a callback the toggle is only visual.
     */
    private val onFavClickListener = View.OnClickListener {
        iconFav!!.isSelected = !iconFav!!.isSelected
        updateFavContainer(iconFav)
        if (callback != null) {
            callback?.onFavouritesToggle(gameInfo, iconFav!!.isSelected)
        }
    }

    /**
     * Also invoked with a null view from onItemClicked in edit mode; toggles the checkbox and
     * reports the new selection.
     */
    private val selectCheckboxListener = View.OnClickListener {
        setCheckBoxSelected(!selectedCheckBox!!.isSelected)
        callback?.selectClicked(this, gameInfo, selectedCheckBox!!.isSelected)
    }

    /**
     * Mirrors the press onto the tile's children and opens the game on ACTION_UP. Returning false
     * lets rippleView's own touch handling go on, so its click listener runs too; because this
     * listener has just read isClickAllowed, that second check falls inside CLICK_INTERVAL and the
     * game is not opened twice. When the throttle refuses the tap, the action is rewritten to
     * ACTION_CANCEL so the view performs no click either.
     */
    private val selfTouchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                setPressedState(true)
            }
            MotionEvent.ACTION_CANCEL -> {
                setPressedState(false)
            }
            MotionEvent.ACTION_UP -> {
                setPressedState(false)
                if (isClickAllowed) {
                    onItemClicked()
                } else {
                    event.action = MotionEvent.ACTION_CANCEL
                }
            }
        }

        false
    }

    /**
     * elapsedRealtime of the last isClickAllowed read; starting at 0 lets the first tap through.
     */
    private var lastClickTime = 0L

    /**
     * Every read, allowed or not, moves lastClickTime to now, so the window restarts on each
     * attempt. Example: taps at 5000 and 5600 ms differ by 600 < 1000, so the second is refused; a
     * tap at 6200 ms is refused too, because only 600 ms passed since the refused one. The item
     * tap and the info icon share this clock.
     */
    val isClickAllowed: Boolean
        get() {
            val allowed = SystemClock.elapsedRealtime() - lastClickTime >= CLICK_INTERVAL
            lastClickTime = SystemClock.elapsedRealtime()
            return allowed
        }

    /**
     * Maps the current type to the size segment of the icon path; a type without its own branch
     * uses its enum name minus the TILE_ prefix, so a name TILE_AxB gives "AxB".
     */
    fun getIconByType(model: LobbyGameInfo): IconUrlHolder {
        return when (type) {
            IGameItemView.Type.TILE_10x10 -> getIconImageUri(model, "10x10")
            IGameItemView.Type.TILE_15x10 -> getIconImageUri(model, "15x10")
            IGameItemView.Type.TILE_15x20 -> getIconImageUri(model, "15x20")
            IGameItemView.Type.TILE_30x10 -> getIconImageUri(model, "30x10")
            else -> getIconImageUri(model, type.name.removePrefix("TILE_"))
        }
    }

    /**
     * The background flag is true unless a style exists and sets gameIconWithBackground to false,
     * so a missing style still asks for a background; the name flag is true only when
     * gameIconWithName is explicitly true. Reads middleLayer, so that must be set first.
     */
    fun getIconImageUri(info: LobbyGameInfo, path: String): IconUrlHolder =
        info.getImageIcon(
            path,
            !(style?.gameIconWithBackground == false),
            style?.gameIconWithName == true,
            middleLayer.userService.userState.isLoggedIn,
            supportAnimation
        )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val position: String? get() = gamePosition.toString()

    /**
     * Every child except icon is nullable, so layouts may omit them and the rest of the class
     * skips absent views. Both the info icon and the rippleView click pass through isClickAllowed
     * before acting.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        icon = findViewById(R.id.view_game_icon)
        iconBackground = findViewById(R.id.placeholder_background)
        iconContainer = findViewById(R.id.image_container)
        iconPlay = findViewById(R.id.view_game_icon_play)
        iconUpdating = findViewById(R.id.view_game_icon_updating)
        rippleView = findViewById(R.id.ripple_effect_button)
        iconGameInfo = findViewById(R.id.image_view_game_info)
        iconFav = findViewById(R.id.view_game_icon_favourite)
        iconFavContainer = findViewById(R.id.game_icon_favourite_container_view)
        contentBackgroundView = findViewById(R.id.content_background_view)
        title = findViewById(R.id.view_game_title)
        detailedTitle = findViewById(R.id.game_detailed_title)
        // The as? cast leaves progressBar null when the view with this id is not a
        // ProgressViewWithAnimation.
        progressBar = findViewById<View>(R.id.view_game_progress) as? ProgressViewWithAnimation
        labelTextView = findViewById(R.id.label_text)
        liveComponentsLeftContainer = findViewById(R.id.live_components_left_container)
        liveComponentsRightContainer = findViewById(R.id.live_components_right_container)
        liveGameCloseOverlayContainer = findViewById(R.id.live_game_close_overlay_container)
        liveGameCloseTextView = findViewById(R.id.live_game_close_text)
        jackpotView = findViewById(R.id.jackpot_view)
        jackpotValueTv = findViewById(R.id.jackpot_value)
        suggestedGameLabel = findViewById(R.id.suggested_game_icon)

        selectedCheckBox = findViewById(R.id.game_select_checkbox)

        iconGameInfo?.setOnClickListener {
            if (isClickAllowed) {
                onIconGameInfoClicked()
            }
        }
        iconFavContainer?.setOnClickListener(onFavClickListener)
        rippleView?.setOnTouchListener(selfTouchListener)
        rippleView?.setOnClickListener {
            if (isClickAllowed) {
                onItemClicked()
            }
        }
        selectedCheckBox?.setOnClickListener(selectCheckboxListener)
        // Attaches the state list animator from R.xml.animate_spring, which reacts to the
        // checkbox's view state changes.
        selectedCheckBox?.stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.xml.animate_spring)
    }

    override val groupName: String? get() = groupId

    open fun getViewRoot(): View = this

    override val transitionView: View get() = icon

    fun hideNotFavoritesIcon(hideNotFavoritesIcon: Boolean) {
        this.hideNotFavoritesIcon = hideNotFavoritesIcon
    }

    fun setParent(parent: RecyclerView?) {
        parentRecycler = parent
    }

    /**
     * Fills the pager game list before notifying the callback, as the non-one-click path of
     * onItemClicked does.
     */
    fun onIconGameInfoClicked() {
        setGameInfoList()
        callback?.onIconGameInfoClicked(gameInfo, this)
    }

    /**
     * Does nothing without a callback. In edit mode a tap toggles selection and onItemClicked is
     * never reported; with one-click launch on, the pager list is not prepared before the
     * callback, otherwise setGameInfoList runs first.
     */
    fun onItemClicked() {
        if (callback != null) {
            if(isEditMode) {
                selectCheckboxListener.onClick(null)
                return
            }

            if (middleLayer.gamesRepository.isOneClickGameLaunchEnabled) {
                callback?.onItemClicked(gameInfo, this)
            } else {
                setGameInfoList()
                callback?.onItemClicked(gameInfo, this)
            }
        }
    }

    @Suppress("DEPRECATION")
    fun setGameInfoList() {
        when (middleLayer.gamesRepository.gameDetailsScreenVersion) {
            GameDetailsScreenVersion.TWO -> {
                if (middleLayer.sortFiltersSectionState.noCategorySelected()) {
                    (parentRecycler?.adapter as? SectionableRecyclerAdapter)?.findGameSection()
                } else {
                    (parentRecycler?.adapter as? SectionableRecyclerAdapter)?.findGameSection(gameInfo.filterId)
                }?.forEach { section: GamesSection ->
                    middleLayer.gameListHolderForPagerGameDetails.setGameInfoList(
                        section.copyDataList(),
                        middleLayer.isPagerGamesDetailsScrollDisabled,
                        gameInfo.id
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Walks up the parent chain and stops at the first RecyclerView; if none is found,
     * parentRecycler keeps its earlier value.
     */
    fun findParent(v: View) {
        if (v is RecyclerView) {
            parentRecycler = v
        } else if (v.parent != null && v.parent is View) {
            findParent(v.parent as View)
        }
    }

    /**
     * Base width is the parent recycler's measured width; when there is no recycler,
     * getContainerOffset(null) is 0 and the full screen width is used, and an unmeasured recycler
     * gives screen width minus the insets of it and its ancestors. That width is divided by
     * columns, truncated, and the item padding subtracted. Example: 1080 px, 3 columns, 16 px
     * padding gives 360 − 16 = 344.
     */
    val columnWidth: Int
        get() = (((if (parentRecycler != null)
            parentRecycler!!.measuredWidth.takeIf { it != 0 } ?: (AndroidUtils.screenWidth - getContainerOffset(parentRecycler))
        else
            (AndroidUtils.screenWidth - getContainerOffset(parentRecycler))) / columns).toInt() - context.resources.getDimension(R.dimen.home_screen_item_horizontal_padding).toInt())

    /**
     * Adds the parent's left and right padding, plus its left and right margins when its layout
     * params are margin params, then recurses upward and stops at the first parent that is not a
     * View. Example: a recycler with 8 px padding and 16 px margin per side, whose ancestors add
     * nothing, gives 16 + 32 = 48.
     */
    fun getContainerOffset(parent: ViewParent?): Int {
        var margin = 0
        if (parent != null && parent is View) {
            if (parent.layoutParams != null && parent.layoutParams is ViewGroup.MarginLayoutParams) {
                margin = (parent.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                    params.leftMargin + params.rightMargin
                }
            }
            return parent.paddingLeft + parent.paddingRight + margin + getContainerOffset(parent.parent)
        }
        return 0
    }

    /**
     * Hands each image view to a new GlideImageProvider for release; icon is lateinit, so
     * onFinishInflate must have run.
     */
    override fun recycle() {
        val imageProvider = GlideImageProvider()
        iconPlay?.run { imageProvider.recycleImage(this) }
        iconFav?.run { imageProvider.recycleImage(this) }
        iconBackground?.let { imageProvider.recycleImage(it) }
        iconUpdating?.run { imageProvider.recycleImage(this) }
        imageProvider.recycleImage(icon)
    }

    open fun getCallback(): IGameItemView.ICallback? {
        return callback
    }

    open fun setCallback(callback: IGameItemView.ICallback?) {
        this.callback = callback
    }

    /**
     * True only when a live component endpoint is configured, the game technology is live and
     * subscribeTable returns a table for this game id; subscribeToJackpotEvents checks it to skip
     * the jackpot when live overlays will be shown.
     */
    override val isHasLiveComponents: Boolean get() {
        val liveComponentEndpoint = middleLayer.repository.configs.licenseeEnvironmentConfig.liveComponentEndpoint
        return (!liveComponentEndpoint.isNullOrEmpty()
                && GameInfo.GameTechnology.isLive(gameInfo.gameTechnology)
                && middleLayer.gameLayer.subscribeTable(gameInfo.id) != null)
    }

    /**
     * Records the position, then rebinds with the current type.
     */
    open fun update(model: LobbyGameInfo, transitionName: String?, gamePosition: Int? = null) {
        this.gamePosition = gamePosition
        update(model, type, transitionName)
    }

    /**
     * Edit-mode bind: the checkbox shows only while isNeedToApplyPageEffect is true and its
     * selection is restored from recover. The plain update runs first because setCheckBoxSelected
     * reads gameInfo.name.
     */
    open fun update(info: LobbyGameInfo, isNeedToApplyPageEffect: Boolean, recover: Boolean) {
        update(info, type, null)
        isEditMode = isNeedToApplyPageEffect
        selectedCheckBox?.visibility = if (isNeedToApplyPageEffect) View.VISIBLE else View.GONE
        setCheckBoxSelected(recover)
    }

    /**
     * Also rewrites the content description so it names the game and its selection state; needs
     * gameInfo to be set.
     */
    private fun setCheckBoxSelected(isCheck: Boolean) {
        selectedCheckBox?.isSelected = isCheck
        selectedCheckBox?.contentDescription = I18N.getFormatted(
            if (isCheck) "GAME_SELECTED_DESCRIPTION"
            else "GAME_NOT_SELECTED_DESCRIPTION",
            gameInfo.name
        )
    }

    /**
     * Order matters here: type and gameInfo are stored first because everything below reads them,
     * the old collectors are stopped before onDownloadStateChanged starts new ones for this game,
     * and style must already be set for the titles.
     */
    fun update(model: LobbyGameInfo, type: IGameItemView.Type, transitionName: String?) {
        this.type = type
        gameInfo = model

        // Shown only with one-click launch on, showIconGameInfo true and an INFO_BUTTON sub-style
        // whose isHidden is explicitly false; a null style or a missing key hides it.
        iconGameInfo?.visibility = if (middleLayer.gamesRepository.isOneClickGameLaunchEnabled
            && showIconGameInfo
            && style?.getStyleByKey(INFO_BUTTON)?.isHidden == false
        )
            View.VISIBLE
        else
            View.GONE

        findViewById<View>(R.id.animation_mock)?.transitionName = "gameDetailsFragmentGameIcon" + gameInfo.id

        // Keeps the current selection but rebuilds its description with the new game's name.
        setCheckBoxSelected(selectedCheckBox?.isSelected == true)

        // A recycled tile may still be collecting for its previous game; these calls stop those
        // collectors and hide the jackpot and live containers until onDownloadStateChanged
        // resubscribes.
        unsubscribeFromJackpotEvents()
        unsubscribeFromLiveComponentsEvents()
        unsubscribeFromGameDownloading()
        rippleView?.contentDescription = model.name
        rippleView?.applyRoleDescription(I18N.get("LOBBY_ACCESSIBILITY_BUTTON_ROLE_DESCRIPTION"))
        ViewCompat.setTransitionName(icon, transitionName)
        title?.run {
            // Throws when style is null; applyStyle must have been called with a style first.
            if (style!!.isHideGameTitle != true) {
                title?.text = model.name
                visibility = View.VISIBLE
            } else
                visibility = View.GONE
        }
        // Same style precondition as the title; the text is the localized game type, not the name.
        detailedTitle?.run {
            if (style!!.isHideGameTitle != true) {
                text = middleLayer.gamesRepository.getLocalizedGameType(gameInfo)
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }
        suggestedGameLabel?.run {
            visibility = if (model.isSuggestedGame) View.VISIBLE else View.GONE
        }
        // Inset around the icon when the style asks for image borders, else 0.
        val border = if (style?.hasImageBorders == true) resources.getDimensionPixelOffset(R.dimen.game_view_icon_padding) else 0

        // The play icon gets fresh layout params on each bind, pinned to the top-left of
        // image_container and inset by the same border, replacing any params set earlier.
        val params = RelativeLayout.LayoutParams(context.resources.getDimensionPixelSize(R.dimen.play_icon_width), context.resources.getDimensionPixelSize(R.dimen.play_icon_height))
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.image_container)
        params.addRule(RelativeLayout.ALIGN_LEFT, R.id.image_container)
        params.setMargins(border, border, border, border)
        iconPlay?.layoutParams = params

        // The corner radius passed below is the phone_3dp_w dimension truncated to whole pixels.
        val iconHolder = getIconByType(gameInfo)
        loadImageIcon(icon, context.resources.getDimension(com.bralevo.unified.commons.R.dimen.phone_3dp_w).toInt(), iconHolder)
        // Placeholder drawable is looked up by the resource name from the layout config.
        iconBackground?.setImageResource(AndroidUtils.drawableByName(context, middleLayer.repository.configs.layoutInfo.placeholderImage))
        // Reads the game state from gameLayer and applies it, which also restarts the
        // subscriptions stopped above.
        onDownloadStateChanged(gameState)
        // A label shows whenever tileLabelStyle is non-blank; its look comes from the entry with
        // the matching elementId in the style stored under the TILE_GAMES string. With no matching
        // entry the label still shows, unstyled; its text is not set here.
        labelTextView?.run {
            if (!gameInfo.tileLabelStyle.isNullOrBlank()) {
                labelTextView?.visibility = View.VISIBLE
                var currentStyle: Style? = null
                val currentStyleName: Style? = middleLayer.lobbyRepository.styles["tile_game_labels:tile_games"]

                currentStyleName?.let {
                    currentStyle = it.tileLabels?.orderedContent?.find { s -> s.elementId == gameInfo.tileLabelStyle }
                }
                currentStyle?.let {
                    labelTextView?.applyButtonStyle(it)
                }
            } else {
                labelTextView?.visibility = View.GONE
            }
        }
    }

    fun setFavoritesClickable(clickable: Boolean) {
        iconFavContainer?.isClickable = clickable
    }

    fun setTitleSingleLine() {
        title?.setSingleLine()
    }

    /**
     * Queried from gameLayer on every read, so switchToInstalling and switchToDownloaded see the
     * current state, not the argument given to onDownloadStateChanged.
     */
    val gameState: GameState
        get() = middleLayer.gameLayer.getGameState(gameInfo)

    /**
     * Called by update and by every download-progress and game-state emission. Paused, Installed
     * and any unlisted state take the downloaded layout. Afterwards it reconciles the three
     * subscriptions; their job guards keep repeated calls from inside the collectors from
     * launching duplicates.
     */
    fun onDownloadStateChanged(gameState: GameState) {

        // Fetched up front for the three branches that show the progress bar.
        val downloadingProgress = middleLayer.gameLayer.getGameDownloadingProgress(gameInfo)

        setFavoriteIconState()

        when (gameState) {
            GameState.Updating -> {
                switchToUpdating()
                progressBar?.progress = downloadingProgress
            }

            GameState.WaitingForUpdate, GameState.CheckingUpdate -> {
                switchToCheckingUpdate()
            }
            GameState.Downloading -> {
                switchToDownloading()
                progressBar?.progress = downloadingProgress
            }
            GameState.Installing,
            GameState.InstallingUpdate,
            -> {
                switchToInstalling()
                progressBar?.progress = downloadingProgress
            }
            GameState.Installed -> {
                switchToDownloaded()
            }
            else -> {
                switchToDownloaded()
            }
        }
        // Keeps the progress bar from taking clicks or focus in every state.
        progressBar?.isClickable = false
        progressBar?.isFocusable = false
        // Shows the ripple again except in the downloading, updating and installing states, whose
        // branches hide it.
        if (gameState !in listOf(GameState.Updating, GameState.Downloading, GameState.Installing, GameState.InstallingUpdate)) rippleView?.visibility = VISIBLE

        checkGameDownloadingSubscription(gameState)
        subscribeToJackpotEvents()
        subscribeToLiveComponentsEvents()
    }

    /**
     * Download progress is collected only while Paused, Updating or Downloading. When a state read
     * from that collector falls outside these, such as Installing, the collector cancels its own
     * job from inside onEach.
     */
    fun checkGameDownloadingSubscription(gameState: GameState) {
        when (gameState) {
            GameState.Paused,
            GameState.Updating,
            GameState.Downloading
            -> subscribeToGameDownloading()
            else -> unsubscribeFromGameDownloading()
        }
    }

    /**
     * Starts only when jackpots are enabled, no live overlay will be shown (no live table, or
     * isShowLiveComponents false) and no active jackpot job exists; the jackpot views stay hidden
     * until the first value arrives.
     */
    fun subscribeToJackpotEvents() {
        if (isShowJackpot && (!isHasLiveComponents || !isShowLiveComponents) && (jackpotEventsJob == null || jackpotEventsJob?.isActive == false)) {
            // flowOn moves only the upstream to IO, so onEach runs in uiScope's context; catch
            // logs a failure and ends the flow, after which the inactive job lets the next
            // subscribe start again.
            jackpotEventsJob = middleLayer.gameLayer.getSimpleGameJackpotFlow(gameInfo)
                .flowOn(Dispatchers.IO)
                .onEach { jackpot ->
                    jackpotView?.visibility = View.VISIBLE
                    jackpotValueTv?.visibility = View.VISIBLE
                    jackpotValueTv?.text = jackpot
                }
                .onCompletion { }
                .catch { e ->
                    Logger.e("BaseGameItemView", "Exception while collecting jackpot events: ${e.message}", e)
                }
                .launchIn(uiScope)
        }
    }

    /**
     * INVISIBLE keeps the jackpot's layout space, whereas the live containers below go GONE.
     */
    fun unsubscribeFromJackpotEvents() {
        jackpotView?.visibility = View.INVISIBLE
        jackpotValueTv?.visibility = View.INVISIBLE
        jackpotEventsJob.cancelSafely()
    }

    /**
     * Unlike isHasLiveComponents, listening starts on the endpoint and live-technology checks
     * alone, without a table. When subscribeTable returns a table, the overlays are rebuilt from
     * the style and filled with that snapshot before the flow delivers updates; this rebuild
     * happens on every call, reusing views from liveComponentFlows.
     */
    fun subscribeToLiveComponentsEvents() {
        val liveComponentEndpoint = middleLayer.repository.configs.licenseeEnvironmentConfig.liveComponentEndpoint
        if (!liveComponentEndpoint.isNullOrEmpty() && GameInfo.GameTechnology.isLive(gameInfo.gameTechnology)) {
            val tableInfo: TableInfo? = middleLayer.gameLayer.subscribeTable(gameInfo.id)
            tableInfo?.let { info ->
                createLiveComponents(style)
                updateLiveComponents(info)
            }
            // getLiveComponentsFlow may return null, which leaves the job null so a later call
            // tries again.
            if (liveEventsJob == null || liveEventsJob?.isActive == false) {
                liveEventsJob = middleLayer.gameLayer.getLiveComponentsFlow(gameInfo.id)
                    ?.flowOn(Dispatchers.IO)
                    ?.onEach { info -> updateLiveComponents(info) }
                    ?.onCompletion { }
                    ?.catch { e ->
                        Logger.e("BaseGameItemView", "Exception while collecting live components events: ${e.message}", e)
                    }
                    ?.launchIn(uiScope)
            }
        }
    }

    /**
     * Hides both component columns and the closed-table overlay, then stops the collector.
     */
    fun unsubscribeFromLiveComponentsEvents() {
        liveComponentsLeftContainer?.visibility = View.GONE
        liveComponentsRightContainer?.visibility = View.GONE
        liveGameCloseOverlayContainer?.visibility = View.GONE
        liveEventsJob.cancelSafely()
    }

    /**
     * Emitted values are ignored; each one makes onDownloadStateChanged re-read the state and
     * progress from gameLayer.
     */
    fun subscribeToGameDownloading() {
        if (gameDownloadingJob == null || gameDownloadingJob?.isActive == false) {
            gameDownloadingJob = middleLayer.gameLayer.getGameDownloadProgressFlow(gameInfo)
                .flowOn(Dispatchers.IO)
                .onEach { onDownloadStateChanged(gameState) }
                .onCompletion { }
                .catch { e ->
                    Logger.e("BaseGameItemView", "Exception while collecting game download events: ${e.message}", e)
                }
                .launchIn(uiScope)
        }
    }

    fun unsubscribeFromGameDownloading() {
        gameDownloadingJob.cancelSafely()
    }

    /**
     * Stores the style for update and applies each keyed sub-style to its child when present. Must
     * run before update whenever title views exist.
     */
    open fun applyStyle(styleParam: Style?) {
        style = styleParam
        styleParam?.apply {
            applyBasicStyle(this)
            val style = this
            // The ripple background is removed when a pressed background colour is set or ripple
            // is disabled; isRippleDisabled is read only when no pressed colour is set and must
            // then be non-null.
            if (!TextUtils.isEmpty(backgroundPressedColor) || style.isRippleDisabled!!) {
                rippleView?.background = null
            }

            detailedTitle?.apply {
                applyStyle(style.getStyleByKey(LABEL_GAME_DETAILED_TITLE))
            }

            iconPlay?.apply {
                applyStyle(style.getStyleByKey(DOWNLOADED))
            }
            iconUpdating?.apply {
                applyStyle(style.getStyleByKey(UPDATING))
            }
            iconFav?.apply {
                applyButtonStyle(style.getStyleByKey(FAVORITES))
            }
            iconGameInfo?.apply {
                applyButtonStyle(style.getStyleByKey(INFO_BUTTON))
            }
            initFavContainer(iconFav)
            selectedCheckBox?.apply {
                applyButtonStyle(style.getStyleByKey(BUTTON_GAME_CHECKER_ID))
            }
            // With a tile corner radius, the jackpot background rounds only its bottom corners
            // with that radius and keeps the top square.
            if (style.getStyleByKey(JACKPOT_BACKGROUND) != null) {
                style.getStyleByKey(JACKPOT_BACKGROUND)
                    .apply {
                        this?.let {
                            if (style.cornerRadius != 0) {
                                it.isRoundRightBottom = true
                                it.isRoundLeftBottom = true
                                it.isRoundRightTop = false
                                it.isRoundLeftTop = false
                                it.cornerRadius = style.cornerRadius
                            }
                        }
                        jackpotView?.applyBasicStyle(style.getStyleByKey(JACKPOT_BACKGROUND))
                    }
            }
            // Jackpot text stays on one line and shrinks uniformly from its font size, or 14 sp
            // without one, down to 8 sp in 1 sp steps.
            if (style.getStyleByKey(JACKPOT_LABEL) != null) {
                val jackpotLabelStyle = style.getStyleByKey(JACKPOT_LABEL)
                jackpotValueTv?.applyStyle(jackpotLabelStyle)
                jackpotValueTv?.maxLines = 1
                jackpotValueTv?.ellipsize = TextUtils.TruncateAt.END
                jackpotValueTv?.apply {
                    setAutoSizeTextTypeUniformWithConfiguration(
                        8, jackpotLabelStyle?.font?.textSize ?: 14, 1, TypedValue.COMPLEX_UNIT_SP
                    )
                }
            }

            contentBackgroundView?.apply {
                applyBasicStyle(style.getStyleByKey(CONTENT_BACKGROUND))
            }
            suggestedGameLabel?.apply {
                applyButtonStyle(style.getStyleByKey(SUGGESTED_LABEL))
                text = I18N.get("LOBBY_GAME_TILE_SUGGESTED_LABEL")
            }

            title?.apply {
                applyStyle(style.getStyleByKey(GAME_TITLE))
                setLines(titleLines)
                setMaxLines(titleMaxLines)
                setPadding(
                    paddingLeft,
                    resources.getDimensionPixelSize(titleTopPadding),
                    paddingRight,
                    resources.getDimensionPixelSize(titleBottomPadding)
                )
            }

            // Requires the placeholder background view; its colour is chosen from the style, the
            // configured placeholder colour and the shared default colour.
            iconBackground!!.applyGameIconBackgroundColor(
                style,
                middleLayer.repository.configs.layoutInfo.placeholderBgColor,
                ImageHandlerContainer.instance?.defColor
            )

            // The download bar takes the tile's corner radius before its style is applied.
            style.getStyleByKey("loading_bar:progress_game_item_download")?.apply {
                cornerRadius = style.cornerRadius

                progressBar?.applyStyle(this)
            }

            // The icon and play icon get this inset on all sides, the jackpot on all but the
            // bottom.
            val border = if (style.hasImageBorders == true) resources.getDimensionPixelOffset(R.dimen.game_view_icon_padding) else 0
            style.borderColor?.let {
                setViewBorderColor(com.bralevo.unified.commons.R.dimen.phone_1dp_h, it)
            }

            (icon.layoutParams as RelativeLayout.LayoutParams).setMargins(border, border, border, border)

            (iconPlay?.layoutParams as? RelativeLayout.LayoutParams)?.setMargins(border, border, border, border)

            (jackpotView?.layoutParams as? RelativeLayout.LayoutParams)?.setMargins(border, border, border, 0)

            // isNoElevation must be non-null here; when true the tile drops its elevation to 0.
            if (style.isNoElevation!!) {
                this@BaseGameItemView.elevation = (0).toFloat()
            }
            // Closed-table overlay styling; the date formatter is created only when both a label
            // style and a date format are present, and uses the device locale.
            style.liveOverlayStyle?.let { liveOverlayStyle ->
                liveOverlayStyle.scheduledCoverStyle?.let { liveOverlayScheduledCoverStyle ->

                    liveOverlayScheduledCoverStyle.viewBackgroundStyle?.let { viewBackgroundStyle ->
                        liveGameCloseOverlayContainer?.applyBasicStyle(viewBackgroundStyle)
                    }
                    liveOverlayScheduledCoverStyle.labelTextStyle?.let { labelStyle ->
                        liveGameCloseTextView?.applyStyle(labelStyle)

                        liveOverlayScheduledCoverStyle.dateFormat?.let {
                            formatter = SimpleDateFormat(it, Locale.getDefault())
                        }
                    }
                }
            }
        }
    }

    /**
     * Skipped when the layout has no favourite icon; otherwise the selection mirrors
     * gameLayer.isFavorite and the container's state description follows it.
     */
    fun setFavoriteIconState() {
        if (iconFav != null) {
            iconFav?.isSelected = middleLayer.gameLayer.isFavorite(gameInfo)
            updateFavContainer(iconFav)
        }
    }

    /**
     * Updating and downloading both show progress and hide the ripple and play icon; only updating
     * shows the updating icon.
     */
    fun switchToUpdating() {
        validateVisibility(true)
        rippleView?.visibility = GONE
        iconPlay?.visibility = GONE
        iconUpdating?.visibility = VISIBLE
    }


    /**
     * Checking for an update keeps the tile tappable and hides progress while showing the updating
     * icon.
     */
    fun switchToCheckingUpdate() {
        validateVisibility(false)
        rippleView?.visibility = VISIBLE
        iconPlay?.visibility = GONE
        iconUpdating?.visibility = VISIBLE
    }

    fun switchToDownloading() {
        validateVisibility(true)
        rippleView?.visibility = GONE
        iconPlay?.visibility = GONE
        iconUpdating?.visibility = GONE
    }

    fun switchToInstalling() {
        validateVisibility(true)
        rippleView?.visibility = GONE
        iconPlay?.visibility = GONE
        // Reads gameState again, so only InstallingUpdate shows the updating icon.
        iconUpdating?.visibility = if (gameState == GameState.InstallingUpdate) VISIBLE else GONE
    }

    fun switchToDownloaded() {
        validateVisibility(false)
        rippleView?.visibility = VISIBLE
        // Only Installed shows the play icon; Paused and other states routed here show neither
        // icon.
        iconPlay?.visibility = if (gameState == GameState.Installed) View.VISIBLE else View.GONE
        iconUpdating?.visibility = View.GONE
    }

    /**
     * Progress replaces the favourite icon only when loading and a bar exists; without a bar the
     * favourite stays visible even while loading.
     */
    fun validateVisibility(isLoading: Boolean) {
        if (isLoading && progressBar != null) {
            setFavoriteIconVisibility(View.GONE)
            progressBar?.visibility = View.VISIBLE
        } else {
            setFavoriteIconVisibility(View.VISIBLE)
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * hideNotFavoritesIcon overrides the requested visibility for games that are not favourites.
     */
    private fun setFavoriteIconVisibility(visibility: Int) {
        iconFavContainer?.apply {
            if (hideNotFavoritesIcon && !middleLayer.gameLayer.isFavorite(gameInfo)) {
                this.visibility = View.GONE
            } else {
                this.visibility = visibility
            }
        }
    }

    /**
     * Copies the icon's content description onto its clickable container, then sets the state
     * description.
     */
    fun initFavContainer(v: View?) {
        if (v == null) return
        iconFavContainer?.contentDescription = v.contentDescription

        updateFavContainer(v)
    }

    /**
     * The state description follows the given view's selected flag.
     */
    fun updateFavContainer(v: View?) {
        if (v == null) return
        iconFavContainer?.let { ViewCompat.setStateDescription(it, I18N.get(if (v.isSelected) "SELECTED_DESCRIPTION" else "UNSELECTED_DESCRIPTION")) }
    }

    /**
     * Re-applies the title padding resources while keeping the current left and right padding.
     */
    fun resetTitlePadding() {
        title?.run { setPadding(
            paddingLeft,
            resources.getDimensionPixelSize(titleTopPadding),
            paddingRight,
            resources.getDimensionPixelSize(titleBottomPadding)
        ) }
    }

    /**
     * Touches land on rippleView, so the pressed state is copied by hand to the tile, the play
     * icon, the updating icon and the title.
     */
    private fun setPressedState(pressed: Boolean) {
        isPressed = pressed
        iconPlay?.isPressed = pressed
        iconUpdating?.isPressed = pressed
        title?.isPressed = pressed
    }

    /**
     * Builds a load request with holder.mainUri as the path, holder.spareUri as the error path and
     * the given corner radius.
     */
    private fun loadImageIcon(view: ImageView, radius: Int, holder: IconUrlHolder) {
        GlideImageProvider.ImageLoaderBuilder.forView(view)
            .apply {
                path(holder.mainUri)
                errorPath(holder.spareUri)
                this.radius = radius
            }
            .build()
    }

    /**
     * Entries with an unrecognised type are skipped; a recognised type with an unrecognised
     * position still gets a stored view but is not placed. Bottom entries go to the front of their
     * list, top ones to the end, and each list is added reversed. Example: left entries A top, B
     * bottom, C top give the list [B, A, C] and container order C, A, B.
     */
    fun createLiveComponents(style: Style?) {
        val leftLasList: MutableList<LiveComponentView> = mutableListOf()
        val rightLasList: MutableList<LiveComponentView> = mutableListOf()
        style?.liveOverlayStyle?.liveOverlayContent?.orderedContent?.forEach { liveOverlayComponent ->
            LiveComponentTypeEnum.fromElementId(liveOverlayComponent.type)?.let { liveComponentTypeEnum ->
                liveComponentFlows.getOrPut(liveComponentTypeEnum) {
                    LiveComponentView(context, liveOverlayComponent)
                }.let { liveComponentView ->

                    ImageHandlerContainer.instance?.resolveImageUrl(context, liveOverlayComponent.imageViewStyle?.imageUrl)?.let { url ->
                        liveComponentView.imageUrl = url
                    }

                    PositionEnum.fromString(liveOverlayComponent.position)?.let {
                        when (it) {
                            PositionEnum.TOP_LEFT -> {
                                leftLasList.add(liveComponentView)
                            }
                            PositionEnum.BOTTOM_LEFT -> {
                                leftLasList.add(0, liveComponentView)
                            }
                            PositionEnum.TOP_RIGHT -> {
                                rightLasList.add(liveComponentView)
                            }
                            PositionEnum.BOTTOM_RIGHT -> {
                                rightLasList.add(0, liveComponentView)
                            }
                        }
                    }
                }
            }
        }

        addLiveComponentsToContainer(liveComponentsLeftContainer, leftLasList)
        addLiveComponentsToContainer(liveComponentsRightContainer, rightLasList)
        liveComponentsLeftContainer?.visibility = View.VISIBLE
        liveComponentsRightContainer?.visibility = View.VISIBLE
    }

    /**
     * Clearing first keeps the rebuild on each subscribe from adding duplicates; a null container
     * is skipped.
     */
    fun addLiveComponentsToContainer(container: LinearLayout?, views: List<LiveComponentView>) {
        container?.removeAllViews()
        views.asReversed().forEach {
            container?.addView(it)
        }
    }

    /**
     * Pushes a table snapshot into the existing component views; types without a view are skipped,
     * and only the first limit is shown.
     */
    fun updateLiveComponents(info: TableInfo) {
        info.dealer?.let { dealerInfo ->
            dealerInfo.name?.let { dealerName ->
                updateLiveComponentText(LiveComponentTypeEnum.DEALER_NAME, dealerName, "${I18N.get("LIVE_CASINO_INTEGRATION_DEALER_DESCRIPTION")} $dealerName")
            }
        }
        info.limits?.getOrNull(0)?.let { limit ->
            LiveComponentsUtils.getTableLimitString(middleLayer.userService, limit).let { tableLimit ->
                updateLiveComponentText(LiveComponentTypeEnum.TABLE_LIMIT, tableLimit, "${I18N.get("LIVE_CASINO_INTEGRATION_LIMITS_DESCRIPTION")} $tableLimit")
            }
        }

        // The closed overlay replaces the columns only when an opening time is present; any other
        // status hides the overlay, shows the columns and updates players online.
        info.state?.let { infoState ->
            when (infoState.status) {
                // the table is closed until its opening time
                1 -> {
                    infoState.openingDateTime?.toLong()?.let { openingDateTime ->
                        liveGameCloseOverlayContainer?.visibility = View.VISIBLE
                        liveComponentsLeftContainer?.visibility = View.GONE
                        liveComponentsRightContainer?.visibility = View.GONE
                        // Without a formatter from applyStyle, the overlay shows with whatever
                        // text it already had.
                        formatter?.let {
                            liveGameCloseTextView?.text = I18N.get("LIVE_CASINO_INTEGRATION_SCHEDULED_TABLE_TEXT") + LiveComponentsUtils.formatTimestamp(openingDateTime, it)
                        }
                    }
                }
                else -> {
                    liveGameCloseOverlayContainer?.visibility = View.GONE
                    liveComponentsLeftContainer?.visibility = View.VISIBLE
                    liveComponentsRightContainer?.visibility = View.VISIBLE
                    LiveComponentsUtils.getPlayersOnlineString(infoState).let { playersCount ->
                        updateLiveComponentText(LiveComponentTypeEnum.PLAYERS_ONLINE, playersCount, "$playersCount ${I18N.get("LIVE_CASINO_INTEGRATION_PLAYERS_DESCRIPTION")}")
                    }
                }
            }
        }

        info.config?.language?.let { language ->
            updateLiveComponentText(LiveComponentTypeEnum.LANGUAGE_TEXT, language, "${I18N.get("LIVE_CASINO_INTEGRATION_LANGUAGE_DESCRIPTION")} $language")
        }
        // The flag's description is empty when the config has no language.
        info.config?.languageFlagImageUrl?.let { languageFlagImageUrl ->
            val languageFlagDescription: String = info.config?.language?.let { language ->
                "${I18N.get("LIVE_CASINO_INTEGRATION_LANGUAGE_DESCRIPTION")} $language"
            }.orEmpty()

            updateLiveComponentImage(LiveComponentTypeEnum.LANGUAGE_FLAG, languageFlagImageUrl, languageFlagDescription)
        }
    }

    /**
     * No-op when createLiveComponents made no view for this type.
     */
    fun updateLiveComponentImage(type: LiveComponentTypeEnum, url: String, contentDescriptionText: String = "") {
        liveComponentFlows[type]?.let { liveComponentView ->
            liveComponentView.contentDescriptionText = contentDescriptionText
            liveComponentView.imageUrl = url
        }
    }

    fun updateLiveComponentText(type: LiveComponentTypeEnum, text: String, contentDescriptionText: String = "") {
        liveComponentFlows[type]?.let { liveComponentView ->
            liveComponentView.contentDescriptionText = contentDescriptionText
            liveComponentView.textLabel = text
        }
    }

    /**
     * Nulls the field after cancelling so no cancelled job stays referenced.
     */
    fun cancelGameStateFlowJob() {

        gameStateFlowJob.cancelSafely()

        gameStateFlowJob = null
    }

    /**
     * Cancels first, so at most one game-state collector exists. Emitted values are ignored; each
     * one makes the tile re-read its own state from gameLayer.
     */
    fun startGameStateFlowJob() {
        cancelGameStateFlowJob()
        gameStateFlowJob = middleLayer.gameLayer.gameStateFlow
            .flowOn(Dispatchers.IO)
            .onEach { onDownloadStateChanged(gameState) }
            .onCompletion { }
            .catch { e ->
                Logger.e("BaseGameItemView", "Exception while collecting game state events: ${e.message}", e)
            }
            .launchIn(uiScope)
    }

    /**
     * Collectors launched in uiScope are handed to cancelChildren; a cancelled job reports
     * isActive false, which is what the subscribe guards check before launching again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        uiScope.cancelChildren()
    }

    companion object {
        /**
         * Keys of sub-styles looked up with getStyleByKey in applyStyle and update.
         */
        const val BUTTON_GAME_CHECKER_ID = "button:button_game_checker_id"
        const val TILE_GAMES = "tile_game_labels:tile_games"

        /**
         * Mutable and held by the companion, so one value is shared by every tile.
         */
        var measuredTextLineHeight: Int? = null

        const val GAME_TITLE = "label:game_title"
        const val LABEL_GAME_DETAILED_TITLE = "label:game_detailed_title"
        const val CONTENT_BACKGROUND = "imageview:content_background"
        const val DOWNLOADED = "imageview:downloaded"
        const val UPDATING = "imageview:updating"
        const val FAVORITES = "button:favorites"
        const val COLOR_BACKGROUND = "color:background"
        const val SUGGESTED_LABEL = "button:suggested_label"
        /**
         * Milliseconds, compared with elapsedRealtime differences in isClickAllowed.
         */
        const val CLICK_INTERVAL = 1000
        const val INFO_BUTTON = "button:info"
        const val JACKPOT_BACKGROUND = "view:jackpot_background"
        const val JACKPOT_LABEL = "label:jackpot_label"
    }
}
