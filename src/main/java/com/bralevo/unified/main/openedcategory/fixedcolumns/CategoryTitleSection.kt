/*
 * Renders a one-row heading for a filtered game list. The filter rules are fetched from the middle
 * layer once, when the section is built. Each holder applies the selected-text style once, at
 * creation, and each bind looks up the heading for filterId in those rules.
 */
package com.bralevo.unified.main.openedcategory.fixedcolumns

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.textview.MaterialTextView
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.main.gamelist.ContentManaging
import com.bralevo.unified.recycler.BaseViewHolder
import com.bralevo.unified.recycler.SingleRowSection
import com.bralevo.unified.utils.extentions.applyTextStyle

class CategoryTitleSection(
    context: Context,
    middleLayer: MiddleLayer,
    private val style: Style,
    private val filterId: String,
) : SingleRowSection<BaseViewHolder>(context) {

    private val filterRules = ContentManaging.getFilters(middleLayer)

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder {
        return CategoryTitleSectionViewHolder(createView(parent))
    }

    private fun createView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(R.layout.game_title_section, parent, false)
    }

    inner class CategoryTitleSectionViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val titleGameCategoryTextView = itemView.findViewById<MaterialTextView>(R.id.titleGameCategory)

        init {
            // Styling happens when the holder is created, not on bind, because it does not depend
            // on bound data. If the key yields null, the view keeps the layout's text style.
            val selectedTextStyle = style.getStyleByKey("label:text_selected")
            selectedTextStyle?.let {
                titleGameCategoryTextView.applyTextStyle(selectedTextStyle)
            }
        }

        override fun bind() {
            // Text is set on every bind, so a reused holder shows the heading for this section's
            // filterId.
            titleGameCategoryTextView.text = filterRules.getTitleGameCategoryText(filterId)
        }
    }
}
