package com.zennetix.sportsdk.login.pattern_login.pattern_view

import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Keeps the pattern being drawn on a [PatternView] and paints it: a line through the selected points
 * and, while the finger is down, a line from the last point to the finger. The owner is asked to
 * redraw whenever the points change state.
 */
internal class PatternRenderer(private val delegate: PatternRendererDelegate) {
    val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }
    var inProgressLine: LineInfo? = null
    val selectedCells = SelectedPatternViewCells()

    fun renderInProgressLine(ev: MotionEvent?, touchedPoint: PatternPoint?) {
        val lastPoint = selectedCells.cells.lastOrNull() ?: touchedPoint ?: return
        inProgressLine = LineInfo(Coordinates(lastPoint.center.x.toFloat(), lastPoint.center.y.toFloat()), getCoordinates(ev))
    }

    /**
     * Adds the touched point; points the line from the last selected point passes over join first,
     * nearest first.
     */
    fun addPointToPattern(touchedPoint: PatternPoint?, gridCells: List<PatternPoint>) {
        if (touchedPoint == null || touchedPoint.isAlreadyInPattern()) return
        selectedCells.cells.lastOrNull()?.let { lastPoint ->
            gridCells.filter { it.isLocatedOnLineBetween(lastPoint.center, touchedPoint.center) }
                .sortedBy { abs(it.center.x - lastPoint.center.x) + abs(it.center.y - lastPoint.center.y) }
                .forEach { selectedCells.add(it) }
        }
        selectedCells.add(touchedPoint)
    }

    fun drawPatternOn(canvas: Canvas) {
        selectedCells.cells.zipWithNext { from, to ->
            canvas.drawLine(from.center.x.toFloat(), from.center.y.toFloat(), to.center.x.toFloat(), to.center.y.toFloat(), linePaint)
        }
        inProgressLine?.let { canvas.drawLine(it.start.x, it.start.y, it.end.x, it.end.y, linePaint) }
    }

    fun highlightPatternAndRender(state: PatternPointState) {
        selectedCells.withNewState(state)
        delegate.patternRendererDelegateShouldDrawPattern()
    }

    fun resetPointsInPatternAndRender() {
        selectedCells.empty()
        inProgressLine = null
        delegate.patternRendererDelegateShouldDrawPattern()
    }
}
