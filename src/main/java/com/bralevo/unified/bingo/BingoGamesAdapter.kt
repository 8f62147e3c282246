/*
 * Shows a list of bingo games in a RecyclerView, followed by a single footer row. updateList diffs
 * the new list against the current one by gameId and by content, sends the changes to the
 * RecyclerView and then replaces the list. Each game row loads its icon with Glide and styles its
 * labels and buttons from the shared Style, looked up by the string keys in the companion object.
 * Info views whose value is null are hidden. Feature images are fetched on the IO dispatcher and
 * added to the row on the UI thread. Clicks are forwarded to gameClickListener, and a per-row
 * countdown is registered with timerParent.
 */
package com.bralevo.unified.bingo

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.bralevo.middle.bingolobby.BingoGameDomain
import com.bralevo.middle.bingolobby.getImageIcon
import com.bralevo.middle.data.games.BingoImageUrlContainer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.userservice.PriceFormatter
import com.bralevo.nativeclient.view.BingoGameInfoView
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.coroutines.getNewUiScope
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.setBgImage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * placeholderImage is a drawable resource name, not a resource id; it is resolved through
 * AndroidUtils.drawableByName on every bind.
 */
class BingoGamesAdapter(
    private val style: Style,
    private val timerParent: TimerParent?,
    private val gameClickListener: BingoLobbyContract.GameClickListener?,
    private val priceFormatter: PriceFormatter,
    private val bingoImageUrlContainer: BingoImageUrlContainer,
    val placeholderImage: String,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * DATA and FOOTER are the two view types; the string constants below are keys passed to
     * style.getStyleByKey.
     */
    companion object {
        const val DATA = 0
        const val FOOTER = 1

        const val IMAGEVIEW_GAME_ICON = "imageview:game_icon"
        const val BUTTON_GAME_INFO_BUTTON = "button:game_info_button"
        const val LABEL_GAME_NAME = "label:game_name"
        const val LABEL_HEADER_TITLE = "label:header_title"
        const val HEADER = "view:header"

        const val IMAGEVIEW_PRIZE_TOTAL = "imageview:prize_total"
        const val LABEL_PRIZE_TOTAL = "label:prize_total"

        const val IMAGEVIEW_BIGGEST_JACKPOT = "imageview:biggest_jackpot"
        const val LABEL_BIGGEST_JACKPOT = "label:biggest_jackpot"

        const val IMAGEVIEW_PLAYERS_NUMBER = "imageview:players_number"
        const val LABEL_PLAYERS_NUMBER = "label:players_number"

        const val IMAGEVIEW_TICKET_PRICE = "imageview:ticket_price"
        const val LABEL_TICKET_PRICE = "label:ticket_price"

        const val IMAGEVIEW_TIMER = "imageview:timer"
        const val LABEL_TIMER = "label:timer"

        const val IMAGEVIEW_TIME_EXPIRING = "imageview:time_expiring"
        const val LABEL_TIME_EXPIRING = "label:time_expiring"

        const val BUTTON_PLAY_BUTTON = "button:play_button"
    }

    private var games: List<BingoGameDomain> = emptyList()

    /**
     * The extra row is the footer, so an empty game list still shows one item: the footer at
     * position 0.
     */
    override fun getItemCount(): Int = games.size + 1

    override fun getItemId(position: Int): Long = games[position].gameId.hashCode().toLong()

    /**
     * With 3 games, positions 0 to 2 are DATA and position 3 is FOOTER.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < games.size) DATA else FOOTER
    }

    /**
     * Footer holders have nothing to bind, so only game rows receive data here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(games[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DATA) {
            ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_bingo_game, parent, false)
            )
        } else {
            FooterHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.footer_bingo, parent, false)
            )
        }
    }

    /**
     * The diff is computed against the list currently held and dispatched before games is
     * replaced. The footer is not part of the diff; it moves with the insert and remove
     * notifications because it always follows the last game.
     */
    fun updateList(newItems: List<BingoGameDomain>) {
        // Passing true for detectMoves lets a reordered game be reported as a move instead of a
        // remove followed by an insert.
        val diffResult = DiffUtil.calculateDiff(MyDiffCallback(games, newItems), true)

        diffResult.dispatchUpdatesTo(this)

        games = newItems
    }

    open class MyDiffCallback(
        private val oldItems: List<BingoGameDomain>,
        private val newItems: List<BingoGameDomain>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        /**
         * Rows match by gameId, and their contents are compared with equals, so a change in any
         * compared field causes the row to be rebound.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition].gameId == newItems[newItemPosition].gameId

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val gameTitleSecond: TextView = view.findViewById(R.id.game_title_second)
        private val gameTitle: TextView = view.findViewById(R.id.game_title_first)
        private val header: ConstraintLayout = view.findViewById(R.id.header)
        val gameDetailInfo: ImageView = view.findViewById(R.id.game_detail_icon)
        private val gameImage: ImageView = view.findViewById(R.id.game_icon)
        private val gameInfoIcon: ImageView = view.findViewById(R.id.game_info)
        private val gameInfo1: BingoGameInfoView = view.findViewById(R.id.game_info_1)
        private val gameInfo2: BingoGameInfoView = view.findViewById(R.id.game_info_2)
        private val gameInfo3: BingoGameInfoView = view.findViewById(R.id.game_info_3)
        private val gameInfo4: BingoGameInfoView = view.findViewById(R.id.game_info_4)
        private val timer: BingoGameInfoView = view.findViewById(R.id.timer)
        private val featureImagesContainer: ViewGroup = view.findViewById(R.id.features_images_container)

        private val play: TextView = view.findViewById(R.id.play_button)

        private var featureImagesJob: Job? = null

        init {
            // The game is read at the holder's current position rather than captured at bind time,
            // so the click follows the row after moves. getOrNull ignores clicks while the
            // position is NO_POSITION (-1).
            gameInfoIcon.setOnClickListener {
                games.getOrNull(bindingAdapterPosition)?.let {
                    gameClickListener?.onGameClick(it, gameImage)
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(game: BingoGameDomain) {

            val imagePath = game.getImageIcon(bingoImageUrlContainer.bingoImagesUrl)
            GlideImageProvider.ImageLoaderBuilder.forView(gameImage).apply {
                path(imagePath)
                priority(Priority.IMMEDIATE)
                placeholderDrawable(
                    gameImage.resources.getDrawable(
                        AndroidUtils.drawableByName(gameImage.context, placeholderImage),
                        null
                    )
                )
                build()
            }

            // The icon is passed to onGameClick, and its transition name is the gameId so it can
            // act as a shared element.
            ViewCompat.setTransitionName(gameImage, game.gameId)

            gameTitleSecond.text = game.ticketName
            gameTitleSecond.applyStyle(style.getStyleByKey(LABEL_GAME_NAME))
            gameTitle.text = game.displayName
            gameTitle.applyStyle(style.getStyleByKey(LABEL_HEADER_TITLE))
            header.applyBasicStyle(style.getStyleByKey(HEADER))

            // Color.parseColor throws IllegalArgumentException if backgroundColor is not a valid
            // colour string.
            itemView.setBackgroundColor(Color.parseColor(style.backgroundColor))

            // The three money fields share the game's currency; the player count in between is
            // shown as plain text through showData.
            val currency = game.currency
            gameInfo1.showPrice(
                game.prizesTotal,
                currency,
                IMAGEVIEW_PRIZE_TOTAL,
                LABEL_PRIZE_TOTAL
            )

            gameInfo2.showPrice(
                game.bingoGameJackpot.totalJackpotAmount,
                currency,
                IMAGEVIEW_BIGGEST_JACKPOT,
                LABEL_BIGGEST_JACKPOT
            )
            gameInfo3.showData(
                game.numOfUsers,
                IMAGEVIEW_PLAYERS_NUMBER,
                LABEL_PLAYERS_NUMBER
            )
            gameInfo4.showPrice(
                game.cardPrice,
                currency,
                IMAGEVIEW_TICKET_PRICE,
                LABEL_TICKET_PRICE
            )

            gameImage?.let {
                gameImage.applyStyle(style.getStyleByKey(IMAGEVIEW_GAME_ICON))
            }
            gameInfoIcon?.let {
                gameInfoIcon.applyStyle(style.getStyleByKey(BUTTON_GAME_INFO_BUTTON))
            }

            // This icon comes from the game itself, while gameInfoIcon below takes its image from
            // the Style.
            gameDetailInfo.setBgImage(
                game.infoIconLobby, null, null, false
            )

            gameInfoIcon.setBgImage(style.getStyleByKey(BUTTON_GAME_INFO_BUTTON)?.buttonImage, null, null, true)

            // Holders are recycled, so the images from the previous game must be removed before
            // new ones are loaded.
            featureImagesContainer.removeAllViews()
            // A new scope is started on each bind. The load from an earlier bind is cancelled
            // first, so it cannot add its images to this container after the row is rebound.
            featureImagesJob?.cancel()
            featureImagesJob = getNewUiScope().launch {
                try {
                    // The extra Job() detaches the IO work from featureImagesJob, so cancelling
                    // that job does not stop the downloads. withContext still resumes the
                    // cancelled caller with a CancellationException, so stale bitmaps never reach
                    // the container.
                    withContext(Dispatchers.IO + Job()) {
                        // A feature is dropped when its URL cannot be resolved, including when
                        // ImageHandlerContainer.instance is null.
                        game.features.mapNotNull { feature ->
                            val imageUrl = ImageHandlerContainer.instance
                                ?.resolveImageUrl(featureImagesContainer.context, feature.imageResource)
                            imageUrl?.let {
                                GlideImageProvider().getBitmap(
                                    featureImagesContainer.context,
                                    imageUrl
                                )
                            }
                        }
                    }.let { bitmaps ->
                        featureImagesContainer.visibility = if (bitmaps.isEmpty()) View.GONE else View.VISIBLE

                        bitmaps.forEach {
                            val imageView = ImageView(featureImagesContainer.context)
                            imageView.setImageDrawable(
                                BitmapDrawable(
                                    imageView.context.resources,
                                    it
                                )
                            )
                            featureImagesContainer.addView(imageView)
                        }
                    }
                } catch (exception: Throwable) {
                    // Feature images are optional; failures are ignored
                }
            }

            play?.let {
                play.applyButtonStyle(style.getStyleByKey(BUTTON_PLAY_BUTTON))
            }

            // Unlike the info icon, this listener captures the game from this bind.
            play.setOnClickListener {
                gameClickListener?.onPlayClick(game)
            }
            setupTimer(game.gameId)
        }

        /**
         * The listener's getGameId reports the game currently at this holder's position, which
         * differs from gameId once the holder is rebound to another game. It returns null while
         * the holder has no position.
         */
        private fun setupTimer(gameId: String) {
            val timerListener = object : TimerListener {
                override fun getGameId(): String? = games.getOrNull(bindingAdapterPosition)?.gameId

                // Expiring ticks switch both the icon and the label to the time_expiring style
                // keys.
                override fun onTick(printTime: String, expiring: Boolean) {
                    timer.showData(
                        printTime,
                        if (expiring) IMAGEVIEW_TIME_EXPIRING else IMAGEVIEW_TIMER,
                        if (expiring) LABEL_TIME_EXPIRING else LABEL_TIMER
                    )
                }
            }
            // Without a timerParent no countdown is started, and the timer view keeps whatever
            // state it had.
            timerParent?.startTimer(gameId, timerListener)
        }

        @SuppressLint("SetTextI18n")
        private fun BingoGameInfoView.showPrice(
            amount: Long?,
            currencySymbol: String,
            style: String,
            textStyle: String
        ) {
            amount?.let {
                showData(priceFormatter.formatMoney(it, currencySymbol), style, textStyle)
            } ?: run {
                visibility = View.GONE
            }
        }

        /**
         * Visibility is set in both branches because a recycled view may have been hidden by the
         * previous game.
         */
        private fun BingoGameInfoView.showData(amount: String?, style: String, textStyle: String) {
            amount?.let {
                setTextInfo(it)
                // The parameter named style shadows the adapter's Style field, so the field is
                // reached through the qualified this.
                applyStyle(this@BingoGamesAdapter.style.getStyleByKey(style),
                    this@BingoGamesAdapter.style.getStyleByKey(textStyle)
                )
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    /**
     * The footer only displays its inflated layout and is never bound.
     */
    class FooterHolder(view: View) : RecyclerView.ViewHolder(view)
}
