/*
 * Shows a single-row recycler section holding a sort button and a label for the currently selected
 * filter category. The section inflates the layout and builds one holder, which styles the button
 * and label from keyed entries of the supplied Style. Taps on the sort container are passed to the
 * click listener. The label text is rebuilt from the middle layer's sort/filter state on every
 * bind and every attach, so it follows state changes made elsewhere.
 */
package com.bralevo.unified.main.sorting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.recycler.BaseViewHolder
import com.bralevo.unified.recycler.SingleRowSection
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyStyle

class SortingSection(
    context: Context,
    private val middleLayer: MiddleLayer,
    private val style: Style,
    private val clickListener: SortSectionClickListener
) : SingleRowSection<BaseViewHolder>(context) {

    private var sortViewHolder: SortViewHolder? = null

    /**
     * Keys looked up in the supplied Style; only the sort-button and selected-text keys are read
     * in this class.
     */
    companion object {
        const val VIEW_SORT_BUTTON : String = "button:sort_button"
        const val VIEW_TEXT_SELECTED : String = "label:text_selected"
        const val VIEW_VIEW_ALL_BUTTON : String = "button:view_all_button"
        const val VIEW_LOADING_PLACEHOLDER_TEXT : String = "label:loading_placeholder_text"
    }



    inner class SortViewHolder(itemView: View) :
        BaseViewHolder(itemView) {
        val sortContainer: LinearLayoutCompat = itemView.findViewById(R.id.sort_container)
        val sortTextView: AppCompatTextView = itemView.findViewById(R.id.sort_text_view)
        val sortImageView: AppCompatImageView = itemView.findViewById(R.id.sort_image_view)
        val currentFilterTextView: AppCompatTextView =
            itemView.findViewById(R.id.current_filter_text_view)

        /**
         * Styling and the click listener are set once when the holder is created, so later binds
         * only refresh the label text and never add listeners again.
         */
        init {
            applyStyle(style)
            sortContainer.setOnClickListener {
                clickListener.onSortClick()
            }
        }

        private fun applyStyle(style: Style) {
            style.getStyleByKey(VIEW_SORT_BUTTON)?.let {
                sortTextView.applyStyle(it)
                // The style's text is a localization key; a missing key falls back to an empty key
                // rather than skipping the lookup.
                sortTextView.text = I18N.get(it.text ?: "")
                loadIconToImageView(
                    sortImageView,
                    it.buttonRightIcon
                )

            }
            style.getStyleByKey(VIEW_TEXT_SELECTED)?.let {
                currentFilterTextView.applyStyle(it)

            }
        }

        /**
         * A null icon name leaves the image view untouched; otherwise the name is resolved to a
         * URL and loaded through Glide.
         */
        private fun loadIconToImageView(imageView: ImageView, iconName: String?) {
            iconName?.let {
                GlideImageProvider.ImageLoaderBuilder.forView(imageView)
                    .path(ImageHandlerContainer.instance
                        ?.resolveImageUrl(imageView.context, it).toString()
                    )
                    .build()
            }

        }

        override fun bind() {
            initSortSectionState()
        }

        /**
         * Picks the label text: a null state or the sentinel "INITIAL_FILTER_CATEGORY_SELECTED"
         * falls back to the localized text of the selected-text style. The first character is then
         * upper-cased, e.g. "popular" becomes "Popular".
         */
        fun initSortSectionState() {
            var currentFilter = middleLayer.sortFiltersSectionState.tagFilterCategorySelected
            if (currentFilter == null || currentFilter == "INITIAL_FILTER_CATEGORY_SELECTED") {
                val selectedTextLabeLkey = style.getStyleByKey(VIEW_TEXT_SELECTED)?.text ?: ""
                currentFilter = I18N.get(selectedTextLabeLkey)
            }
            // Guards the [0] index below, so an empty label is shown as-is instead of throwing.
            if (currentFilter.isNotEmpty()) {

                currentFilter =
                    currentFilter[0].uppercaseChar() + currentFilter.substring(1)
            }

            currentFilterTextView.text = currentFilter
        }

        /**
         * Re-reads the state on attach, so a holder shown again without a new bind still shows the
         * current filter.
         */
        override fun onViewAttachedToWindow() {
            initSortSectionState()
        }
    }

    /**
     * attachToRoot is false because the RecyclerView adds the item view itself.
     */
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.sort_section, parent, false)
        return SortViewHolder(root).also { this.sortViewHolder = it }
    }
}
