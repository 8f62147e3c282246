package com.bralevo.unified.footer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Coordinate layout which helps to calculate offset between some list of elements
 * and application layout element that defines in [setDependency] method
 *
 * This layout calculates offset of footer and error message between c12 list and
 * different from [FooterCoordinatorLayout] contains condition for adjust
 * error message view (touch error message content with footer)
 * @see [setDependency]
 * @see [setDependantChildView]
 */
class FooterWithErrorCoordinatorLayout : FooterCoordinatorLayout {

    /**
     * Footer height recorded at the last adjustment; a different measured height marks the footer
     * as changed.
     */
    var footerHeight = 0

    /**
     * When false and no error view is shown, the footer translation is reset to 0.
     */
    var useOffset = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override fun applyChanges(recycler: RecyclerView): Boolean {
        return super.applyChanges(recycler) || footerChanged(recycler)
    }

    fun footerChanged(recyclerView: RecyclerView): Boolean {
        val footer = getFooterView(recyclerView)
        // Counts as changed only while an error view is present, including when no footer is laid
        // out.
        return (footer == null || (footer.measuredHeight != footerHeight)) &&
        getErrorView(recyclerView)!=null
    }

    fun getErrorView(recyclerView: RecyclerView):View?{
        for (i in 0 until recyclerView.childCount){
            val child = recyclerView.getChildAt(i)
            // Error rows are found by tag, so only children tagged "ERROR_TAG" are resized.
            if(child?.tag == "ERROR_TAG")
                return child
        }
        return null
    }

    override fun needToSetupVerticalMeasurements(recycler: RecyclerView): Boolean {
        return super.needToSetupVerticalMeasurements(recycler) || footerChanged(recycler)
    }

    override fun setupVerticalMeasurements(recycler: RecyclerView, y: Float) {

        val footerView = getFooterView(recycler) ?: return
        val error = getErrorView(recycler)

        if(error==null){
            super.setupVerticalMeasurements(recycler, if(useOffset) y else 0f)
            return
        }
        // top of the footer when it sits at the bottom of the list
        val footerTop = getViewBottomPositionY(recycler) - footerView.measuredHeight

        // set height to error message text view according
        // to the space left from the available

        if( footerTop > (getViewBottomPositionY(error)) || footerChanged(recycler)) {
            // Stretches the error view so its bottom meets the footer top; e.g. footer top 1500,
            // error bottom 1200, height 100 gives 400.
            val paddingBottom = (footerTop - getViewBottomPositionY(error)) + error.measuredHeight
            val layoutParams = error.layoutParams
            layoutParams.height = paddingBottom
            error.layoutParams = layoutParams
        }
        // Stored after resizing so footerChanged stays false until the footer height changes
        // again.
        footerHeight = footerView.measuredHeight
    }
}
