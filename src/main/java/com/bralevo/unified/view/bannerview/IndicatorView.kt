/*
 * Horizontal row of indicator dots for a banner pager. The dot layout comes from the
 * indicatorDotLayout XML attribute, with a bundled layout as fallback. setBannersCount rebuilds
 * the row with one dot per banner, and setSelected marks one dot and updates the accessibility
 * text. Dots get the style only if setStyle was called before setBannersCount, because existing
 * dots are not restyled.
 */
package com.bralevo.unified.view.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.extentions.applyIndicatorCircleStyle
import com.bralevo.unified.utils.extentions.removeAccessibilityActionClick

class IndicatorView : LinearLayout {

    constructor(context: Context) : super(context) {
        init(null, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, null)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    @LayoutRes private var defaultIndicatorDotLayout: Int = R.layout.banner_indocator_dot
    @LayoutRes private var indicatorDotLayout: Int = defaultIndicatorDotLayout

    private lateinit var inflater: LayoutInflater

    /**
     * Caches the inflater for later dot creation. A null defStyle is passed as 0, so no default
     * style attribute is looked up.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int?) {
        val inflater = LayoutInflater.from(context)
        this.inflater = inflater

        val ta = context
            .obtainStyledAttributes(attrs, R.styleable.IndicatorView, defStyle ?: 0, 0)
        indicatorDotLayout = ta.getResourceId(R.styleable.IndicatorView_indicatorDotLayout, defaultIndicatorDotLayout)
        ta.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        orientation = HORIZONTAL
    }

    public fun setBannersCount(count: Int) {
        removeAllViews()
        for (i in 0 until count) {
            // The root of the inflated layout must be a BannerIndicatorDotView, or the cast
            // throws.
            val view = inflater.inflate(indicatorDotLayout, this, false) as BannerIndicatorDotView
            style?.apply { view.applyIndicatorCircleStyle(this) }
            addView(view)
        }
    }

    /**
     * With 5 dots and position 2, only the third dot is selected and the text is formatted with 3
     * and 5. A position outside the row selects no dot but still updates the text.
     */
    public fun setSelected(position: Int) {
        val count = childCount
        var child: View

        for (i in 0 until count) {
            child = getChildAt(i)
            child.isSelected = i == position
        }
        contentDescription = I18N.get("BANNER_INDICATOR_DESCRIPTION").format(position+1, childCount)
        ViewCompat.setStateDescription(this, I18N.get("BANNER_INDICATOR_DESCRIPTION").format(position+1, childCount))
        removeAccessibilityActionClick()
    }

    private var style: Style? = null

    fun setStyle( newStyle: Style?){
        style = newStyle
    }
}
