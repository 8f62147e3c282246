/*
 * A progress view that clamps its value to 0–100 and, unless indeterminate, draws the number
 * followed by a percent sign around the middle of the view.
 */
package com.bralevo.unified.view

import android.content.Context
import android.util.AttributeSet
import kotlin.math.max
import kotlin.math.min

class ProgressView : AbstractProgressView {

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?) : super(context)

    override var progress: Int = 0
        set(value) {
            // Clamps both ways, so 150 becomes 100 and -5 becomes 0.
            field = max(min(value, 100), 0)
            invalidate()
        }

    override fun drawProgress(canvas: android.graphics.Canvas) {
        if (!isIndeterminate) {
            val value = progress.toString()

            val rectDigit = android.graphics.Rect()
            val rectPercent = android.graphics.Rect()
            textPaintDigits.getTextBounds(value, 0, value.length, rectDigit)
            textPaintPercent.getTextBounds(" %", 0, 1, rectPercent)

            val xDigitPos: Float = width / 2f
            // The digit baseline drops by half the digit height so the glyphs straddle the
            // vertical middle; the percent sign starts half the digit width right of centre, with
            // the middle as its baseline.
            val yDigitPos: Float = height / 2 + rectDigit.height() / 2f

            val xPercentPos: Float = width / 2 + rectDigit.width() / 2f
            val yPercentPos: Float = height / 2f

            canvas.drawText(value, xDigitPos, yDigitPos, textPaintDigits)
            canvas.drawText(" %", xPercentPos, yPercentPos, textPaintPercent)
        }
    }
}
