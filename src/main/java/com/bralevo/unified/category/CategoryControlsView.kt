package com.bralevo.unified.category

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bralevo.middle.model.config.lobby.LobbyContent
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.databinding.CategoryControlsViewBinding
import com.bralevo.unified.utils.extentions.applyBasicStyle

/**
 * The controls row above a category's games: its search button tells the [listener].
 */
class CategoryControlsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface Listener {
        fun searchButtonClicked()
    }

    private val binding = CategoryControlsViewBinding.inflate(LayoutInflater.from(context), this, true)

    var listener: Listener? = null

    init {
        binding.searchImageview.setOnClickListener { listener?.searchButtonClicked() }
    }

    /** Styles the search button from the screen style's search entry. */
    fun applyStyle(style: Style) {
        binding.searchImageview.applyBasicStyle(style.getStyleByKey(LobbyContent.SEARCH_ID))
    }

    fun setSearchVisibility(isVisible: Boolean) {
        binding.searchImageview.visibility = if (isVisible) VISIBLE else GONE
    }
}
