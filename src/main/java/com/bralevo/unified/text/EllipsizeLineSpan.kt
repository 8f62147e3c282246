/*
 * Draws a run of text on one line and, when it would pass the right clip edge, cuts it short and
 * adds an ellipsis character. drawBackground reads the canvas clip bounds into layoutLeft and
 * layoutRight. getSize reports their difference, and draw uses layoutRight as the limit. Until a
 * background pass has run, both fields stay 0.
 */
package com.bralevo.unified.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.LineBackgroundSpan
import android.text.style.ReplacementSpan

/**
 * A replacement span that, unlike [ReplacementSpan], always ellipsizes its
 * region, and ends at the right limit of a TextView.
 */
class EllipsizeLineSpan : ReplacementSpan(), LineBackgroundSpan {

    var layoutLeft = 0
    var layoutRight = 0

    override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
    ): Int = layoutRight - layoutLeft

    override fun draw(canvas: Canvas,
                      text: CharSequence?,
                      start: Int,
                      end: Int,
                      x: Float,
                      top: Int,
                      y: Int,
                      bottom: Int,
                      paint: Paint
    ) {
        // Rounding the width up means a fractional overflow still truncates. For example, x=10 and
        // a width of 95.3 give 10+96=106, which is at least layoutRight=100.
        val endTextWidthCeil = Math.ceil(paint.measureText(text, start, end).toDouble())
        if (endTextWidthCeil + x >= layoutRight) {
            val ellipsisWidth = paint.measureText(ELLIPSIS)
            // breakText counts characters from start that fit in the room left after the ellipsis.
            // With layoutRight 100, x 10 and an ellipsis 8 wide, that room is 82 px.
            val fittingCharCount = paint.breakText(text, start, end, true, layoutRight - x - ellipsisWidth, null)
            val subEnd = start + fittingCharCount
            canvas.drawText(text ?: "", start, subEnd, x, y.toFloat(), paint)
            // The ellipsis starts exactly where the kept characters end, measured with the same
            // paint.
            canvas.drawText(ELLIPSIS, x + paint.measureText(text, start, subEnd), y.toFloat(), paint)
        } else {
            canvas.drawText(text ?: "", start, end, x, y.toFloat(), paint)
        }
    }

    override fun drawBackground(c: Canvas,
                                p: Paint,
                                left: Int,
                                right: Int,
                                top: Int,
                                baseline: Int,
                                bottom: Int,
                                text: CharSequence,
                                start: Int,
                                end: Int,
                                lnum: Int
    ) {
        val layoutRect = Rect()
        // The clip bounds of the line's canvas become the limits that getSize and draw use later.
        c.getClipBounds(layoutRect)
        layoutLeft = layoutRect.left
        layoutRight = layoutRect.right
    }

    companion object {
        private const val ELLIPSIS = "\u2026"
    }
}
