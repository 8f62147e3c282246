/*
 * A RelativeLayout row that shows one game in the in-app search list: newInstance inflates it from
 * a layout, onFinishInflate caches its child views, and update fills it for each game it shows.
 * update stores the game, sets the title, picks a background by list position on "type2" screens,
 * applies optional style entries by key and switches between the search and recently-played icons.
 * The child fields exist only after onFinishInflate, so update must not be called on a view built
 * in code without that layout.
 */
package com.bralevo.unified.inappsearch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.bralevo.middle.model.config.lobby.SearchScreenType
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.utils.extentions.applyBasicStyle

/**
 * The view is introduced for in-app search feature for displaying game information
 */
@StabilityInferred(parameters = 0)
class SearchGameView : RelativeLayout {

    /**
     * Bound in onFinishInflate; reading any of these lateinit fields before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: TextView
    lateinit var divider: View
    lateinit var searchIcon: ImageView
    lateinit var recentlyPlayedIcon: ImageView
    lateinit var playIcon: ImageView
    /**
     * The game from the last update call, null before the first one; the click listener in
     * SearchSection reads it so a click reports the game currently bound.
     */
    var gameInfo: LobbyGameInfo? = null

    constructor(context: Context) :
            super(context)

    constructor(context: Context, attrs: AttributeSet) :
            super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
            super(context, attrs, defStyle)

    /**
     * Runs once the layout's children are inflated, so the ids are resolved here once instead of
     * on every update.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        title = findViewById(R.id.gameTitle)
        divider = findViewById(R.id.divider)
        searchIcon = findViewById(R.id.searchIcon)
        recentlyPlayedIcon = findViewById(R.id.recentlyPlayedIcon)
        playIcon = findViewById(R.id.playIcon)
    }

    /**
     * Updates game info
     * @param gameInfo Game visual information
     * @param isFirst Item is first item in list
     * @param isLast Item is last item in list
     * @param isRecentlySearched Item is recently searched game
     * @param searchScreenType Search screen type
     */
    fun update(
        gameInfo: LobbyGameInfo,
        isFirst: Boolean,
        isLast: Boolean,
        isRecentlySearched: Boolean,
        @SearchScreenType searchScreenType: String,
        itemStyle: Style?
    ) {
        this.gameInfo = gameInfo
        title.text = gameInfo.name
        // Only the type2 screen gets the divider inset and position-based backgrounds; other types
        // leave background and divider as they are, including any state left from an earlier bind
        // of a recycled view.
        if ("type2" == searchScreenType) {
            val param = divider.layoutParams as ViewGroup.MarginLayoutParams
            param.marginStart = resources.getDimensionPixelSize(R.dimen.search_list_item_type2_divider_margin_start)
            // Reset to visible first because a recycled view may have hidden it as a single-item
            // row.
            divider.visibility = View.VISIBLE
            when {
                // Checked before the isFirst and isLast branches because a one-item list is both;
                // for 1 item this gives the one background and no divider, for 3 items first,
                // common and last.
                isFirst && isLast -> {
                    divider.visibility = View.GONE
                    setBackgroundResource(R.drawable.search_item_one_background)
                }
                isFirst -> {
                    setBackgroundResource(R.drawable.search_item_first_background)
                }
                isLast -> {
                    setBackgroundResource(R.drawable.search_item_last_background)
                }
                else -> {
                    setBackgroundResource(R.drawable.search_item_common_background)
                }
            }
        }

        // Runs after the position background is set; each child gets the style found under its own
        // key, and nothing is styled when itemStyle is null.
        itemStyle?.also {
            applyBackground(it, isBackgroundOnly = true)
            title.applyStyle(it.getStyleByKey("label:game_title"))
            searchIcon.applyStyle(it.getStyleByKey("imageview:search_icon"))
            recentlyPlayedIcon.applyStyle(it.getStyleByKey("imageview:recently_search_icon"))
            playIcon.applyStyle(it.getStyleByKey("imageview:play_icon"))
            divider.applyBasicStyle(it.getStyleByKey("separator:separator_"))
        }

        // Exactly one of the two icons is visible: recently searched rows show the recently-played
        // icon, the rest show the search icon.
        searchIcon.visibility = if (isRecentlySearched) View.GONE else View.VISIBLE
        recentlyPlayedIcon.visibility = if (isRecentlySearched) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Creates a new SearchGameView as child of parent
         * @param context context
         * @param parent Parent of the view
         * @param attachToRoot Attached to root
         */
        fun newInstance(context: Context, parent: ViewGroup, attachToRoot: Boolean): SearchGameView {
            // The inflated view is cast to SearchGameView, so the layout root must be this class;
            // with attachToRoot true, inflate returns parent instead, and the cast fails unless
            // parent is a SearchGameView.
            val view = LayoutInflater.from(context).inflate(R.layout.view_game_item_search, parent, attachToRoot)
            return view as SearchGameView
        }
    }
}
