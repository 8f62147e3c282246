/*
 * A circular progress view that paints an inner circle, a thick background ring and a progress
 * arc, then draws a play image, centered text or subclass content in the middle. Geometry, paints
 * and the play bitmap are built lazily by init(), which onDraw runs whenever isInitialized is
 * false. Layout changes, layout-param changes, style changes and color changes clear that flag so
 * the next frame rebuilds everything. applyStyle loads a play image on the IO dispatcher inside
 * uiScope and parks it in pendingBitmap until init adopts it. Cancelling the scope's children
 * before each new load and on detach drops in-flight loads.
 */
package com.bralevo.unified.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.getNewUiScope
import com.bralevo.unified.utils.extentions.ImageHandlerContainer

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * init derives every rect from width alone, so the drawing is square, with side equal to width
 * minus twice the largest padding; height only shifts the inner circle's center and the text
 * baseline.
 */
abstract class AbstractProgressView : View {
    companion object {
        const val LOG_TAG: String = "ProgressView"
        // indeterminate progress settings:
        const val INDETERMINATE_SEGMENT: Int = 150 // visual segment in degrees
        /**
         * The start angle advances 360 * 1.5 = 540 degrees per second, which is one and a half
         * turns.
         */
        const val INDETERMINATE_SPEED: Float = 1.5f // decrease this value to make progress slower
    }

    /**
     * This is reset on every isIndeterminate assignment, so the spinning arc restarts from angle 0
     * at each toggle.
     */
    private var indeterminateStartTime: Long = 0
    /**
     * The largest single padding is applied to all sides so the circle stays centered when
     * paddings differ.
     */
    private var maxPadding: Int = 0
    /**
     * This is the dirty flag. While it is false, onDraw reruns init before drawing, and only the
     * end of init sets it back to true.
     */
    private var isInitialized: Boolean = false

    private var border: Float = 6f
    private var radius: Float = 0f
    /**
     * init resets this to a dimension value, then drawText shrinks it until the text fits the
     * inner circle's width.
     */
    private var textSizeInternal: Float = 0f
    private var textColor: Int = 0
    /**
     * When true, onDraw shows the play bitmap instead of text or progress, and the arc uses the
     * inactive color. Assigning it does not invalidate by itself.
     */
    var pausedInternal: Boolean = false

    // circle background
    private var innerCircleRadius: Float = 0f
    private var innerCircleColor: Int = 0
    private var outerDiscColor: Int = 0
    private var progressColor: Int = 0
    private var progressInactiveColor: Int = 0
    private val innerCircleRect: RectF = RectF()
    private val outerDiscRect: RectF = RectF()
    private val progressRect: RectF = RectF()

    // progress
    open var progress: Int = 0

    var drawText: Boolean = false
    /**
     * When true, onDraw takes the text branch even without text, so drawProgress is skipped, and
     * the center stays empty if text is empty.
     */
    var disableDigitProgress: Boolean = false
    var isIndeterminate: Boolean = false
        set(value) {
            indeterminateStartTime = System.currentTimeMillis()
            field = value
        }
    private val innerCirclePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val outerDiscPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressInactivePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val textPaintDigits: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var textSizeDigits: Float = 20f
    val textPaintPercent: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var textSizePercent: Float = 20f
    /**
     * This holds the last string passed to drawText. init replays it so the size fitting runs
     * again against the new geometry.
     */
    var text: String = ""

    val bitmapPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var playBitmap: Bitmap? = null
    /**
     * This holds the result of the latest applyStyle image load. It may be null, and init adopts
     * it as playBitmap.
     */
    private var pendingBitmap: Bitmap? = null
    var bitmapRectSrc: Rect? = null
    var bitmapRectDest: Rect? = null
    /**
     * These are the text bounds at the fitted size. onDraw uses their height to center the text
     * vertically.
     */
    val boundText: Rect = Rect()

    // scope job to control all child coroutines
    private val uiScope: CoroutineScope = getNewUiScope()

    /* Region constructors */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context?) : super(context) {

    }

    /* Region overridden methods */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // New bounds make the cached rects and stroke widths stale, so the next onDraw reruns
        // init.
        isInitialized = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // These are default colors. applyStyle or setCircleBackgroundColor may replace them later.
        innerCircleColor = context.getColor(com.bralevo.middle.R.color.inner_circle_color)
        outerDiscColor = context.getColor(com.bralevo.middle.R.color.circle_background_color)
        progressColor = context.getColor(com.bralevo.middle.R.color.progress_color)
        progressInactiveColor = context.getColor(com.bralevo.middle.R.color.progress__inactive_color)
        textColor  = context.getColor(com.bralevo.middle.R.color.text_color)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)

        isInitialized = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Pending image loads are cancelled so no result is written back after the view leaves the
        // window.
        checkPlayBitmapSubscription()
    }
    /* EndRegion overridden methods */

    private fun getMaxPadding(): Int {
        // For paddings of 4, 8, 2 and 6 this returns 8.
        return maxOf(paddingBottom, paddingTop, paddingLeft, paddingRight)
    }

    /**
     * Draws progress on canvas
     * called in onDraw after circle have been drawn
     */
    abstract fun drawProgress(canvas: Canvas)

    /**
     * Apply style (may reset colors and the play image).
     */
    fun applyStyle(style: Style?) {
        // A null style changes nothing. Each non-empty color string replaces one color and marks
        // geometry dirty, and Color.parseColor throws IllegalArgumentException for strings it
        // cannot parse.
        if (style != null) {
            style.progressOuterCircleColor?.let {
                if (!TextUtils.isEmpty(it)) {
                    outerDiscColor =  Color.parseColor(it)
                    isInitialized = false
                }
            }
            style.progressInnerCircleColor?.let {
                if (!TextUtils.isEmpty(it)) {
                    innerCircleColor = Color.parseColor(it)
                    isInitialized = false
                }
            }
            style.progressActiveColor?.let {
                if (!TextUtils.isEmpty(it)) {
                    progressColor = Color.parseColor(it)
                    isInitialized = false
                }
            }
            style.progressInactiveColor?.let {
                if (!TextUtils.isEmpty(it)) {
                    progressInactiveColor = Color.parseColor(it)
                    isInitialized = false
                }
            }
            style.textColor?.let {
                if (!TextUtils.isEmpty(it)) {
                    textColor = Color.parseColor(it)
                    isInitialized = false
                }
            }
            style.progressPlayImageUrl?.let { progressPlayImageUrl ->
                if (!TextUtils.isEmpty(progressPlayImageUrl)) {
                    // Any earlier load is cancelled first, so only the latest URL's result lands
                    // in pendingBitmap.
                    checkPlayBitmapSubscription()
                    uiScope.launch(EmptyCoroutineContext) {
                        try {
                            pendingBitmap = withContext(Dispatchers.IO + Job()) {
                                // This yields null when ImageHandlerContainer has no instance, and
                                // init then falls back to the bundled drawable.
                                ImageHandlerContainer.instance?.getBitmap(context, progressPlayImageUrl)
                            }
                            // Marking the view dirty makes the next frame recycle the old play
                            // bitmap and adopt the pending one.
                            isInitialized = false
                            invalidate()
                        } catch (ex: Throwable) {
                            // A cancellation is rewrapped with a message naming the class at stack
                            // frame index 2. Every error is only logged and never rethrown.
                            val error = if (ex is CancellationException) {
                                CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, ex)
                            } else {
                                ex
                            }
                            Logger.e(LOG_TAG, error.message)
                        }
                    }
                }
            }
        }
    }

    fun checkPlayBitmapSubscription() {
        // This is called before each new image load and on detach.
        uiScope.cancelChildren() // cancel all children of uiScope
    }

    fun drawCircle(canvas: Canvas) {
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            innerCircleRadius,
            innerCirclePaint
        )
        canvas.drawArc(outerDiscRect, 0f, 360f, false, outerDiscPaint)

        if (isIndeterminate) {
            // After 2000 ms this gives 2000 * 540 / 1000 = 1080 degrees, and drawArc accepts
            // angles beyond 360.
            val start = ((System.currentTimeMillis() - indeterminateStartTime) * (360 * INDETERMINATE_SPEED) / 1000).toInt()
            canvas.drawArc(progressRect, start.toFloat(), INDETERMINATE_SEGMENT.toFloat(), false, progressPaint)
            // Invalidating inside the draw pass schedules another frame, which keeps the spinner
            // animating while indeterminate.
            invalidate()
        }else {
            // The arc starts at 12 o'clock (-90 degrees) and sweeps clockwise.
            canvas.drawArc(
                progressRect, -90f, (360 * progress / 100).toFloat(), false,
                if (pausedInternal) progressInactivePaint else progressPaint
            )
        }
    }

    fun drawText(text: String) {
        this.text = text
        // An empty string turns text drawing off, and onDraw then falls through to drawProgress
        // unless paused or disableDigitProgress is set.
        drawText = text.isNotEmpty()

        if (drawText) {
            val maxWidth = innerCircleRect.width()
            // Before the first init the inner rect is empty, so fitting is deferred; init calls
            // drawText(text) again once geometry exists.
            if (maxWidth <= 0) {
                return
            }

            textPaintDigits.textSize = textSizeInternal
            textPaintDigits.getTextBounds(this.text, 0, this.text.length, boundText)
            // The size shrinks one pixel per pass until the text fits. For example, an inner width
            // of 100 with text measuring 120 steps the size down repeatedly. The size only grows
            // back when init resets it.
            while (maxWidth < boundText.width()) {
                textSizeInternal -= 1f
                textPaintDigits.textSize = textSizeInternal
                textPaintDigits.getTextBounds(this.text, 0, this.text.length, boundText)
            }
        }

        invalidate()
    }

    /**
     * Apply new circle background color
     */
    fun setCircleBackgroundColor(color: Int) {
        innerCircleColor = color
        outerDiscColor = color
        // No invalidate happens here, so the new color appears on the next redraw.
        isInitialized = false
    }

    fun init() {
        val value = TypedValue().also {
            // This reads the float thickness multiplier from a dimen resource, resolving
            // references.
            resources.getValue(R.dimen.progress_view_thickness_multiplier, it, true)
        }.float

        textSizeInternal = resources.getDimensionPixelSize(com.bralevo.unified.commons.R.dimen.phone_10dp_h).toFloat()

        maxPadding = getMaxPadding()
        // For width 200 and padding 10, radius = 90. A multiplier of 0.05 then gives border = 4.5
        // and an inner radius of 90 - 18 = 72.
        radius = width / 2f - maxPadding
        border = radius * value
        innerCircleRadius = radius - border * 4
        innerCircleRect.set(
            maxPadding + border * 4,
            maxPadding + border * 4,
            width - maxPadding - border * 4,
            width - maxPadding - border * 4
        )
        // The ring rect is inset by 1.5 borders, so the outer disc's 3-border stroke spans from
        // the padding edge to 3 borders in, leaving a one-border gap before the inner circle at 4
        // borders.
        outerDiscRect.set(
            maxPadding + border * 1.5f,
            maxPadding + border * 1.5f,
            width - maxPadding - border * 1.5f,
            width - maxPadding - border * 1.5f
        )
        // The progress arc shares the ring's centerline but uses a 1-border stroke, so it sits
        // inside the wider background ring.
        progressRect.set(
            maxPadding + border * 1.5f,
            maxPadding + border * 1.5f,
            width - maxPadding - border * 1.5f,
            width - maxPadding - border * 1.5f
        )

        innerCirclePaint.color = innerCircleColor

        with(progressPaint) {
            color = progressColor
            strokeWidth = border
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }

        with(progressInactivePaint) {
            color = progressInactiveColor
            strokeWidth = border
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }

        with(outerDiscPaint) {
            color = outerDiscColor
            strokeWidth = border * 3
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }

        with(textPaintDigits) {
            textAlign = Paint.Align.CENTER
            color = textColor
            // This size is overridden by textSizeInternal in drawText and onDraw.
            textSize = width / 4f
        }
        textSizeDigits = width / 4f

        with(textPaintPercent) {
            textAlign = Paint.Align.LEFT
            color = textColor
            textSize = textSizeDigits / 2
        }
        textSizePercent = textSizeDigits / 2

        // play bitmap initialization
        playBitmap?.run {
            // The old bitmap is recycled unless it is the same object as pendingBitmap, which is
            // about to be reused.
            if (!isRecycled && playBitmap != pendingBitmap) {
                recycle()
            }
        }

        // With no pending image, the bundled drawable is decoded again on every init.
        playBitmap = pendingBitmap ?: BitmapFactory.decodeResource(resources, com.bralevo.middle.R.drawable.play_download)

        bitmapRectSrc = Rect(0, 0, playBitmap!!.width, playBitmap!!.height)
        // This defines a centered square whose side is a quarter of width. For width 200: 200 *
        // 0.25 = 50, halved to 25, giving a rect from 75 to 125.
        val dstLeft = width / 2 - (width * 0.25).toInt() / 2
        val dstTop = width / 2 - (width * 0.25).toInt() / 2
        val dstRight = width / 2 + (width * 0.25).toInt() / 2
        val dstBottom = width / 2 + (width * 0.25).toInt() / 2
        bitmapRectDest = Rect(dstLeft, dstTop, dstRight, dstBottom)

        // The flag is set before drawText, so the invalidate it triggers draws with the new
        // geometry instead of re-initializing.
        isInitialized = true

        drawText(text)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!isInitialized) {
            // Initialization waits until the draw pass because width is only known after layout.
            init()
        }

        drawCircle(canvas)

        if (pausedInternal) {
            // init always runs before this, so playBitmap is set here. A recycled bitmap is simply
            // skipped.
            playBitmap!!.let {
                if (!it.isRecycled)
                bitmapRectDest?.let { bitmapRectDest ->
                    canvas.drawBitmap(it, bitmapRectSrc, bitmapRectDest, bitmapPaint)
                }
            }
        } else if (drawText || disableDigitProgress) {
            if (text.isNotEmpty()) {
                textPaintDigits.textSize = textSizeInternal
                // The baseline is placed at half the height plus half the measured text height,
                // which roughly centers the glyphs vertically.
                canvas.drawText(text, width / 2f, height / 2 + (boundText.height() / 2f), textPaintDigits)
            }
        } else {
            // The subclass supplies the center content when neither the paused image nor text
            // applies.
            drawProgress(canvas)
        }
    }
}
