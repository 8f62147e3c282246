/*
 * A frame that lists a tab's sub items in a vertical, centred recycler. After inflation the
 * recycler is found and set up with a fixed size and a vertical linear manager. update then builds
 * a GameAdvisorSubTabsAdapter over the item's sub list, and the style must be non-null. Clicks
 * reach the callback as onSubTabClicked with the parent tab item and the clicked view's tag, which
 * the cast expects to be a GameAdvisorModel.Item.
 */
package com.bralevo.unified.gameadvisor.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.gameadvisor.GameAdvisorModel
import com.bralevo.unified.gameadvisor.adapter.GameAdvisorAdapterCallback
import com.bralevo.unified.gameadvisor.adapter.GameAdvisorSubTabsAdapter

class GameAdvisorSubTabsView : FrameLayout {

    private var recycler: RecyclerView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        fun newInstance(context: Context?): GameAdvisorSubTabsView {
            return View.inflate(context, R.layout.view_game_advisor_content_sub_tabs, null) as GameAdvisorSubTabsView
        }
    }

    fun update(item: GameAdvisorModel.TabsItem, callback: GameAdvisorAdapterCallback, styleConfig: Style?) {
        // The listener captures this tab item, so every row click reports the same parent together
        // with the row's own tag.
        recycler!!.adapter = GameAdvisorSubTabsAdapter(item.subItemList, OnClickListener { view: View -> callback.onSubTabClicked(item, view.tag as GameAdvisorModel.Item) }, styleConfig!!)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        recycler = findViewById<View>(R.id.recycler) as RecyclerView
        recycler!!.setHasFixedSize(true)
        recycler!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        (recycler!!.layoutParams as LayoutParams).gravity = Gravity.CENTER
    }
}
