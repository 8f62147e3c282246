/*
 * A drawer view slides along translationX between fully shown at 0 and hidden at -maxOffset, where
 * only the image stays visible. Touch handling drives it. Down records the start point. Each move
 * shifts the view by the finger's step and remembers the direction. Up counts as a click if the
 * finger moved under 30 px on both axes; otherwise it animates to the end in the last direction.
 * All movement, whether dragged or animated, passes through setPosition. It clamps the value,
 * updates state and tells the Listener whenever an end is reached. onLayout reapplies the end
 * position once sizes are known.
 */
package com.bralevo.unified.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IntDef
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.bralevo.unified.R
import com.bralevo.unified.ice2017.configure.AppConfigureViewBehaviour

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@CoordinatorLayout.DefaultBehavior(AppConfigureViewBehaviour::class)
class AppConfigureView : LinearLayout {

    companion object {
        const val ANIMATE_DURATION = 150
        const val CLICK_THRESHOLD = 30

        const val STATE_OPENED = 1
        const val STATE_CLOSED = 2
        const val STATE_MOVING = 3

        const val LEFT = 1
        const val RIGHT = 2
    }

    /**
     * Source-retained IntDef annotations only let lint check values passed as state or direction.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(STATE_OPENED, STATE_CLOSED, STATE_MOVING)
    annotation class State

    /**
     * Starts at 0, which matches no constant. Until setState or a first clamp, onLayout leaves the
     * position alone and handleClick treats the view as not closed.
     */
    @State
    internal var state: Int = 0

    private var text: TextView? = null
    private var image: ImageView? = null

    private var startX: Float = 0.toFloat()
    private var startY: Float = 0.toFloat()
    /**
     * Raw X of the last touch event, so each move applies only the step since then.
     */
    internal var previousX: Float = 0.toFloat()

    /**
     * Kept so that a new animation cancels the running one before it starts.
     */
    private var animator: Animator? = null

    private var listener: Listener? = null

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(LEFT, RIGHT)
    annotation class Direction

    /**
     * Stays 0 until the first move event; a swipe with direction 0 does nothing.
     */
    @Direction
    private var direction: Int = 0

    interface Listener {
        fun onClick()

        fun onStateChanged(@State state: Int)
    }

    constructor(context: Context) : super(context) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate()
    }

    /**
     * Needs the inflated image and a laid-out view, for example width 400 minus image 100 gives
     * 300.
     */
    private val maxOffset: Int
        get() = width - image!!.width

    /**
     * With maxOffset 300, -350 clamps to -300 (closed), 20 clamps to 0 (opened) and -120 stays
     * (moving). The listener is notified on every call that hits an end, even repeatedly while
     * dragging past it.
     */
    internal fun setPosition(position: Int) {
        var newPosition = position
        when {
            newPosition <= -maxOffset -> {
                newPosition = -maxOffset
                state = STATE_CLOSED
                notifyStateChanged()
            }
            newPosition >= 0 -> {
                newPosition = 0
                state = STATE_OPENED
                notifyStateChanged()
            }
            else -> state = STATE_MOVING
        }

        ViewCompat.setTranslationX(this, newPosition.toFloat())
    }

    internal fun notifyStateChanged() {
        listener?.onStateChanged(state)
    }

    /**
     * Every animation frame goes through setPosition, so clamping and state changes apply during
     * animations too.
     */
    internal fun animate(duration: Long, vararg ints: Int) {
        animator?.cancel()

        val animator = ValueAnimator.ofInt(*ints)
        animator.addUpdateListener { animation -> setPosition(animation.animatedValue as Int) }
        animator.duration = duration
        animator.interpolator = AccelerateDecelerateInterpolator()
        this.animator = animator
        animator.start()
    }

    internal fun changePosition(change: Int) {
        // The current translation is truncated to an int before the change is added.
        setPosition(ViewCompat.getTranslationX(this).toInt() + change)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //is called when layout bounds are already known
        //unlike onDraw and onMeasure
        super.onLayout(changed, l, t, r, b)

        //set proper position of view
        when (state) {
            // Only settled states are re-snapped, since a layout can change width and therefore
            // maxOffset.
            STATE_CLOSED -> setPosition(-maxOffset)
            STATE_OPENED -> setPosition(0)
        }
    }

    /**
     * In the opened or moving state, or before any state is set, a click is reported rather than
     * opening the view.
     */
    fun handleClick() {
        if (state == STATE_CLOSED) {
            show()
        } else {
            listener?.onClick()
        }
    }

    /**
     * Integer duration scaling again: from -60 with maxOffset 300 gives 60 * 150 / 300 = 30 ms.
     */
    internal fun show() {
        if (state == STATE_OPENED) return

        val initialPosition = ViewCompat.getTranslationX(this).toInt()
        val newPosition = 0
        animate(
                Math.abs((newPosition - initialPosition) * ANIMATE_DURATION / maxOffset).toLong(),
                initialPosition, newPosition)
    }

    internal fun hide() {
        if (state == STATE_CLOSED) return

        val initialPosition = ViewCompat.getTranslationX(this).toInt()
        val newPosition = -maxOffset
        // Duration scales with the remaining distance, so from -150 with maxOffset 300 it gives
        // 150 * 150 / 300 = 75 ms, below the full 150 ms.
        animate(
                Math.abs((newPosition - initialPosition) * ANIMATE_DURATION / maxOffset).toLong(),
                initialPosition, newPosition)
    }

    internal fun inflate() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_app_configure, this)
        text = view.findViewById(R.id.app_configure_view_text)
        image = view.findViewById(R.id.icon)

        setOnTouchListener(touchListener)
    }

    /**
     * Returning true for down is what keeps the later move and up events coming to this listener.
     */
    internal val touchListener = View.OnTouchListener { _, motionEvent ->
        var processed = false

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = motionEvent.rawX
                previousX = startX

                startY = motionEvent.rawY
                processed = true
            }
            MotionEvent.ACTION_UP -> {
                // Compares against the gesture's start point, not the previous event.
                if (isClickAction(startX, motionEvent.rawX, startY, motionEvent.rawY)) {
                    handleClick()
                } else {
                    swipe()
                }
                processed = true
            }
            MotionEvent.ACTION_MOVE -> {
                val diffX = motionEvent.rawX - previousX
                // A zero step counts as LEFT.
                direction = if (diffX > 0) RIGHT else LEFT
                previousX = motionEvent.rawX

                changePosition(diffX.toInt())
                processed = true
            }
            else -> {
            }
        }

        processed
    }

    internal fun swipe() {
        when (direction) {
            LEFT -> hide()
            RIGHT -> show()
        }
    }

    internal fun isClickAction(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
        val differenceX = Math.abs(startX - endX)
        val differenceY = Math.abs(startY - endY)
        // Strictly under 30 on both axes, so a 10 px horizontal and 29 px vertical movement is a
        // click but 30 px is not.
        return differenceX < CLICK_THRESHOLD && differenceY < CLICK_THRESHOLD
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Only stores the value; the view moves at the next layout and the listener is not notified.
     */
    fun setState(@State state: Int) {
        this.state = state
    }
}
