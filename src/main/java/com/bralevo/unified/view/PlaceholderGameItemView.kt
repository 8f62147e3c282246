/*
 * Exposes a factory that builds a game tile from the no-title 2020 layout instead of creating a
 * PlaceholderGameItemView.
 */
package com.bralevo.unified.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView

class PlaceholderGameItemView : BaseGameItemView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {

        fun newInstance(ctx: Context, parent: ViewGroup, type: IGameItemView.Type, style: Style?, middleLayer: IMiddleLayer,
                        onClickOrder: Float, noImageUrl: String?, maxElements: Int?): BaseGameItemView {
            // The inflated root is cast to GameItemView2020, so the layout's root must be that
            // class or the cast throws; it is not attached to parent, which only supplies layout
            // params.
            val view: GameItemView2020 = LayoutInflater.from(ctx).inflate(R.layout.view_game_item_default_2020_no_title, parent, false) as GameItemView2020
            GameItemView2020.initView(view, type, style, middleLayer, onClickOrder, noImageUrl, maxElements)
            return view
        }
    }
}
