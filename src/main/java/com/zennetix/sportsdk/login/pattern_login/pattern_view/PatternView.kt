/*
 * A GridView that fills itself with rowCount × columnCount PatternPoint cells and turns touch
 * gestures into a pattern, handing line drawing and selection to a lazily created PatternRenderer.
 * Down and move events look up the point under the finger, pass it to the renderer and invalidate.
 * An up event drops the in-progress line and validates the pattern through delegate. An invalid
 * pattern switches state to Error, which blocks touches until a delayed reset returns to Regular,
 * while a valid one resets at once. Line colors live in the singleton state objects, so they are
 * shared by every PatternView.
 */
package com.zennetix.sportsdk.login.pattern_login.pattern_view

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.GridView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.repository.data.toColor

/**
 * Grid of pattern points the user draws a pattern across.
 * The drawn pattern is checked through [delegate] when the touch ends.
 * */
class PatternView(context: Context, attributes: AttributeSet):
    GridView(context, attributes),
    PatternRendererDelegate {
    /**
     * Passed as touchRadius to getPatternPointAt on every touch event.
     */
    val pointTouchDetectionRadius = 50
    private var rowCount = 3
    private var columnCount = 3
    /**
     * When null, validatePattern treats every pattern as valid.
     */
    var delegate: PatternValidatorDelegate? = null
    /**
     * Delay in milliseconds before postDelayed clears an error highlight.
     */
    private var errorHighlightDuration: Long = 1000
    /**
     * Built with this view, which implements PatternRendererDelegate. It is first accessed by
     * configureLineThicknessBasedOn during init.
     */
    private val patternRenderer by lazy { PatternRenderer(this) }

    /**
     * Each change recolors the line paint, and Error also pauses touch handling through
     * getDrawingIsPaused.
     */
    private var state: PatternViewState = PatternViewState.Regular
        set(value) {
            field = value
            patternRenderer.linePaint.color = value.loadedColor
        }

    init {
        // Read from until the recycle call below, after which the TypedArray must not be used.
        val styledAttr = context.obtainStyledAttributes(attributes, R.styleable.PatternView)

        // A color from the SDK config wins, and the resource color is used when toColor yields
        // null.
        val linePatternColor: Int? = SDK.config?.style?.colors?.patternColor.toColor()
        val patternColor: Int = linePatternColor ?: ContextCompat.getColor(getContext(), R.color.PatternColor)

        val lineErrorColor: Int? = SDK.config?.style?.colors?.patternErrorColor.toColor()
        val errorColor: Int = lineErrorColor ?: ContextCompat.getColor(getContext(), R.color.PatternErrorColor)
        // Writes into the shared Regular and Error objects, not into this instance.
        setStateColors(patternColor, errorColor)

        configureLineThicknessBasedOn(styledAttr)

        // With no attributes the grid is 3 × 3, so there are 9 cells.
        columnCount = styledAttr.getInteger(R.styleable.PatternView_columnCount, 3)
        rowCount = styledAttr.getInteger(R.styleable.PatternView_rowCount, 3)

        styledAttr.recycle()

        numColumns = columnCount // Must be set before being set to adapter
        // The initial Regular value is assigned without running the custom setter, so the paint
        // color has to be set explicitly here.
        patternRenderer.linePaint.color = state.loadedColor
        // Cells are numbered from 1, and these numbers become the digits of the pin.
        adapter = PatternListAdapter(context, generatePatternViewCellViews())
    }

    /**
     * Precondition: all cells must be attached children, because the child indexes 0 to n-1 are
     * cast straight to PatternPoint.
     */
    private fun getGridCellViews(): List<PatternPoint> =
        (1..getCellCount()).map { i ->
            getChildAt(i - 1) as PatternPoint
        }

    fun generatePatternViewCellViews() =
        (1..getCellCount()).map { patternViewCellPosition ->
            PatternPoint(context, patternViewCellPosition)
        }

     override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // While the error highlight shows, touches are refused until resetDrawnPattern runs.
        if (getDrawingIsPaused()) {
            return false
        }

        // Null when no point is within the radius, yet still passed on so the in-progress line can
        // follow the finger.
        val touchedPoint = getPatternPointAt(ev, pointTouchDetectionRadius)
        when (ev?.action) {
            // Returning true keeps the gesture's later events coming to this view.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // RELATION to CELL LAYER
                patternRenderer.renderInProgressLine(ev, touchedPoint)
                patternRenderer.addPointToPattern(touchedPoint, getGridCellViews())
                redrawView()
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Cleared before validation so only the connected points remain drawn.
                patternRenderer.inProgressLine = null
                validatePattern()
                return true
            }
        }

        // Other actions, such as cancel, are not consumed and leave the selection untouched.
        return false
    }

    // COLORS
    fun setStateColors(lineColor: Int? = null, errorLineColor: Int? = null) {
        // A null argument leaves that color unchanged.
        if (lineColor != null) PatternViewState.Regular.loadedColor = lineColor
        if (errorLineColor != null) PatternViewState.Error.loadedColor = errorLineColor
    }


    fun validatePattern() {
        // Pin built from the selected positions in the order they were touched.
        val enteredPin = patternRenderer.selectedCells.asPin
        val isValid = delegate?.patternValidatorDelegateValidate(enteredPin) ?: true
        // Notifies the delegate first, then highlights, which pauses input for
        // errorHighlightDuration.
        if (!isValid) {
            // INVOLVES UI STUFF
            delegate?.patternValidatorDelegateInvalidPattern()
            highlightDrawnPattern()
        } else if (isValid) {

            // INVOLVES UI STUFF
            delegate?.patternValidatorDelegateValidPattern(enteredPin)

            // INVOLVES UI & Model STUFF
            resetDrawnPattern()
        }
    }

    /**
     * 3 × 3 gives 9 by default.
     */
    private fun getCellCount() = columnCount * rowCount
    private fun getDrawingIsPaused(): Boolean = state == PatternViewState.Error

    // STATE
    sealed class PatternViewState {
        object Regular : PatternViewState() {
            override val defaultColor: Int = 0
            override var loadedColor: Int = 0
        }

        object Error : PatternViewState() {
            override val defaultColor: Int = 0
            override var loadedColor: Int = 0
        }

        abstract val defaultColor: Int

        abstract var loadedColor: Int

        fun lineColor(resources: Resources): Int =
             ResourcesCompat.getColor(resources, defaultColor, null)
    }

    fun configureLineThicknessBasedOn(styledAttr: TypedArray) {
        // Defaults to 5 when the attribute is absent.
        val lineThickness = styledAttr.getInt(R.styleable.PatternView_lineThickness, 5).toFloat()
        patternRenderer.linePaint.strokeWidth = lineThickness
    }

    /**
     * Calling super first makes the pattern line paint over the cells.
     */
    override fun dispatchDraw(canvas: Canvas) { // Subview Must be drawn first
        super.dispatchDraw(canvas)
        patternRenderer.drawPatternOn(canvas)
    }

    fun highlightDrawnPattern() {
        state = PatternViewState.Error
        patternRenderer.highlightPatternAndRender(PatternPointState.ERROR)
        // postDelayed runs the reset on the UI thread after 1000 ms by default, which re-enables
        // touch input.
        this.postDelayed({ resetDrawnPattern() }, errorHighlightDuration)
    }

    /**
     * Renderer callback: invalidating triggers dispatchDraw, which redraws the line.
     */
    override fun patternRendererDelegateShouldDrawPattern() {
        redrawView()
    }

    fun resetDrawnPattern() {
        // Restores the regular line color before the renderer clears the points.
        state = PatternViewState.Regular
        patternRenderer.resetPointsInPatternAndRender()
    }
}
