package com.bralevo.unified.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children

class EqualHorizontalLinearLayout : LinearLayout {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    private val allChildMeasureWidth: Int
        get() {
            var totalWidth = 0
            for (view in allViews) {
                totalWidth += view.measuredWidth
                val layoutParams = view.layoutParams
                totalWidth += (layoutParams as? MarginLayoutParams)?.marginEnd ?: 0
                val params = view.layoutParams
                totalWidth += (params as? MarginLayoutParams)?.marginStart ?: 0
            }
            return paddingStart + totalWidth + paddingEnd
        }

    fun calculateChildWidth(view: View, widthMeasureSpec: Int): Int {
        // A child no wider than its minimum keeps the minimum and skips the sharing rule.
        if (view.measuredWidth <= view.minimumWidth) {
            return view.minimumWidth
        }
        val parentWidth = getParentMeasuredWidth(widthMeasureSpec)
        val childWidth: Int =
            //if even the widest child fits into the average share, use its width
            if (allViews.last().measuredWidth <= parentWidth / allViews.size) {
                allViews.last().measuredWidth
            } else {
                //otherwise share avg space
                val layoutParams = view.layoutParams
                (parentWidth - paddingStart - paddingEnd) / allViews.size -
                        ((layoutParams as? MarginLayoutParams)?.marginStart ?: 0)
            }
        // The shared width is never allowed below the child's own minimum, even if the row then
        // overflows.
        if (childWidth < view.minimumWidth) {
            return view.minimumWidth
        }
        return childWidth
    }

    fun getFromMeasureSpeckHeight(heightMeasureSpec: Int): Int {
        // An exact nonzero height wins; an exact zero falls through to the children's heights.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
            && MeasureSpec.getSize(heightMeasureSpec) != 0
        ) {
            return MeasureSpec.getSize(heightMeasureSpec)
        }

        //find most high child
        var maxHeight = 0
        for (child in children) {
            if (child.measuredHeight > maxHeight) {
                maxHeight = child.measuredHeight
            }
        }
        //no child has a measured height yet
        //use min height
        return if (maxHeight != 0) {
            maxHeight + paddingTop + paddingBottom
        } else {
            // Reached only when no child is measured yet, so the tallest minimumHeight sizes the
            // row instead.
            for (child in children) {
                if (child.minimumHeight > maxHeight) {
                    maxHeight = child.minimumHeight
                }
            }
            maxHeight + paddingTop + paddingBottom
        }
    }

    fun getParentMeasuredWidth(widthMeasureSpec: Int): Int {
        //if not MeasureSpec.EXACTLY use parent size as width measured
        return if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            (parent as View).measuredWidth
        }
    }

    lateinit var allViews: List<View>
    fun initList(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val visibleViews = children.filter { it.visibility == View.VISIBLE }
        //in case we have too less space for views init view height with minimum height
        //because of this first call measureChild because we need method calculateChildWidth in this step to know real view width first
        visibleViews.forEach {
            measureChild(
                it,
                MeasureSpec.makeMeasureSpec(
                    getParentMeasuredWidth(widthMeasureSpec),
                    MeasureSpec.AT_MOST
                ), heightMeasureSpec
            )
        }
        //order visible views from smallest to biggest for calculateChildWidth
        allViews =
            children.filter { it.visibility == View.VISIBLE }.sortedBy { it.measuredWidth }.toMutableList()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Must run first: calculateChildWidth and allChildMeasureWidth read allViews, which is
        // uninitialized before this.
        initList(widthMeasureSpec, heightMeasureSpec)

        //in case parent width is 0 skip measuring children
        if (getParentMeasuredWidth(widthMeasureSpec) != 0) {
            //measure children
            children
                .filter { it.visibility == View.VISIBLE }
                .forEach {
                    val heightSize = MeasureSpec.getSize(heightMeasureSpec)
                    // Children may be shorter than the offered height but never taller.
                    val newHeightSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST)
                    val width = calculateChildWidth(it, widthMeasureSpec)
                    val newWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    it.measure(newWidthSpec, newHeightSpec)
                }
        }


        val finalMeasuredWidthSpec = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)//take exact size from spec
            else -> allChildMeasureWidth //or total all children measured
        }

        //set calculated values
        setMeasuredDimension(finalMeasuredWidthSpec, getFromMeasureSpeckHeight(heightMeasureSpec))
    }
}
