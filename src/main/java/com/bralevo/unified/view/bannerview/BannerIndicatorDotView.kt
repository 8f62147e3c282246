/*
 * Indicator dot whose background follows its selected state; it is used as a child of the banner
 * indicator row.
 */
package com.bralevo.unified.view.bannerview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bralevo.unified.R

class BannerIndicatorDotView: AppCompatImageView {

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle)

    var baseDrawable: Drawable? = null
    var selectedDrawable: Drawable? = null

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        val background = baseDrawable
        val selectedBackground = selectedDrawable

        // Custom drawables are used only when both are set. If either is null, the bundled
        // selected or plain dot resource is applied instead.
        if (background == null || selectedBackground == null) {
            setBackgroundResource(if (selected) R.drawable.background_dot_selected else R.drawable.background_dot)
            return
        }

        setBackground(if (selected) selectedBackground else background)
    }
}
