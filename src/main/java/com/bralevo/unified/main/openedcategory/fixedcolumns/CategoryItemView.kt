/*
 * Shows one category as a styled title inside a frame. Build it through newInstance: inflation
 * runs onFinishInflate, which caches the title TextView, and only then can update write the
 * category name and apply the Style.
 */
package com.bralevo.unified.main.openedcategory.fixedcolumns

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle

class CategoryItemView : FrameLayout {

    constructor(
        context: Context,
        attr: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attr, defStyleAttr)

    constructor(
        context: Context,
        attr: AttributeSet,
    ) : super(context, attr)

    constructor(
        context: Context,
    ) : super(context)

    private var title: TextView? = null

    companion object {
        /**
         * The cast needs the layout's root element to be CategoryItemView. attachToRoot is false,
         * so the caller attaches the view itself.
         */
        fun newInstance(context: Context, parent: ViewGroup): CategoryItemView {
            return LayoutInflater.from(context)
                .inflate(
                    R.layout.view_category_item_openend_layout_4,
                    parent,
                    false
                ) as CategoryItemView
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        title = findViewById(R.id.categoryTitle)
    }

    fun update(category: Category, style:Style){
        // title is set only in onFinishInflate, so calling update on a view built directly through
        // a constructor throws here.
        title!!.text = category.name
        applyBasicStyle(style)
        title!!.applyStyle(style.getStyleByKey("label:category_title"))
    }
}
