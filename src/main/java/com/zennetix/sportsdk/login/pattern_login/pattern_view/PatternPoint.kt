/*
 * Draws one selectable point of a pattern grid and tests touches and lines against its center. The
 * view inflates its layout into itself. On each dispatchDraw it rebuilds the icon as a filled dot
 * plus a ring whose stroke color follows state. Both hit tests compare positions with center,
 * which comes from the view's bounds in its parent.
 */
package com.zennetix.sportsdk.login.pattern_login.pattern_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.extensions.dpToPixel
import com.zennetix.sportsdk.repository.data.toColor

import kotlin.math.abs
import kotlin.math.roundToInt

@Keep
class PatternPoint(context: Context, var position: Int) : RelativeLayout(context) {
    /**
     * Each assignment, even of an unchanged value, stores the field before calling redrawView, so
     * the redraw sees the new state.
     */
    var state = PatternPointState.UNSELECTED
        set(value) {
            field = value
            redrawView()
        }
    val pointIcon: ImageView

    init {
        // attachToRoot is true, so the inflated children join this layout and pointIcon can be
        // found directly on it.
        LayoutInflater.from(context).inflate(R.layout.pattern_point, this, true)
        pointIcon = findViewById<ImageView>(R.id.pointIcon)!!
    }

    fun detectedTouch(event: MotionEvent?, threshold: Int): Boolean {
        val coordinates = getCoordinates(event)
        // The hit area is a square: both axis distances must be within threshold. With center
        // (100, 100) and threshold 20, a touch at (115, 119) hits and one at (121, 100) misses.
        return abs(coordinates.x - center.x) <= threshold && abs(coordinates.y - center.y) <= threshold
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val paint = Paint()
        // The configured color is used when the chain yields non-null, otherwise the resource
        // color.
        paint.color = SDK.config?.style?.colors?.patternColor.toColor() ?: ContextCompat.getColor(context, R.color.PatternColor)

        // An 80dp bitmap with a 5dp-radius dot in its middle becomes the icon background, in the
        // pattern color for every state.
        val bitmap = Bitmap.createBitmap(80f.dpToPixel().toInt(), 80f.dpToPixel().toInt(), Bitmap.Config.ARGB_8888)
        val brush = Canvas(bitmap)
        brush.drawCircle((80f.dpToPixel() / 2), (80f.dpToPixel() / 2), 5f.dpToPixel(), paint)

        pointIcon.background = BitmapDrawable(resources, bitmap)

        // Each state layers a 10dp oval under an 80dp ring with a 3dp stroke, and only the stroke
        // color differs.
        pointIcon.setImageDrawable(
            when (state) {
                PatternPointState.SELECTED -> {
                    val backgroundCircle = GradientDrawable()
                    backgroundCircle.shape = GradientDrawable.OVAL
                    backgroundCircle.setSize(10f.dpToPixel().toInt(), 10f.dpToPixel().toInt())

                    val selectedCircle = GradientDrawable()
                    selectedCircle.shape = GradientDrawable.OVAL
                    selectedCircle.setSize(80f.dpToPixel().toInt(), 80f.dpToPixel().toInt())
                    selectedCircle.setStroke(3f.dpToPixel().toInt(), SDK.config?.style?.colors?.patternColor.toColor() ?: ContextCompat.getColor(context, R.color.PatternColor))
                    LayerDrawable(arrayOf(backgroundCircle, selectedCircle))
                }
                PatternPointState.UNSELECTED -> {
                    val backgroundCircle = GradientDrawable()
                    backgroundCircle.shape = GradientDrawable.OVAL
                    backgroundCircle.setSize(10f.dpToPixel().toInt(), 10f.dpToPixel().toInt())

                    val circle = GradientDrawable()
                    circle.shape = GradientDrawable.OVAL
                    circle.setSize(80f.dpToPixel().toInt(), 80f.dpToPixel().toInt())
                    circle.setStroke(3f.dpToPixel().toInt(), SDK.config?.style?.colors?.transparent.toColor() ?: ContextCompat.getColor(context, R.color.transparent))
                    LayerDrawable(arrayOf(backgroundCircle, circle))
                }
                PatternPointState.ERROR -> {
                    val backgroundCircle = GradientDrawable()
                    backgroundCircle.shape = GradientDrawable.OVAL
                    backgroundCircle.setSize(10f.dpToPixel().toInt(), 10f.dpToPixel().toInt())

                    val errorCircle = GradientDrawable()
                    errorCircle.shape = GradientDrawable.OVAL
                    errorCircle.setSize(80f.dpToPixel().toInt(), 80f.dpToPixel().toInt())
                    errorCircle.setStroke(3f.dpToPixel().toInt(), SDK.config?.style?.colors?.patternErrorColor.toColor() ?: ContextCompat.getColor(context, R.color.PatternErrorColor))
                    LayerDrawable(arrayOf(backgroundCircle, errorCircle))
                }
            }
        )
    }

    /**
     * Midpoint of the bounds in parent coordinates with integer division: left 40 and right 121
     * give x = 81 / 2 + 40 = 80.
     */
    val center: Point
        get() {
            val center = Point()
            center.x = (right - left) / 2 + left
            center.y = (bottom - top) / 2 + top
            return center
        }

    /**
     * Only SELECTED counts, so a point in ERROR state returns false.
     */
    fun isAlreadyInPattern(): Boolean {
        return state == PatternPointState.SELECTED
    }

    /**
     * The vertical case is handled before the equation, since a vertical A–B line has no y-from-x
     * form. In the diagonal case the equation's value at center.x is rounded before the exact
     * comparison, so 149.6 matches a center y of 150.
     */
    fun isLocatedOnLineBetween(pointA: Point, pointB: Point): Boolean {
        if (pointA.isHorizontalTo(pointB)) {
            return center.isHorizontalTo(pointA) && center.isHorizontallyLocatedBetween(pointA, pointB)
        }
        if (pointA.isVerticalTo(pointB)) {
            return center.isVerticalTo(pointA) && center.isLocatedVerticallyBetween(pointA, pointB)
        }
        // Diagonal line: the center must satisfy the line equation and lie inside the bounding box of A and B
        return ((pointA.straightLineEquationTo(pointB)(center.x).toFloat().roundToInt()) == center.y) &&
                (center.isHorizontallyLocatedBetween(pointA, pointB) && center.isLocatedVerticallyBetween(pointA, pointB))
    }
}
