/*
 * Adapts a list of category records into grid cells, each a CategoryItemView built with the
 * section's tile style. The constructor copies the data into a mutable list and sets the span
 * size. View holders bind each record and pass the login flag through so the icon choice can
 * depend on it, and they turn taps into category callbacks.
 */
package com.bralevo.unified.main.categories.gameicons

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.main.OnCategoryClickListener
import com.bralevo.unified.recycler.ArraySection
import com.bralevo.unified.recycler.ViewHolderWithData

@StabilityInferred(parameters = 0)
class CategoriesSectionWithGameIcons(
    context: Context,
    data: List<CategoryRecord>,
    spanSize: Int,
    sectionStyle: Style,
    private val listener: OnCategoryClickListener?,
    private val loginState: Boolean
) : ArraySection<CategoryRecord, CategoriesSectionWithGameIcons.ViewHolder>(context, data.toMutableList()) {

    init {
        this.spanSize = spanSize
    }

    /**
     * Looked up once per section. Both createViewHolder and bindItem assert it is non-null, so the
     * section style must carry this key.
     */
    private val itemStyle = sectionStyle.getStyleByKey("tile_category:category_tile")

    override fun spanSize(): Int {
        return spanSize
    }

    override fun createViewHolder(parent: ViewGroup): CategoriesSectionWithGameIcons.ViewHolder {
        return ViewHolder(
            CategoryItemView.newInstance(
                context,
                parent,
                itemStyle!!
            )
        )
    }

    inner class ViewHolder(itemView: View) :
        ViewHolderWithData<CategoryRecord>(itemView) {

        /**
         * Updated on every bind so the click handler, attached once when the holder is created,
         * reports the record shown now rather than the first one bound.
         */
        private var position: Int = 0

        init {
            itemView.setOnClickListener {
                listener?.onCategoryClicked(items[position].category)
            }
        }

        override fun bindItem(category: CategoryRecord, position: Int) {
            this.position = position
            (itemView as CategoryItemView).update(
                category.category,
                category.gamesToShow,
                itemStyle!!,
                loginState
            )
        }
    }

}
