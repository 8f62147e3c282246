/*
 * Provides a single-row section that shows a search button inflated from new_search_section, and
 * tapping the row runs the onClick lambda given to the section. On each bind, the button takes the
 * "searchbar:games_search_bar" sub-style when the section's style has one, with the image moved
 * out of the background first.
 */
package com.bralevo.unified.main.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.lobby.style.moveImageFromBG
import com.bralevo.unified.R
import com.bralevo.unified.recycler.BaseViewHolder
import com.bralevo.unified.recycler.SingleRowSection
import com.bralevo.unified.view.CustomButtonWithImageView

@StabilityInferred(parameters = 0)
class NewSearchSection(
    context: Context,
    val style: Style,
    private val onClick: (() -> Unit),
    ) : SingleRowSection<BaseViewHolder>(context) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_search_section, parent, false)
        return NewSearchSectionViewHolder(view, onClick)
    }

    open inner class NewSearchSectionViewHolder(
        itemView: View,
        val onClick: (() -> Unit),
    ) : BaseViewHolder(itemView) {
        private val searchButton: CustomButtonWithImageView =
            itemView.findViewById(R.id.button_search)

        override fun bind() {
            // If the key is missing, the button keeps whatever styling it had from the layout or
            // from an earlier bind.
            style.getStyleByKey("searchbar:games_search_bar")?.let {
                searchButton.applyButtonStyle(
                    forceStyle = it.moveImageFromBG(),
                )
            }
            // The listener is set on the row view, not on searchButton, and it is set again on
            // every bind.
            itemView.setOnClickListener {
                onClick.invoke()
            }
        }
    }
}
