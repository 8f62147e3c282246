/*
 * A frame that hosts a recycler of advisor games: it is inflated from a layout, and update then
 * fills it. newInstance inflates the layout, which runs onFinishInflate to find the recycler and
 * give it a layout manager, and then stores the middle layer and item style on the view. update
 * must come after that, because it builds a GameAdvisorGamesAdapter from the item's game list, the
 * callback and both stored values, and requires every one of them to be non-null. In landscape the
 * adapter also receives a page item count read from resources; otherwise it gets 0.
 */
package com.bralevo.unified.gameadvisor.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.gameadvisor.GameAdvisorModel
import com.bralevo.unified.gameadvisor.adapter.GameAdvisorAdapterCallback
import com.bralevo.unified.gameadvisor.adapter.GameAdvisorGamesAdapter

class GameAdvisorGamesView : FrameLayout {

    private var adapter: GameAdvisorGamesAdapter? = null
    private var isGrid: Boolean = false
    private var recycler: RecyclerView? = null

    private var middleLayer : IMiddleLayer? = null
    private var gameItemStyle : Style? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        fun newInstance(context: Context?, middleLayer: IMiddleLayer?,  style: Style?) : GameAdvisorGamesView {
            // The cast holds only if the layout's root is this class, and onFinishInflate has
            // already run when inflate returns, so the recycler exists before the fields below are
            // set.
            val view = View.inflate(context, R.layout.view_game_advisor_content_games, null) as GameAdvisorGamesView
            view.middleLayer  = middleLayer
            view.gameItemStyle = style
            return view
        }
    }

    fun update(item: GameAdvisorModel.GamesItem, callback: GameAdvisorAdapterCallback?) {
        val numberValue = TypedValue()

        val context = context
        val resources = context.resources
        // getValue fills the TypedValue without unit conversion, and resolveRefs true follows any
        // resource reference to its final value before the float is read.
        resources.getValue(R.dimen.game_advisor_page_item_count, numberValue, true)

        // The page item count is only applied in landscape
        adapter = GameAdvisorGamesAdapter(item.gameInfoList!!, if (AndroidUtils.isLandscape(context)) numberValue.float else 0f, callback!!, middleLayer!!, gameItemStyle!!)
        recycler!!.adapter = adapter
    }

    /**
     * A phone in landscape gets one horizontal row; a tablet in either orientation, or a phone in
     * portrait, gets a grid whose column count comes from the tablet or phone integer resource.
     */
    fun createLayoutManager(): RecyclerView.LayoutManager {
        val context = context
        val resources = context.resources
        val itemCount = resources.getInteger(if (AndroidUtils.isTablet(context))
            R.integer.game_advisor_tablet_grid_column_count
        else
            R.integer.game_advisor_grid_column_count)
        return if (AndroidUtils.isLandscape(context) && !AndroidUtils.isTablet(context)) {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            GridLayoutManager(context, itemCount)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        recycler = findViewById<View>(R.id.recycler) as RecyclerView
        // Not fixed, so the recycler may resize as its adapter contents change.
        recycler!!.setHasFixedSize(false)
        recycler!!.layoutManager = createLayoutManager()
    }
}
