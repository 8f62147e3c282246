/*
 * Draws a TextView's text as a glyph outline path, filling it with a solid color or a linear
 * gradient and then drawing an inner stroke over it. setParams stores the fill and stroke settings
 * and asks for a redraw. Each onDraw builds the path from the current text and baseline, then
 * calls drawFill before drawStroke so the stroke lies on top of the fill. Both steps reuse the
 * view's own paint, resetting its style, width and shader every time.
 */
package com.bralevo.unified.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable.Orientation
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bralevo.unified.utils.extentions.parseColor

internal class GradientStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * A non-null colors array takes precedence over the single color of the same kind, for both
     * fill and stroke.
     */
    private var fillColors: IntArray? = null
    private var fillColor: Int? = null
    private var strokeColors: IntArray? = null
    private var strokeColor: Int? = null
    private var strokeWidth: Float = 0f

    /**
     * When set, a positions array must match the length of its colors array, as LinearGradient
     * requires; null spreads the colors evenly.
     */
    private var fillPositions: FloatArray? = null
    private var gradientOrientation: Orientation = Orientation.TOP_BOTTOM
    private var strokeGradientOrientation: Orientation = Orientation.TOP_BOTTOM
    private var strokePositions: FloatArray? = null

    /**
     * Maps the orientation to endpoints spanning the view's current size, so it only gives a
     * useful result after layout; e.g. a 200x50 view with TL_BR runs from (0,0) to (200,50), and
     * CLAMP extends the edge colors beyond those points.
     */
    private fun createGradientShader(
        gradientOrientation: Orientation,
        gradientColors: IntArray,
        gradientPositions: FloatArray?
    ): Shader {
        val (startX, startY, endX, endY) = when (gradientOrientation) {
            Orientation.LEFT_RIGHT -> listOf(0f, 0f, width.toFloat(), 0f)
            Orientation.RIGHT_LEFT -> listOf(width.toFloat(), 0f, 0f, 0f)
            Orientation.TOP_BOTTOM -> listOf(0f, 0f, 0f, height.toFloat())
            Orientation.BOTTOM_TOP -> listOf(0f, height.toFloat(), 0f, 0f)
            Orientation.TL_BR -> listOf(0f, 0f, width.toFloat(), height.toFloat())
            Orientation.BR_TL -> listOf(width.toFloat(), height.toFloat(), 0f, 0f)
            Orientation.TR_BL -> listOf(width.toFloat(), 0f, 0f, height.toFloat())
            Orientation.BL_TR -> listOf(0f, height.toFloat(), width.toFloat(), 0f)
        }

        return LinearGradient(
            startX,
            startY,
            endX,
            endY,
            gradientColors,
            gradientPositions,
            Shader.TileMode.CLAMP
        )
    }

    private fun drawFill(canvas: Canvas, path: Path) {
        // Without any fill set, only the stroke is drawn when there is one; otherwise the default color fills the text
        if (fillColors == null && fillColor.isNullOrTransparentColor() && strokeWidth > 0f && (strokeColors != null || strokeColor != null)) return
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f
        if (fillColors != null) {
            paint.shader = createGradientShader(gradientOrientation, fillColors!!, fillPositions)
        } else {
            // The shader is cleared because a gradient left on the paint would override the solid
            // color.
            paint.shader = null
            paint.color = fillColor ?: parseColor(DEFAULT_COLOR)
        }
        canvas.drawPath(path, paint)
    }

    private fun drawStroke(canvas: Canvas, path: Path) {
        if ((strokeWidth <= 0f) || (strokeColors == null && strokeColor.isNullOrTransparentColor())) return
        canvas.save()
        // Clipped to the glyphs, so only the inner half of the doubled stroke is visible
        canvas.clipPath(path)
        paint.style = Paint.Style.STROKE
        // The stroke is centred on the path and clipping hides its outer half, so doubling keeps
        // the visible width equal to strokeWidth; e.g. 4f becomes a paint width of 8f, showing 4
        // pixels inside each glyph edge.
        paint.strokeWidth = strokeWidth * 2
        if (strokeColors != null) {
            paint.shader = createGradientShader(
                strokeGradientOrientation,
                strokeColors!!,
                strokePositions
            )
        } else {
            paint.shader = null
            // Cannot be null here, since the early return above covers the case where strokeColors
            // and strokeColor are both null.
            paint.color = strokeColor!!
        }
        canvas.drawPath(path, paint)
        // Restoring removes the glyph clip so later drawing on this canvas is not confined to the
        // text.
        canvas.restore()
    }

    private fun Int?.isNullOrTransparentColor(): Boolean = this == null || this == Color.TRANSPARENT

    /**
     * super.onDraw is not called, so text appears only through this path, placed horizontally by
     * the left padding alone.
     */
    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        val startX = paddingLeft.toFloat()
        val startY = baseline.toFloat()
        val textPath = Path()
        paint.getTextPath(text, 0, text.length, startX, startY, textPath)
        drawFill(canvas, textPath)
        drawStroke(canvas, textPath)
    }

    /**
     * Every omitted argument resets its setting to the default, so each call replaces the whole
     * configuration rather than changing part of it.
     */
    fun setParams(
        fillColor: Int? = null,
        strokeColor: Int? = null,
        fillColors: IntArray? = null,
        fillPositions: FloatArray? = null,
        textGradientOrientation: Orientation = Orientation.TOP_BOTTOM,
        strokeWidth: Float = 0f,
        strokeColors: IntArray? = null,
        strokePositions: FloatArray? = null,
        strokeGradientOrientation: Orientation = Orientation.TOP_BOTTOM
    ) {
        this.fillColor = fillColor
        this.fillColors = fillColors
        this.fillPositions = fillPositions
        this.gradientOrientation = textGradientOrientation
        this.strokeWidth = strokeWidth
        this.strokeColor = strokeColor
        this.strokeColors = strokeColors
        this.strokePositions = strokePositions
        this.strokeGradientOrientation = strokeGradientOrientation
        invalidate()
        requestLayout()
    }

    companion object {
        private const val DEFAULT_COLOR = "#ffffffff"
    }
}
