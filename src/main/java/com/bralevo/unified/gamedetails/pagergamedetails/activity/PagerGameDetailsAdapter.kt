package com.bralevo.unified.gamedetails.pagergamedetails.activity

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.livecomponents.models.TableInfo
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.databinding.FragmentPagerGameDetailsItemBinding
import com.bralevo.unified.databinding.FragmentPagerGameDetailsWithTitleItemBinding
import com.bralevo.unified.utils.extentions.applyTextStyle
import com.bumptech.glide.Glide
import java.util.Timer

/**
 * The cards of the game details pager: each shows a game's image, title, description and its
 * play buttons, follows the game's download state, and expands to full height on tap. Tablets use
 * the layout with the title above the card.
 */
class PagerGameDetailsAdapter(
    private val middleLayer: MiddleLayer,
    private val gameSource: String,
    private val showFavouriteStar: Boolean,
    private val initItemPosition: Int,
    var currentItemPositionInPager: Int,
    private var currentItemState: ItemState,
    private val isLandscape: Boolean,
    private val isTablet: Boolean,
    private val itemStateListener: ItemStateListener,
    private val gameActionListener: GameActionListener,
    private val onFirstItemBound: () -> Unit
) : ListAdapter<LobbyGameInfo, PagerGameDetailsAdapter.GameViewHolder>(GameDiff) {

    private object GameDiff : DiffUtil.ItemCallback<LobbyGameInfo>() {
        override fun areItemsTheSame(oldItem: LobbyGameInfo, newItem: LobbyGameInfo) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: LobbyGameInfo, newItem: LobbyGameInfo) = oldItem == newItem
    }

    /** The style of the game details screen. */
    val gameInfoConfig: Style by lazy {
        middleLayer.lobbyRepository.commonStyles.requireConfigStyle(SCREEN_GAME_INFO)
    }

    /** Without a background colour in the config the card takes its colour from the game image. */
    val isPalletBackgroundColor: Boolean
        get() = gameInfoConfig.backgroundColor.isNullOrBlank()

    private var isFirstItemBound = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: BaseGameDetailsBinding = if (isTablet) {
            FragmentPagerGameDetailsWithTitleItemBindingClass(
                FragmentPagerGameDetailsWithTitleItemBinding.inflate(inflater, parent, false)
            )
        } else {
            FragmentPagerGameDetailsItemBindingClass(FragmentPagerGameDetailsItemBinding.inflate(inflater, parent, false))
        }
        return GameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        holder.bind(getItem(position), position)
        if (!isFirstItemBound) {
            isFirstItemBound = true
            onFirstItemBound()
        }
    }

    override fun onViewAttachedToWindow(holder: GameViewHolder) {
        super.onViewAttachedToWindow(holder)
        itemStateListener.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: GameViewHolder) {
        holder.stopDotsAnimation()
        itemStateListener.onViewDetachedFromWindow(holder)
        super.onViewDetachedFromWindow(holder)
    }

    inner class GameViewHolder(val binding: BaseGameDetailsBinding) : RecyclerView.ViewHolder(binding.root) {

        lateinit var mGameInfo: LobbyGameInfo
        val mMiddleLayer: MiddleLayer = middleLayer

        val gameInfo: LobbyGameInfo?
            get() = if (::mGameInfo.isInitialized) mGameInfo else null

        /** Dots shown after "installing" while it lasts, 0 to 3. */
        var dotsCount = 0
        private var dotsTimer: Timer? = null
        private var stateAnimator: ValueAnimator? = null

        fun dotsString(count: Int): String = ".".repeat(count)

        fun bind(gameInfo: LobbyGameInfo, position: Int) {
            mGameInfo = gameInfo
            itemView.tag = position
            binding.gameTitleTextView.text = gameInfo.name
            binding.gameSubtitleTextView.text = gameInfo.gameType.orEmpty()
            binding.gameDescriptionTextView.text = gameInfo.description.orEmpty()
            binding.gameFavouriteImageContainerView.isVisible = showFavouriteStar
            binding.motionLayout.progress =
                if (currentItemState == ItemState.Expanded && position == currentItemPositionInPager) EXPANDED_PROGRESS_STATE
                else COLLAPSED_PROGRESS_STATE
            Glide.with(itemView)
                .load(gameInfo.imageUrls?.let {
                    middleLayer.lobby.resolveImageUrl(itemView.context, LobbyGameInfo.getImageUrl(LobbyGameInfo.Icons.TYPE_10X10, it))
                })
                .skipMemoryCache(position != initItemPosition)
                .listener(GameImageRequestListener(this@PagerGameDetailsAdapter, this, position != initItemPosition))
                .into(binding.gameImageView)

            val analyticsParams = mapOf("source" to gameSource)
            binding.playButtonView.setOnClickListener { gameActionListener.onRunGame(gameInfo, analyticsParams, Bundle()) }
            binding.playForRealButtonView.setOnClickListener { gameActionListener.onRunGame(gameInfo, analyticsParams, Bundle()) }
            binding.demoButtonView.setOnClickListener { gameActionListener.onRunGameForDemo(gameInfo, analyticsParams, Bundle()) }
            binding.gameFavouriteImageContainerView.setOnClickListener {
                gameActionListener.onFavoriteGameIconClicked(gameInfo, !binding.gameFavouriteImageView.isSelected)
            }
            binding.collapseImageView.setOnClickListener { collapseItem() }
            binding.gameCardView.setOnClickListener {
                if (bindingAdapterPosition != currentItemPositionInPager) {
                    itemStateListener.onGoToItem(bindingAdapterPosition)
                } else if (currentItemState == ItemState.Collapsed) {
                    expandItem()
                }
            }
        }

        fun applyTextStyle(style: Style) {
            style.getStyleByKey(LABEL_TITLE)?.let { binding.gameTitleTextView.applyTextStyle(it) }
            style.getStyleByKey(LABEL_SUBTITLE)?.let { binding.gameSubtitleTextView.applyTextStyle(it) }
            style.getStyleByKey(LABEL_DESCRIPTION)?.let { binding.gameDescriptionTextView.applyTextStyle(it) }
        }

        /** Colours the card background with the average colour of the game image. */
        fun createPaletteAsyncAndSetBackground(bitmap: Bitmap) {
            Thread {
                val sample = Bitmap.createScaledBitmap(bitmap, SAMPLE_SIZE, SAMPLE_SIZE, true)
                var red = 0L
                var green = 0L
                var blue = 0L
                for (x in 0 until SAMPLE_SIZE) for (y in 0 until SAMPLE_SIZE) {
                    val pixel = sample.getPixel(x, y)
                    red += Color.red(pixel)
                    green += Color.green(pixel)
                    blue += Color.blue(pixel)
                }
                val count = SAMPLE_SIZE * SAMPLE_SIZE
                val color = Color.rgb((red / count).toInt(), (green / count).toInt(), (blue / count).toInt())
                itemView.post { binding.gameBackgroundView.setBackgroundColor(color) }
            }.start()
        }

        fun setFavoriteVisibility(isFavorite: Boolean) {
            binding.gameFavouriteImageView.isSelected = isFavorite
        }

        /** Shows the buttons and progress that fit the game's download [state]. */
        fun bindUpdateUIGameState(state: VisualGameState) {
            val isInstalling = state is VisualGameState.Installing || state is VisualGameState.InstallingUpdate ||
                state is VisualGameState.CheckingUpdate
            binding.progressView.isVisible = state is VisualGameState.Downloading || state is VisualGameState.Updating
            when (state) {
                is VisualGameState.Downloading -> binding.progressView.progress = state.progress
                is VisualGameState.Updating -> binding.progressView.progress = state.progress
                else -> Unit
            }
            binding.installingView.isVisible = isInstalling
            binding.waitingToInstallView.isVisible = state is VisualGameState.Paused
            binding.playButtonView.isVisible = state is VisualGameState.InstalledLoggedIn ||
                state is VisualGameState.WaitingForUpdateLoggedIn || state is VisualGameState.Non
            binding.playForRealButtonView.isVisible = state is VisualGameState.InstalledLoggedOut ||
                state is VisualGameState.WaitingForUpdateLoggedOut
            binding.demoButtonView.isVisible = when (state) {
                is VisualGameState.InstalledLoggedIn -> state.supportedDemoButton
                is VisualGameState.InstalledLoggedOut -> state.supportedDemoButton
                is VisualGameState.WaitingForUpdateLoggedIn -> state.supportedDemoButton
                is VisualGameState.WaitingForUpdateLoggedOut -> state.supportedDemoButton
                else -> false
            }
            binding.gameDownloadStateDownloadingImageView.isVisible =
                state is VisualGameState.Downloading || state is VisualGameState.Updating
            binding.gameDownloadStateDownloadedImageView.isVisible = state is VisualGameState.Downloaded
            if (isInstalling) startDotsAnimation() else stopDotsAnimation()
        }

        private fun startDotsAnimation() {
            if (dotsTimer != null) return
            dotsTimer = Timer().apply {
                scheduleAtFixedRate(DotsAnimationTask(this@GameViewHolder), 0, ANIMATION_DOTS_DURATION / 4)
            }
        }

        fun stopDotsAnimation() {
            dotsTimer?.cancel()
            dotsTimer = null
            dotsCount = 0
        }

        /** A live table with an opening time still ahead is closed: its overlay covers the card. */
        fun updateLiveComponents(tableInfo: TableInfo) {
            val isOpen = (tableInfo.state?.openingDateTime ?: 0L) <= System.currentTimeMillis()
            binding.liveGameCloseOverlayContainer?.isVisible = !isOpen
            binding.liveComponentsLeftContainer?.isVisible = isOpen
            binding.liveComponentsRightContainer?.isVisible = isOpen
        }

        fun expandItem() = animateState(EXPANDED_PROGRESS_STATE, ItemState.StartExpand, ItemState.Expanded)

        fun collapseItem() = animateState(COLLAPSED_PROGRESS_STATE, ItemState.StartCollapse, ItemState.Collapsed)

        private fun animateState(target: Float, start: ItemState, end: ItemState) {
            stateAnimator?.cancel()
            currentItemState = start
            itemStateListener.onItemStateChange(start)
            stateAnimator = ValueAnimator.ofFloat(binding.motionLayout.progress, target).apply {
                duration = ANIMATION_DURATION
                addUpdateListener {
                    val progress = it.animatedValue as Float
                    binding.motionLayout.progress = progress
                    itemStateListener.onTransitionChange(progress)
                    if (progress == target) {
                        currentItemState = end
                        itemStateListener.onItemStateChange(end)
                    }
                }
                start()
            }
        }

        /** Gives the card the game's name for accessibility and focuses it. */
        fun updateAccessibility() {
            itemView.contentDescription = gameInfo?.name
            itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        fun stopAutoScrollText() {
            binding.gameDescriptionScrollView.scrollTo(0, 0)
        }
    }

    companion object {
        private const val SCREEN_GAME_INFO = "screen_game_info:new_game_info"
        private const val LABEL_TITLE = "label:game_title"
        private const val LABEL_SUBTITLE = "label:game_subtitle"
        private const val LABEL_DESCRIPTION = "label:game_description"
        private const val SAMPLE_SIZE = 16
        const val ANIMATION_DOTS_DURATION = PagerGameDetailsAdapterKt.ANIMATION_DOTS_DURATION
        const val ANIMATION_DURATION = PagerGameDetailsAdapterKt.ANIMATION_DURATION
        const val EXPANDED_PROGRESS_STATE = PagerGameDetailsAdapterKt.EXPANDED_PROGRESS_STATE
        const val COLLAPSED_PROGRESS_STATE = PagerGameDetailsAdapterKt.COLLAPSED_PROGRESS_STATE
    }
}
