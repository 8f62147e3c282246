/*
 * Wraps a ClubSelectorView as a single-row section. createViewHolder builds the view from the
 * stored style, middle layer and listener, and the holder only carries that view.
 */
package com.bralevo.unified.main.club

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.recycler.BaseViewHolder
import com.bralevo.unified.recycler.SingleRowSection
import com.bralevo.unified.view.clubselector.ClubSelectorListener
import com.bralevo.unified.view.clubselector.ClubSelectorView

class ClubSelectorSection(
        context: Context,
        private val style: Style,
        private val middleLayer: IMiddleLayer,
        private val clubSelectorListener: ClubSelectorListener
) : SingleRowSection<ClubSelectorSection.ViewHolder>(context) {

    override fun createViewHolder(parent: ViewGroup) =
            ViewHolder(ClubSelectorView.newInstance(parent, style, middleLayer, clubSelectorListener))

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView)
}
