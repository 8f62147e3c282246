package com.bralevo.unified.game.gameswheel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.bralevo.unified.game.gameswheel.view.adapter.WheelAdapter
import com.bralevo.unified.game.gameswheel.view.transformer.WheelItemTransformer

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

/**
 * Half a wheel of round items, turned by dragging: the wheel's centre lies on the view's [LEFT] or
 * [RIGHT] edge, the item nearest [selectionAngle] is the selected one, a tap on an item reports it.
 */
open class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnWheelItemClickListener {
        fun onWheelItemClick(parent: WheelView, position: Int, selected: Boolean)
    }

    interface OnWheelItemSelectListener {
        fun onWheelItemSelected(parent: WheelView, drawable: Drawable?, position: Int)
    }

    interface OnWheelItemVisibilityChangeListener {
        fun onItemVisibilityChange(adapter: WheelAdapter, position: Int, visible: Boolean)
    }

    /** Where one item stands: its circle, its angle from [selectionAngle] in degrees, and that angle in item steps. */
    class ItemState {
        val bounds = Circle()
        var angleFromSelection = 0f
        var relativePosition = 0f
        var visible = false
    }

    var adapter: WheelAdapter? = null
        set(value) {
            field = value
            itemStates = List(value?.count ?: 0) { ItemState() }
            selectedPosition = -1
            updateItems()
        }

    var position: Int = RIGHT
        set(value) {
            field = value
            updateItems()
        }

    var selectionAngle: Float = 180f
        set(value) {
            field = value
            updateItems()
        }

    private var itemStates: List<ItemState> = emptyList()
    private var selectedPosition = -1
    private var rotationAngle = 0f
    private var wheelWidth = 0
    private val wheel = Circle()
    private val itemBounds = Rect()
    private var itemTransformer: WheelItemTransformer? = null
    private var onItemClickListener: OnWheelItemClickListener? = null
    private var onItemSelectListener: OnWheelItemSelectListener? = null
    private var onItemVisibilityChangeListener: OnWheelItemVisibilityChangeListener? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var lastTouchAngle = 0f
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    private val itemAngle: Float
        get() = 360f / maxOf(itemStates.size, MIN_ITEM_SLOTS)

    fun setWheelWidth(wheelWidth: Int) {
        this.wheelWidth = wheelWidth
        updateItems()
    }

    fun setWheelItemTransformer(transformer: WheelItemTransformer) {
        itemTransformer = transformer
        invalidate()
    }

    fun setOnWheelItemClickListener(listener: OnWheelItemClickListener) {
        onItemClickListener = listener
    }

    fun setOnWheelItemSelectedListener(listener: OnWheelItemSelectListener) {
        onItemSelectListener = listener
    }

    fun setOnWheelItemVisibilityChangeListener(listener: OnWheelItemVisibilityChangeListener) {
        onItemVisibilityChangeListener = listener
    }

    /** Turns the wheel so that the item at [position] stands at [selectionAngle]. */
    fun setSelected(position: Int) {
        rotationAngle = -position * itemAngle
        updateItems()
    }

    fun invalidateWheelItemDrawable(position: Int) {
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateItems()
    }

    private fun updateItems() {
        wheel.centerX = if (position == LEFT) 0f else width.toFloat()
        wheel.centerY = height / 2f
        wheel.radius = height / 2f
        val itemRadius = wheelWidth / 2f
        val ringRadius = wheel.radius - itemRadius
        var nearest = -1
        itemStates.forEachIndexed { index, state ->
            val angle = selectionAngle + rotationAngle + index * itemAngle
            state.angleFromSelection = Circle.clamp180(angle - selectionAngle)
            state.relativePosition = state.angleFromSelection / itemAngle
            val radians = Math.toRadians(angle.toDouble())
            state.bounds.centerX = wheel.centerX + ringRadius * cos(radians).toFloat()
            state.bounds.centerY = wheel.centerY - ringRadius * sin(radians).toFloat()
            state.bounds.radius = itemRadius
            if (nearest < 0 || abs(state.angleFromSelection) < abs(itemStates[nearest].angleFromSelection)) nearest = index
            val visible = abs(state.angleFromSelection) <= VISIBLE_ANGLE
            if (visible != state.visible) {
                state.visible = visible
                adapter?.let { onItemVisibilityChangeListener?.onItemVisibilityChange(it, index, visible) }
            }
        }
        if (nearest != selectedPosition) {
            selectedPosition = nearest
            if (nearest >= 0) onItemSelectListener?.onWheelItemSelected(this, adapter?.getDrawable(nearest), nearest)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val adapter = adapter ?: return
        itemStates.forEachIndexed { index, state ->
            if (!state.visible) return@forEachIndexed
            val drawable = adapter.getDrawable(index) ?: return@forEachIndexed
            itemTransformer?.transform(state, itemBounds) ?: itemBounds.set(state.bounds.boundingRect)
            drawable.bounds = itemBounds
            drawable.draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                dragging = false
                lastTouchAngle = wheel.angleToDegrees(event.x, event.y)
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && hypot(event.x - downX, event.y - downY) > touchSlop) dragging = true
                if (dragging) {
                    val angle = wheel.angleToDegrees(event.x, event.y)
                    val maxTurn = (itemStates.size - 1).coerceAtLeast(0) * itemAngle
                    rotationAngle = (rotationAngle + Circle.shortestAngle(angle, lastTouchAngle)).coerceIn(-maxTurn, 0f)
                    lastTouchAngle = angle
                    updateItems()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    // Snaps the nearest item to the selection angle.
                    setSelected(selectedPosition.coerceAtLeast(0))
                } else {
                    val index = itemStates.indexOfFirst { it.visible && it.bounds.contains(event.x, event.y) }
                    if (index >= 0) {
                        onItemClickListener?.onWheelItemClick(this, index, index == selectedPosition)
                        if (index != selectedPosition) setSelected(index)
                    }
                    performClick()
                }
            }
            MotionEvent.ACTION_CANCEL -> if (dragging) setSelected(selectedPosition.coerceAtLeast(0))
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    companion object {
        const val LEFT = 0
        const val RIGHT = 1

        /** The wheel is drawn with at least this many item slots, so few items stay near the selection. */
        private const val MIN_ITEM_SLOTS = 12
        private const val VISIBLE_ANGLE = 90f
    }
}
