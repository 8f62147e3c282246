/*
 * Draws a horizontal bar of coloured segments inside a rounded clip. Callers set total, colours,
 * corner radius and sections; setSections gives each new index the shared default interpolator and
 * redraws, and changing openPosition redraws too. The clip path is built once, on the first layout
 * pass, from the size and corner radius at that moment, so setCornerRadius takes effect only if
 * called before that pass.
 */
package com.bralevo.unified.view

import com.bralevo.unified.commons.AndroidUtils

/**
 * Displays a progress bar made of several segments drawn one after another.
 * Segment colors are applied via setColors().
 * Each segment's length is sections[i] / total of the view width, scaled by its interpolator at openPosition.
 */

class MultipleProgressView: android.view.View {

    companion object {
        private val DEFAULT_INTERPOLATOR = android.view.animation.AccelerateDecelerateInterpolator()
    }

    private var backgroundColor = 0
    private var colors: IntArray? = null
    private var cornerRadius = 0
    private var total: Long = 0L

    /** Between 0 and 1. */
    var openPosition = 0.0f
        set(value) {
            field = value
            invalidate()
        }

    var alphaCustom = 1f
    private var sections = longArrayOf()

    private val interpolators = android.util.SparseArray<android.view.animation.Interpolator>()
    private val paint = android.graphics.Paint()
    internal var path = android.graphics.Path()

    constructor(context: android.content.Context) : super(context) { init() }
    constructor(context: android.content.Context, attrs: android.util.AttributeSet) : super(context, attrs) { init() }
    constructor(context: android.content.Context, attrs: android.util.AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) { init() }

    private fun init() {
        viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once so the path is added only once; later size changes do not
                // rebuild it.
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                val w = width
                val h = height
                // cornerRadius is kept in dp and converted to pixels here for both radii.
                path.addRoundRect(android.graphics.RectF(0f, 0f, w.toFloat(), h.toFloat()),
                        AndroidUtils.dpToPx(context, cornerRadius).toFloat(),
                        AndroidUtils.dpToPx(context, cornerRadius).toFloat(),
                        android.graphics.Path.Direction.CW
                )
            }
        })
    }

    override fun onDraw(canvas: android.graphics.Canvas) {
        paint.isAntiAlias = true
        // Everything drawn below, background included, is cut to the rounded rectangle.
        canvas.clipPath(path)
        super.onDraw(canvas)

        // Draw background
        paint.color = backgroundColor
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        var x = 0f
        val lenght = sections.size

        for (i in 0 until lenght) {
            val section = sections[i]
            val color = colors!![i]
            val interpolator = interpolators.get(i)
            // Each segment is its share of total times the view width, shrunk by the interpolated
            // openPosition; sections 30 and 70 with total 100 on a 200 px view give 60 and 140 px
            // when fully open, laid end to end from x.
            val width = (section / total.toFloat() * width).toFloat() * interpolator.getInterpolation(openPosition)

            paint.color = color
            // Set after the colour because setting the colour also replaces the alpha; alphaCustom
            // 0.5 gives 127.
            paint.alpha = (alphaCustom * 255).toInt()
            canvas.drawRect(x, 0f, x + width, height.toFloat(), paint)
            x += width
        }
    }

    /**
     * Only records the colour for onDraw; the view's own background is left untouched.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    fun setColors(vararg colors: Int) {
        this.colors = colors
    }

    fun setCornerRadius(cornerRadius: Int) {
        this.cornerRadius = cornerRadius
    }

    fun setTotal(total: Long) {
        this.total = total
    }

    fun setSections(vararg sections: Long) {
        this.sections = sections

        // Fill unspecified interpolators with default one
        val lenght = sections.size
        for (i in 0 until lenght)
            // Indices that already have an interpolator keep it, so a shorter list later leaves
            // extra entries unused.
            if (interpolators.get(i) == null) interpolators.put(i, DEFAULT_INTERPOLATOR)

        invalidate()
    }
}
