/*
 * Helpers that map a touch to the grid cell under it and do line geometry between Points.
 * getChildAt converts the touch coordinates to a position with pointToPosition and casts the child
 * there. getPatternPointAt then filters that child by touch radius. The Point helpers give slope,
 * a line function and strict between tests.
 */
package com.zennetix.sportsdk.login.pattern_login.pattern_view

import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.widget.GridView

// GENERAL HELPERS
fun View.redrawView() {
    invalidate()
}

/**
 * Null when ev is null, no cell is hit, or the radius check fails. With no radius, any hit cell
 * counts.
 */
fun GridView.getPatternPointAt(ev: MotionEvent?, touchRadius: Int?= null) =
    getChildAt<PatternPoint>(ev)?.run {

        // Gatekeeper Condition: a touch outside the point's radius selects nothing
        touchRadius?.let {
            if (!detectedTouch(ev, it)) return null
        }

        this
    }

/**
 * Off every cell, pointToPosition returns INVALID_POSITION (-1), for which getChildAt returns
 * null.
 */
fun <T : View> GridView.getChildAt(ev: MotionEvent?): T? {
    return ev?.let {
        val viewPosition = pointToPosition(it.x.toInt(), it.y.toInt())
        return getChildAt(viewPosition) as? T
    }
}

/**
 * A null event yields (0, 0).
 */
fun getCoordinates(it: MotionEvent?): Coordinates {
    val touchX = it?.x ?: 0f
    val touchY = it?.y ?: 0f
    return Coordinates(touchX, touchY)
}


// MATH HELPERS (Points Inside)
fun Point.slopeTo(point: Point) =
    ((point.y - y).toFloat() / (point.x - x).toFloat())

fun Point.isHorizontalTo(point: Point) = y == point.y
/**
 * For vertical pairs, slopeTo divides by zero as floats, giving Infinity or NaN instead of
 * throwing.
 */
fun Point.isVerticalTo(point: Point) = x == point.x
/**
 * Bounds are strict and may come in either order. For example, with A.x = 2 and B.x = 8, x = 5 is
 * true and x = 2 is false.
 */
fun Point.isHorizontallyLocatedBetween(pointA: Point, pointB: Point): Boolean {
    val isLeft = pointA.x < x && x < pointB.x
    val isRight = pointB.x < x && x < pointA.x
    return isLeft || isRight
}

/**
 * The same strict test on y, for either order of A and B.
 */
fun Point.isLocatedVerticallyBetween(pointA: Point, pointB: Point): Boolean {
    val isUp = pointB.y < y && y < pointA.y
    val isDown = pointA.y < y && y < pointB.y
    return isUp || isDown
}

/**
 * From (0, 0) to (2, 4), slope is 2 and b is 0, so the returned function maps 3 to 6.
 */
fun Point.straightLineEquationTo(point: Point): (Int) -> Float {
    val slope = slopeTo(point)
    val bValue = y - (slope * x)
    return { x -> slope * x + bValue }
}
