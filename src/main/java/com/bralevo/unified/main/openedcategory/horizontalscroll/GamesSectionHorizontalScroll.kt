/*
 * Shows one category of games as a single horizontally scrolling row inside a larger recycler
 * list. The section keeps its own copy of the game list plus display settings, and
 * createViewHolder inflates the layout chosen by layoutId. The inner ViewHolder styles its views
 * once, at construction, from sectionStyle. Each bindViewHolder call hands the category, games and
 * listeners to ViewHolder.bind, which sets the title and more button and swaps a fresh
 * GamesAdapter into the nested row. A more-button click does nothing until bind has stored a
 * category.
 */
package com.bralevo.unified.main.openedcategory.horizontalscroll

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.OnMoreClickListener
import com.bralevo.unified.main.openedcategory.gametile.GameItemViewFactory
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.recycler.NestedRecyclerViewHolder
import com.bralevo.unified.recycler.SingleRowSection
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.setBgImage
import com.bralevo.unified.utils.extentions.setViewTransparentWithBorder

class GamesSectionHorizontalScroll(
    context: Context,
    private val middleLayer: IMiddleLayer,
    private val category: Category,
    games: List<LobbyGameInfo>,
    private val viewFactory: GameItemViewFactory,
    private val columns: Float,
    private val sectionStyle: Style,
    private val gameItemStyle: Style,
    private val sectionId: String
) : SingleRowSection<GamesSectionHorizontalScroll.ViewHolder>(context) {

    companion object {
        /**
         * Keys looked up in sectionStyle to get the sub-styles for the title label and the more
         * button.
         */
        const val LABEL_CATEGORY_TITLE = "label:category_title"
        const val BUTTON_MORE = "button:more"
    }

    /**
     * A new ArrayList is built from the passed list, so later changes to the caller's list do not
     * change which games this row shows.
     */
    private val games: List<LobbyGameInfo> = ArrayList(games)
    var gameClickListener: IGameItemView.ICallback? = null
    private var moreClickListener: OnMoreClickListener? = null
    /**
     * Read only in bind, so a change reaches the games adapter on the next bind.
     */
    var type = IGameItemView.Type.TILE_10x10
    var moreButtonVisibility = View.GONE
    /**
     * Read in createViewHolder, so it must be set before the view holder is created; the layout
     * must contain the views the ViewHolder looks up by id.
     */
    var layoutId: Int = R.layout.view_openedcategory_section_horizontal

    fun setMoreClickListener(moreClickListener: OnMoreClickListener) {
        this.moreClickListener = moreClickListener
    }

    override fun bindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(category, games, gameClickListener, moreClickListener, moreButtonVisibility, sectionId)
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false), parent)

    /**
     * Inner so that it can read the section's styles, middleLayer, viewFactory, columns and type
     * directly.
     */
    inner class ViewHolder(itemView: View, private val parent: ViewGroup) : NestedRecyclerViewHolder(itemView),
        View.OnClickListener {

        val moreButton: AppCompatButton = itemView.findViewById<View>(R.id.more) as AppCompatButton
        val title: TextView = itemView.findViewById<View>(R.id.categoryTitle) as TextView
        val background: View? = itemView.findViewById(R.id.categoryBackground)
        override val nestedRecyclerView: RecyclerView =
            itemView.findViewById<View>(R.id.gamesRecyclerView) as RecyclerView
        // Null until the first bind, and onClick ignores clicks while it is null.
        private var category: Category? = null
        private var moreClickListener: OnMoreClickListener? = null

        init {
            // Elevation is given in dp and turned into pixels, then used as the same margin on all
            // four sides. This happens only when the value is positive and the layout params
            // support margins; for example, 4 becomes 4 dp on every edge.
            sectionStyle.elevation?.let {
                val lp = itemView.layoutParams
                if (it > 0 && lp is ViewGroup.MarginLayoutParams) {
                    val margin = AndroidUtils.dpToPixels(itemView.context, it)
                    lp.setMargins(margin, margin, margin, margin)
                }
            }

            itemView.applyBasicStyle(sectionStyle)

            with(moreButton) {
                text = I18N.get("LOBBY_CATEGORY_BUTTON_MORE")
                setOnClickListener(this@ViewHolder)
            }

            with(nestedRecyclerView) {
                setNestedScrollingEnabled(false)
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false).apply {
                    // Zero tells the layout manager to prefetch no extra items for this nested row
                    // ahead of it appearing.
                    initialPrefetchItemCount = 0
                }
            }

            title.applyStyle(sectionStyle.getStyleByKey(LABEL_CATEGORY_TITLE))
            background?.let {
                // The landscape image is used only in landscape and only when it is set. Otherwise
                // the portrait image is used if set, which is also the fallback in landscape. With
                // neither image set, the background is left untouched.
                if (AndroidUtils.isLandscape(itemView.context) && sectionStyle.backgroundImageLandscape != null) {
                    it.setBgImage(sectionStyle.backgroundImageLandscape, null, null, false)
                } else if (sectionStyle.backgroundImagePortrait != null) {
                    it.setBgImage(sectionStyle.backgroundImagePortrait, null, null, false)
                }
            }
        }

        @SuppressLint("RestrictedApi")
        fun bind(
            category: Category,
            games: List<LobbyGameInfo>,
            gameClickListener: IGameItemView.ICallback?,
            moreClickListener: OnMoreClickListener?,
            moreButtonVisibility: Int,
            sectionId: String
        ) {
            this.category = category
            title.text = category.name
            moreButton.visibility = moreButtonVisibility

            val moreButtonStyle = sectionStyle.getStyleByKey(BUTTON_MORE)
            moreButton.applyButtonStyle(moreButtonStyle)
            // A border color switches the button to the transparent-with-border look, so its
            // default background and tint are cleared first.
            moreButtonStyle?.borderColor?.let {
                moreButton.background = null
                moreButton.supportBackgroundTintList = null
                moreButton.setViewTransparentWithBorder(moreButtonStyle)
            }

            this.moreClickListener = moreClickListener
            // Each bind builds a new adapter, and false keeps the current item views instead of
            // removing and recycling them at once. The key string joins the category id with the
            // holder's class name; for example, id 7 gives "7ViewHolder".
            nestedRecyclerView.swapAdapter(
                GamesAdapter(
                    games,
                    gameClickListener,
                    middleLayer,
                    viewFactory,
                    columns,
                    gameItemStyle,
                    "${category.id}${this::class.java.simpleName}",
                    sectionId
                ).apply {
                    this.type = this@GamesSectionHorizontalScroll.type
                },
                false
            )
        }

        // The games reported are fetched from middleLayer for the stored category, not taken from
        // the list this row displays.
        override fun onClick(v: View) {
            category?.let { category ->
                moreClickListener?.onMoreClicked(
                    category,
                    middleLayer.gameLayer.getLobbyGames(category)
                )
            }
        }

    }

}
