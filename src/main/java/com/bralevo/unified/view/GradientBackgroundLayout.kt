/*
 * Relative layout that paints its own background from resource arrays as soon as it is
 * constructed. A single color gives a solid fill, several colors give a vertical gradient, and an
 * empty color array falls back to a center-cropped splash drawable.
 */
package com.bralevo.unified.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.bralevo.unified.R
import com.bralevo.unified.utils.CenterCropDrawable

open class GradientBackgroundLayout : RelativeLayout {

    constructor(context: Context) : super(context) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        inflate()
    }

    private fun getColors(): IntArray {
        return resources.getIntArray(R.array.loading_view_bg_colors)
    }

    /**
     * Positions are stored as whole percentages, so 25 becomes 0.25. The result must have the same
     * length as the colors array, or LinearGradient rejects it.
     */
    private fun getPositions(): FloatArray {
        val ints = resources.getIntArray(R.array.loading_view_bg_positions)
        val floats = FloatArray(ints.size)

        for (i in floats.indices) {
            floats[i] = ints[i] / 100f
        }

        return floats
    }

    private fun inflate() {
        val colors = getColors()
        val positions = getPositions()

        if (colors.size == 1) {
            setBackgroundColor(colors[0])
        } else if (colors.size > 1) {
            setGradient(colors, positions)
        } else {
            val drawable = resources.getDrawable(R.drawable.splash_screen_root_background)
            background = CenterCropDrawable(drawable)
        }
    }

    /**
     * The shader factory rebuilds the gradient on every resize, so it always spans from the top to
     * the current height, whatever the width.
     */
    fun setGradient(colors: IntArray, positions: FloatArray) {
        val gradient = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader {
                return LinearGradient(0f, 0f, 0f, height.toFloat(), colors, positions, Shader.TileMode.REPEAT)
            }
        }
        val paintDrawable = PaintDrawable()
        paintDrawable.shape = RectShape()
        paintDrawable.shaderFactory = gradient
        background = paintDrawable
    }
}
