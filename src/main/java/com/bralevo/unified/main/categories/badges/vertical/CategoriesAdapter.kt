/*
 * Shows a list of categories as clickable tiles in a horizontal strip, choosing each tile's layout
 * and width from styleId. Tile widths are set when view holders are created and read the parent's
 * measured width, so the parent must already be measured. When the style asks for title-size
 * adjustment, the constructor finds the longest name. The first bind fits that name to the tile
 * width, and every later bind reuses the resulting pixel size. A click passes the bound category
 * to the listener.
 */
package com.bralevo.unified.main.categories.badges.vertical

import android.text.TextPaint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.main.OnCategoryClickListener
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.createGradientDrawable
import com.bralevo.unified.utils.extentions.setButtonBackgroundColor

class CategoriesAdapter(
    val categories: List<Category>,
    private val itemStyle: Style?,
    private val styleId: String,
    private val listener: OnCategoryClickListener
) : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {

    private val adjustTextSize = itemStyle?.adjustCategoryTitleSize == true
    /**
     * Starts empty so the length comparison works on the first name; on equal lengths the earlier
     * name is kept.
     */
    private var longestTitle: String? = ""
    /**
     * Zero means not yet computed; once computed, it is shared by all titles for the adapter's
     * lifetime.
     */
    private var adjustedTextSize = 0f

    init {
        if (adjustTextSize) {
            categories.forEach {
                // With adjustment on, every name must be non-null, or this line throws.
                if (longestTitle!!.length < it.name!!.length) {
                    longestTitle = it.name
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        // Replaces the width from the inflated layout, so every tile of a given styleId gets the
        // same computed width.
        view.layoutParams.width = calculateItemWidth(view, parent)

        return ViewHolder(view)
    }

    private val itemLayout @LayoutRes get(): Int = when (styleId) {
        "grid_game:categories_menu_layout_6" -> R.layout.view_category_item_layout_6
        "grid_game:categories_menu_badges_vertical_small" -> R.layout.view_category_item_badge_vertical_small
        "grid_game:categories_menu_badges_vertical_big" -> R.layout.view_category_item_badge_vertical_big
        else -> R.layout.view_category_item_layout_6
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.title.text = category.name

        // Styling is skipped entirely without a style. Without a gradient, the "button:category"
        // entry must exist, because it is dereferenced with !!.
        itemStyle?.run {
            val buttonStyle = getStyleByKey("button:category")

            holder.title.applyButtonStyle(buttonStyle)

            if (gradientStyle != null) {
                val gradientElementStyle = Style(itemStyle)
                gradientElementStyle.styleGradient = itemStyle.gradientStyle

                val normalDrawable =
                    createGradientDrawable(holder.itemView.context, gradientElementStyle, false)

                holder.itemView.background = normalDrawable
            } else {
                holder.itemView.setButtonBackgroundColor(buttonStyle!!, false)
            }
        }

        holder.itemView.setOnClickListener {
            listener.onCategoryClicked(category)
        }

        if (adjustTextSize) {
            // Measured only on the first bind; this works because every tile has the same width.
            if (adjustedTextSize == 0f) {
                val titlePaint = holder.title.paint
                adjustedTextSize = calculateTextSize(
                    titlePaint,
                    (holder.itemView.layoutParams.width - holder.itemView.context.resources.getDimensionPixelSize(
                        R.dimen.category_title_horizontal_padding
                    )).toFloat(),
                    longestTitle
                )
            }
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, adjustedTextSize)
        }
    }

    /**
     * Scales the paint's current size by available width over the measured text width, and never
     * enlarges it. Example: maxWidth 200 with text measuring 250 at 40px gives 0.8 × 40 = 32px.
     * Text measuring 100 would give 80px, so 40px is kept.
     */
    private fun calculateTextSize(paint: TextPaint, maxWidth: Float, text: String?): Float {
        val requiredTextSize = maxWidth / paint.measureText(text)
        val oldTextSize = paint.textSize

        return (requiredTextSize * oldTextSize).let {
            if (it < oldTextSize) {
                it
            } else {
                oldTextSize
            }
        }
    }

    /**
     * The big badge style has no case of its own and takes the standard width.
     */
    private fun calculateItemWidth(view: View, parent: ViewGroup) =
        when (styleId) {
            "grid_game:categories_menu_layout_6" -> calculateItemWidthStandard(view, parent)
            "grid_game:categories_menu_badges_vertical_small" -> calculateItemWidthSmall(
                view,
                parent
            )
            else -> calculateItemWidthStandard(view, parent)
        }

    /**
     * Example: parent 1080 with 4 categories and a layout width of 200 plus margins of 10 and 10
     * gives viewWidth 220. Then max(270, 220) = 270, minus 20 gives 250.
     */
    private fun calculateItemWidthStandard(view: View, parent: ViewGroup): Int {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        val viewWidth =
            layoutParams.width + layoutParams.leftMargin + layoutParams.rightMargin

        // each item takes at least an equal share of the parent's width, margins included
        return Math.max(parent.measuredWidth / categories.size, viewWidth) - layoutParams.leftMargin - layoutParams.rightMargin
    }

    /**
     * Example with the integer resource at 4 and a parent of 1080: 3 categories give max(360, 270)
     * = 360. With 10 categories the result is max(108, 270) = 270, so about four show and the rest
     * scroll. Margins are not subtracted here.
     */
    private fun calculateItemWidthSmall(view: View, parent: ViewGroup): Int {
        val minNumberOfItemsVisible =
            view.resources.getInteger(R.integer.categories_menu_badges_vertical_small_number_of_items)

        return Math.max(
            parent.measuredWidth / categories.size,
            parent.measuredWidth / minNumberOfItemsVisible
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Every item layout must contain both ids; a missing view makes the cast throw.
         */
        internal val title = itemView.findViewById<View>(R.id.categoryTitle) as TextView
        internal val icon = itemView.findViewById<View>(R.id.categoryIcon) as ImageView

        /**
         * The TextView textSize property is set in sp, unlike the pixel size used in
         * onBindViewHolder.
         */
        constructor(itemView: View, textSize: Float) : this(itemView) {
            title.textSize = textSize
        }
    }
}
