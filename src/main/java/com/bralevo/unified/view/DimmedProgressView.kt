/*
 * Draws a progress bar over a dimmed rounded background. The whole view is filled with a rounded
 * rectangle, and a bar of fixed height runs along its bottom edge, with its width proportional to
 * progress out of 100. Setting progress triggers a redraw, and applyStyle can replace the bar
 * colour and the corner radius, which onDraw reads on the next draw.
 */
package com.bralevo.unified.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.R

class DimmedProgressView : View {

    private val paintBackground: Paint = Paint(0)
    private val paintProgress: Paint = Paint(0)
    private var progressHeight: Int = 0
    private var cornerRadius: Float = 0f
    var progress = 0
        set(value) {
            // Clamps to 0..100 so the bar never goes past either edge: 150 becomes 100 and -5
            // becomes 0.
            field = when {
                value < 0 -> 0
                value > 100 -> 100
                else -> value
            }
            invalidate()
        }

    /**
     * onDraw overwrites all four edges before each use, so the values computed here do not affect
     * what is drawn.
     */
    private val rectProgress: RectF = RectF(
        left.toFloat(),
        (bottom - this.progressHeight).toFloat(),
        (right - ((100 - this.progress) * width / 100f)),
        bottom.toFloat()
    )

    private var rectBackground: RectF? = null

    /**
     * A null style keeps the current colour and radius. The radius is converted from dp to pixels
     * and is used only for the rounded background; the bar is drawn as a plain rectangle.
     */
    fun applyStyle(style: Style?) {
        if (style == null) return
        paintProgress.color = Color.parseColor(style.progressColor)
        cornerRadius = AndroidUtils.dpToPixels(context, style.cornerRadius!!).toFloat()
    }

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Background rect is allocated once and refreshed from the view's local bounds on every
        // draw.
        if (rectBackground == null) rectBackground = RectF()
        rectBackground!!.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rectBackground!!, cornerRadius, cornerRadius, paintBackground)
        rectProgress.left = 0f
        rectProgress.top = (height - progressHeight).toFloat()
        // Right edge is trimmed by the missing percentage of width, e.g. width 200, progress 25
        // gives width - 150.
        rectProgress.right = (width - ((100 - this.progress) * width / 100f))
        rectProgress.bottom = height.toFloat()
        canvas.drawRect(rectProgress, paintProgress)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)

    init {
        paintBackground.color = Color.parseColor("#AA000000")
        paintProgress.color = Color.parseColor("#FFFFFF")

        progressHeight = resources.getDimension(R.dimen.phone_6dp_h).toInt()
    }

}
