/*
 * Shows categories as clickable, styled badges in a horizontal RecyclerView. Each item's
 * background comes from one of two paths. If the item style has a gradient, it is used; otherwise
 * a state drawable is tinted with a colour cycled from buttonColors. When the category count suits
 * the screen's smallest width and orientation, onCreateViewHolder widens each item so that all of
 * them share the screen width evenly.
 */
package com.bralevo.unified.main.categories.badges.horizontal

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.main.OnCategoryClickListener
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.createDarkerColor
import com.bralevo.unified.utils.extentions.createGradientDrawable
import com.bralevo.unified.utils.extentions.normalState
import com.bralevo.unified.utils.extentions.pressedState
import com.bralevo.unified.utils.extentions.setViewBorderColor

/**
 * listener receives the bound Category each time its item is tapped.
 */
class CategoriesAdapter(val categories: List<Category>, val itemStyle: Style, val buttonColors: List<Int>, val listener: OnCategoryClickListener) :
    RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val res = holder.itemView.resources
        val category = categories[position]
        holder.itemView.applyBasicStyle(itemStyle)

        holder.title.text = category.name
        holder.title.applyStyle(itemStyle.getStyleByKey("button:category"))
        holder.itemView.setOnClickListener {
            listener.onCategoryClicked(category)
        }

        val gradientStyle = itemStyle.gradientStyle
        // A gradient style takes priority: the item gets the gradient background and the colour
        // tinting below is skipped.
        if (gradientStyle != null) {
            // The gradient is set on a new Style built from itemStyle, not on itemStyle itself,
            // which every item shares.
            val buttonStyleWithGradient = Style(itemStyle)
            buttonStyleWithGradient.styleGradient = gradientStyle
            val drawable = createGradientDrawable(holder.itemView.context, buttonStyleWithGradient, true)
            holder.itemView.background = drawable
            return
        }

        // With no gradient and no colours, the background stays as applyBasicStyle left it.
        val hasInfo = buttonColors.isNotEmpty()
        if (hasInfo) {
            // Colours cycle by position: with three colours, position 4 uses index 1.
            val bgColor = buttonColors[position % buttonColors.size]
            val normalDrawable = res.getDrawable(R.drawable.categories_table_item_background_white)
            val pressedDrawable = res.getDrawable(R.drawable.categories_table_item_background_white)

            // The button:category sub-style is required here; !! throws if it is missing, and only
            // when buttonColors is non-empty.
            itemStyle
                .getStyleByKey("button:category")!!.let { style ->
                    val borderStroke = style.borderColor
                    // With a border colour, OVERLAY blends the colour into the white drawable and
                    // both states get a border of phone_1dp_h in that colour. Without one,
                    // MULTIPLY tints the white drawable directly. The pressed state always uses
                    // the darker variant.
                    if (borderStroke != null){
                        normalDrawable.setColorFilter(bgColor, PorterDuff.Mode.OVERLAY)
                        pressedDrawable.setColorFilter(createDarkerColor(bgColor), PorterDuff.Mode.OVERLAY)
                        setViewBorderColor(normalDrawable, holder.itemView.context,
                            holder.itemView.context.resources.getDimensionPixelOffset(com.bralevo.unified.commons.R.dimen.phone_1dp_h),
                            borderStroke,
                            backgroundStyle = itemStyle)
                        setViewBorderColor(pressedDrawable, holder.itemView.context,
                            holder.itemView.context.resources.getDimensionPixelOffset(com.bralevo.unified.commons.R.dimen.phone_1dp_h),
                            borderStroke,
                            backgroundStyle = itemStyle)

                    } else {
                        normalDrawable.setColorFilter(bgColor, PorterDuff.Mode.MULTIPLY)
                        pressedDrawable.setColorFilter(createDarkerColor(bgColor), PorterDuff.Mode.MULTIPLY)
                    }
                }

            // StateListDrawable uses the first entry whose state matches, so pressed is added
            // before normal.
            val stateListDrawable = StateListDrawable().apply {
                addState(pressedState, pressedDrawable)
                addState(normalState, normalDrawable)
            }

            holder.itemView.background = stateListDrawable
            
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_category_item_layout_7, parent, false)

        val categoriesCount = categories.size
        // rootView.context is cast to Activity, so the parent must be hosted in an Activity.
        if(fitItemsToWidth(rootView.context as Activity, categoriesCount)) {
            val layoutParams = rootView.layoutParams as ViewGroup.MarginLayoutParams
            // Integer arithmetic: width 1080, margins 8 + 8 and 4 categories give (1080 - 16 * 4)
            // / 4 = 254 pixels per item.
            layoutParams.width = ((AndroidUtils.screenWidth - ((layoutParams.leftMargin + layoutParams.rightMargin) * categoriesCount)) / categoriesCount)
            rootView.layoutParams = layoutParams
        }

        return ViewHolder(rootView)
    }

    /**
     * Holds the title and icon views found in the inflated item layout.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val title: TextView = itemView.findViewById(R.id.categoryTitle)
        internal val icon: ImageView = itemView.findViewById(R.id.categoryIcon)
    }

    // Whether the items should share the screen width evenly, depending on screen size and orientation
    fun fitItemsToWidth(activity: Activity, categoriesCount: Int): Boolean {
        // Only exact counts fit. At a smallest width of 720 or more, that is 4 or 5 items. At 600
        // or more, it is 4 in landscape or 3 or 4 in portrait. Below that, it is 3 or 4 in
        // landscape or 2 in portrait. Any other count, including 0, keeps the layout's own width.
        when {
            AndroidUtils.getSmallestWidth(activity) >= 720f -> {
                return categoriesCount == 5 || categoriesCount == 4
            }
            AndroidUtils.getSmallestWidth(activity) >= 600f -> {
                if(AndroidUtils.isLandscape(activity))
                    return categoriesCount == 4
                else
                    return categoriesCount == 3 || categoriesCount == 4
            }
            else -> {
                if(AndroidUtils.isLandscape(activity))
                    return categoriesCount == 3 || categoriesCount == 4
                else
                    return categoriesCount == 2
            }
        }
    }

}
