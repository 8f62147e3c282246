/*
 * Wraps another drawable and scales it uniformly to cover this drawable's bounds, centred, with
 * the overflow clipped. setBounds computes the wrapped drawable's oversized bounds, and draw clips
 * to this drawable's own bounds before drawing it.
 */
package com.bralevo.unified.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

class CenterCropDrawable(private val source: Drawable) : Drawable() {
    override fun draw(canvas: Canvas) {
        canvas.save()
        // Clipping hides the parts of the source that setBounds placed outside these bounds.
        canvas.clipRect(bounds)
        source.draw(canvas)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        source.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        source.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        return source.opacity
    }

    override fun setBounds(bounds: Rect) {
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        val srcSize = RectF(
            0f,
            0f,
            if (source.intrinsicWidth > 0) source.intrinsicWidth.toFloat() else right.toFloat(),
            if (source.intrinsicHeight > 0) source.intrinsicHeight.toFloat() else bottom.toFloat()
        )

        val dstSize = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        val matrix = Matrix().apply { setRectToRect(dstSize, srcSize, Matrix.ScaleToFit.CENTER) }
        // The matrix fits the destination inside the source, and its inverse maps the source onto
        // the destination so that it covers it. For example, a 100×50 source with bounds
        // 0,0,200,200 gives scale 0.25 and destination x 25–75, and the inverse maps the source to
        // −100,0,300,200.
        val inverse = Matrix().also { matrix.invert(it) }
        inverse.mapRect(srcSize)
        source.setBounds(
            Math.round(srcSize.left),
            Math.round(srcSize.top),
            Math.round(srcSize.right),
            Math.round(srcSize.bottom)
        )

        super.setBounds(left, top, right, bottom)
    }
}
