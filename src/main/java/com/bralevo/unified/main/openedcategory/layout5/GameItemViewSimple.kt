/*
 * Game tile for the horizontal-scroll category section, with its inherited title hidden.
 * newInstance inflates the horizontal-scroll layout, assigns the type and middle layer, then
 * applies the style, while onFinishInflate hides the title once inflation completes.
 */
package com.bralevo.unified.main.openedcategory.layout5

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.view.GameItemView

class GameItemViewSimple : GameItemView {

    /**
     * Both constructors assert a non-null context and attribute set with !!, so passing null
     * throws.
     */
    constructor(context: Context?, attributeSet: AttributeSet?) : super(context!!, attributeSet!!)
    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) :
            super(context!!, attributeSet!!, defStyleAttr)

    /**
     * The layout must contain the title view inherited from GameItemView, or the !! on it throws.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // hide title on simple game tile
        title!!.visibility = View.GONE
    }

    companion object {
        fun newInstance(context: Context?, parent: ViewGroup?,
                        type: IGameItemView.Type?, style: Style?,
                        layer: IMiddleLayer?): GameItemViewSimple {
            // The cast requires the layout's root to be a GameItemViewSimple, and attachToRoot
            // false leaves adding it to parent to the caller.
            val view = LayoutInflater.from(context)
                    .inflate(R.layout.view_game_item_categroy_section_horizontal_scroll,
                            parent, false) as GameItemViewSimple
            // type and layer must be non-null, or !! throws.
            view.type = type!!
            view.middleLayer = layer!!
            view.applyStyle(style)
            return view


        }
    }
}
