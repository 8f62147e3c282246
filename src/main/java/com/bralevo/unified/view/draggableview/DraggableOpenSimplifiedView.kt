/*
 * A button that the user can drag inside its parent and tap. After layout it applies a config
 * style and places itself from a preference holding "x;y" fractions of the parent's right and
 * bottom edges; with none saved it derives a start position from the style, saves it and bounces.
 * Dragging follows the finger by an offset taken on press, a press released without movement
 * reports a click, and a finished drag saves the new fractions.
 */
package com.bralevo.unified.view.draggableview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.zennetix.sportsdk.extensions.dpToPixel
import com.bralevo.unified.commons.utils.AppPreferences
import com.bralevo.unified.utils.extentions.applyBasicStyle

class DraggableOpenSimplifiedView

@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    // Read lazily from the application's middle layer, which requires the application context to
    // be a LobbyApplication.
    private val style by lazy {
        ((context.applicationContext) as LobbyApplication).run {
            middleLayer
                .lobbyRepository
                .commonStyles
                .requireConfigStyle("view_draggable_simplified_casino:draggable_simplified_casino")
        }
    }
    // Finger-to-view offset taken on press, so dragging does not snap the view to the finger.
    private var dx = 0f
    private var dy = 0f
    // Starts at -1 and lets ACTION_UP tell a tap from a drag.
    private var lastAction = -1
    private var actionsListener: DraggableOpenSimplifiedViewActionsListener? = null

    init {
        inflate(context, R.layout.view_draggable_open_simplified, this)
        setOnTouchListener(this)
        // Placement needs the view's size and the parent's bounds, so it runs now only after
        // layout; otherwise it waits for the first layout change.
        if (isLaidOut && !isLayoutRequested) {
            applyStyle()
            applySettings()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    applyStyle()
                    applySettings()
                }
            })
        }
    }

    fun addActionsListener(actionsListener: DraggableOpenSimplifiedViewActionsListener?) {
        this.actionsListener = actionsListener
    }

    private fun animationFirstAppearance() {
        AnimatorSet().apply {
            // Two up-and-back pairs play in sequence, and the set's 200 ms applies to each of the
            // four animators.
            playSequentially(animatorYList() + animatorYList())
            duration = 200
            interpolator = BounceInterpolator()
            start()
        }
    }

    private fun animatorYList(): List<Animator> {
        val from = y
        val to = y - 16.dpToPixel().toFloat()
        return listOf(
            ObjectAnimator.ofFloat(this, "Y", from, to),
            ObjectAnimator.ofFloat(this, "Y", to, from),
        )
    }

    private fun applySettings() {
        val bounds = drawingRect(parent as? ViewGroup)
        val positions = AppPreferences.instance(context).getDraggableOpenSimplifiedViewXYPercent()
        val list: MutableList<Float>
        val needAnimation: Boolean
        // Blank means nothing was saved; a stored "0.25;0.8" becomes [0.25, 0.8].
        if (positions.isNotBlank()) {
            needAnimation = false
            list = positions.split(";").map { it.toFloat() }.toMutableList()
        } else {
            needAnimation = true
            list = mutableListOf()
            list.add(initHorizontalPosition(style, bounds))
            list.add(initVerticalPosition(style, bounds))
            savePosition(list)
        }

        // Fractions scale by the parent's right and bottom edges, so 0.25 of 1080 gives x = 270
        // px.
        x = list[0] * bounds.right
        y = list[1] * bounds.bottom

        if (needAnimation) {
            animationFirstAppearance()
        }
    }

    private fun applyStyle() {
        applyBasicStyle(style = style)
    }

    private fun initHorizontalPosition(style: Style, bounds: Rect): Float {
        return when (from(style.horizontalPosition)) {
            PositionView.START -> horizontalStart(bounds)
            PositionView.END -> horizontalEnd(bounds)
            PositionView.CENTER -> horizontalCenter(bounds)
            // Below one half, pf is added to the start fraction; above one half, it is pulled back
            // by the end fraction's gap from 1. A missing percent gives pf 1, which equals
            // horizontalEnd.
            PositionView.PERCENT -> {
                val pf = (style.horizontalPercent ?: 1f).normalizationPercent()
                if (pf < 0.5) {
                    horizontalStart(bounds) + pf
                } else if (pf > 0.5) {
                    pf - (1 - horizontalEnd(bounds))
                } else {
                    horizontalCenter(bounds)
                }
            }

            else -> horizontalCenter(bounds)
        }
    }

    private fun horizontalCenter(bounds: Rect): Float {
        // For example, bounds 0..1000 and width 200 give (500 - 100) / 1000 = 0.4.
        return ((bounds.right - bounds.left).div(2) - width.div(2)).toFloat().div(bounds.right)
    }

    private fun horizontalEnd(bounds: Rect): Float {
        // Puts the right edge of the box checked in contains, which is height wide around the
        // view's centre, on the parent's edge: right 1000, width 200 and height 100 give 0.85.
        return (bounds.right - width / 2 - height / 2).toFloat().div(bounds.right)
    }

    private fun horizontalStart(bounds: Rect): Float {
        return (bounds.left - width / 2 + height / 2).toFloat().div(bounds.right)
    }

    private fun initVerticalPosition(style: Style, bounds: Rect): Float {
        return when (from(style.verticalPosition)) {
            PositionView.TOP -> verticalTop(bounds)
            PositionView.BOTTOM -> verticalBottom(bounds)
            PositionView.CENTER -> verticalCenter(bounds)
            // A missing vertical percent defaults to 0.5, which lands on verticalCenter.
            PositionView.PERCENT -> {
                val pf = (style.verticalPercent ?: 0.5f).normalizationPercent()
                if (pf < 0.5) {
                    verticalTop(bounds) + pf
                } else if (pf > 0.5) {
                    pf - (1 - verticalBottom(bounds))
                } else {
                    verticalCenter(bounds)
                }
            }

            else -> verticalCenter(bounds)
        }
    }

    private fun verticalCenter(bounds: Rect): Float {
        return ((bounds.bottom - bounds.top).div(2) - height.div(2)).toFloat().div(bounds.bottom)
    }

    private fun verticalBottom(bounds: Rect): Float {
        // Like horizontalEnd, but for the box's bottom, which lies width/2 below the view's
        // centre.
        return (bounds.bottom - width / 2 - height / 2).toFloat().div(bounds.bottom)
    }

    private fun verticalTop(bounds: Rect): Float {
        return (bounds.top + width / 2 - height / 2).toFloat().div(bounds.bottom)
    }

    private fun Float.normalizationPercent(): Float {
        // Clamps to 0..1, so 1.4 becomes 1 and -0.2 becomes 0.
        val percent = maxOf(minOf(this, 1f), 0f)
        return percent
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Down, move and up return true to keep the gesture; other actions return false and leave
        // lastAction unchanged.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dx = v.x - event.rawX
                dy = v.y - event.rawY
                lastAction = MotionEvent.ACTION_DOWN
            }

            MotionEvent.ACTION_MOVE -> {
                val bounds = drawingRect(parent as? ViewGroup)
                val newX = event.rawX + dx
                val newY = event.rawY + dy
                // A move whose box would leave the parent is dropped, not clamped, so the view
                // stays at its last allowed spot.
                if (contains(bounds, v, newX, newY)) {
                    v.x = newX
                    v.y = newY
                }
                lastAction = MotionEvent.ACTION_MOVE
            }

            MotionEvent.ACTION_UP -> {
                // Any ACTION_MOVE, even a rejected one, turns the gesture into a drag with no
                // click.
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    actionsListener?.onClick()
                } else if (lastAction == MotionEvent.ACTION_MOVE) {
                    val bounds = drawingRect(parent as? ViewGroup)
                    val list = mutableListOf<Float>().apply {
                        add(v.x.div(bounds.right))
                        add(v.y.div(bounds.bottom))
                    }
                    savePosition(list)
                }
                lastAction = MotionEvent.ACTION_UP
            }

            else -> {
                return false
            }
        }
        return true
    }

    // Returns an empty rect when the parent is not a ViewGroup.
    private fun drawingRect(parent: ViewGroup?): Rect {
        return Rect().also { rect ->
            parent?.getDrawingRect(rect)
        }
    }

    private fun contains(bounds: Rect, view: View, newX: Float, newY: Float): Boolean {
        // The tested box is height wide and width tall, centred on the view's centre: width 200
        // and height 100 at newX 0 give left 50 and right 150.
        val left = (newX + view.width / 2 - view.height / 2).toInt()
        val top = (newY + view.height / 2 - view.width / 2).toInt()
        val rectF = Rect(
            left,
            top,
            left + view.height,
            top + view.width,
        )
        return bounds.contains(rectF)
    }

    private fun savePosition(list: List<Float>) {
        // Written as "x;y", the form that applySettings splits on ';'.
        AppPreferences.instance(context).setDraggableOpenSimplifiedViewXYPercent(list.joinToString(";"))
    }
}
