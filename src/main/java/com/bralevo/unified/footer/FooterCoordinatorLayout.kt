/*
 * Keeps a list's footer at the bottom edge of the visible area and decides whether the attached
 * app bar may be dragged. Once attached to a window, the layout records the display height and
 * runs a pre-draw listener before every frame; the listener acts only after both setDependency and
 * setDependantChildView have been called. For a RecyclerView whose last laid-out child is a
 * FooterBarLayout, it computes a vertical translation for that child from screen positions and the
 * app bar behavior's offset. For a NestedScrollView, it only updates enableScroll, which the drag
 * callback installed by setDependency reads.
 */
package com.bralevo.unified.footer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.unified.R
import kotlin.math.abs

/**
 * Coordinate layout which helps to calculate offset between some list of elements
 * and application layout element that defines in [setDependency] method
 *
 * @see [setDependency]
 * @see [setDependantChildView]
 */
open class FooterCoordinatorLayout : CoordinatorLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    private val listener = OnPreDrawListener()
    var dependency: AppBarLayout? = null
    var dependantChildView: View? = null

    /**
     * Default behavior, replaced in setDependency when the app bar already has an
     * AppBarLayout.Behavior; its topAndBottomOffset drives the footer translation.
     */
    var dependencyBehavior = AppBarLayout.Behavior()
    /**
     * Display height in pixels, set in onAttachedToWindow; stays 0 until then.
     */
    var screenHeight: Int = 0
    var additionBottomPadding = 0
    /**
     * Read by the app bar drag callback; false until reset runs, then recomputed on each pre-draw
     * for a NestedScrollView.
     */
    var enableScroll = false
    var childViewPrepared = false

    /**
     * Called whenever the dependency or dependant view changes, so dragging is allowed again until
     * the next pre-draw says otherwise.
     */
    private fun reset() {
        childViewPrepared = false
        enableScroll = true
    }

    /**
     * True when the footer bottom is at or above the list bottom, or the footer is already
     * translated. For example, with the footer bottom at 1500 and the list bottom at 1800 on
     * screen, the footer must be shifted.
     */
    open fun applyChanges(recycler: RecyclerView): Boolean {
        val footerView = getFooterView(recycler) ?: return false
        val footerBottom = getViewBottomPositionY(footerView)
        val translateY = footerView.translationY
        // case 1: if list is small, then footer in last item view and until we don't touched it we need to shift footer
        // case 2: we need to set footer bottom to the bottom of list without any scrolling from begin state
        // in both cases footer bottom should be at the bottom of screen without any additional translation
        return footerBottom <= getViewBottomPositionY(recycler)
                || translateY != 0f
    }

    /**
     * @return footer view
     */
    fun getFooterView(recycler: RecyclerView): View? {
        // Last laid-out child, not the last adapter item; null when the list has no children.
        return recycler.getChildAt(recycler.childCount - 1)
    }

    /**
     * Uses screen coordinates, so results are comparable across the list, the footer and
     * screenHeight.
     */
    fun getViewBottomPositionY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1] + view.height
    }

    /**
     * @return first view is [RecyclerView] visible
     */
    private fun isFirstViewVisible(recyclerView: RecyclerView): Boolean {
        // GridLayoutManager extends LinearLayoutManager, so the grid check comes first; any other
        // layout manager yields NO_POSITION and therefore false.
        val firstPosition: Int
        if (GridLayoutManager::class.java.isInstance(recyclerView.layoutManager)) {
            firstPosition = (recyclerView.layoutManager as GridLayoutManager)
                .findFirstCompletelyVisibleItemPosition()
        } else if (GridLayoutManager::class.java.isInstance(recyclerView.layoutManager)) {
            firstPosition = (recyclerView.layoutManager as GridLayoutManager)
                .findFirstVisibleItemPosition()
        } else if (LinearLayoutManager::class.java.isInstance(recyclerView.layoutManager)) {
            firstPosition = (recyclerView.layoutManager as LinearLayoutManager)
                .findFirstCompletelyVisibleItemPosition()
        } else {
            firstPosition = RecyclerView.NO_POSITION
        }
        return firstPosition == 0
    }

    /**
     * @return footer view is completely [RecyclerView] visible
     */
    private fun isFooterFullVisible(recyclerView: RecyclerView): Boolean {
        val position: Int
        // For a grid, the child at the last completely visible position is used when it is a
        // footer; otherwise the last partly visible position is used.
        if (GridLayoutManager::class.java.isInstance(recyclerView.layoutManager)) {
            val layoutManager = (recyclerView.layoutManager as GridLayoutManager)
            val lastCompleteVisibleItemPosition = layoutManager
                .findLastCompletelyVisibleItemPosition()
            if(FooterBarLayout::class.java.isInstance(recyclerView.getChildAt(lastCompleteVisibleItemPosition)))
                position =  lastCompleteVisibleItemPosition
            else
                position = layoutManager.findLastVisibleItemPosition()
        }  else if (LinearLayoutManager::class.java.isInstance(recyclerView.layoutManager)) {
            position = (recyclerView.layoutManager as LinearLayoutManager)
                .findLastCompletelyVisibleItemPosition()
        } else {
            position = RecyclerView.NO_POSITION
        }

        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        return FooterBarLayout::class.java.isInstance(recyclerView.getChildAt(position))
    }

    /**
     * Pre-draw listener of this layout. Before every draw it calls [layoutChildren]
     * for the dependant child view to apply additional changes
     */
    inner class OnPreDrawListener : ViewTreeObserver.OnPreDrawListener {
        /**
         * Returning true lets the frame draw after any translation or scroll flag set here.
         */
        override fun onPreDraw(): Boolean {
            if (dependantChildView != null && dependency != null) {
                when (dependantChildView) {
                    is RecyclerView -> layoutChildren(dependantChildView as RecyclerView)
                    is NestedScrollView -> layoutChildren(
                        dependantChildView as NestedScrollView,
                        dependency!!
                    )
                }
            }
            return true
        }
    }

    fun layoutChildren(nestedScrollView: NestedScrollView, dependency: View) {
        val footerView = nestedScrollView.findViewById<View>(R.id.footer)
        footerView?.let {
            // Dragging is allowed when the footer extends below the display, or when the app bar
            // is fully collapsed (its top equals minus its height). Without a footer view, the
            // flag is left unchanged.
            enableScroll =
                getViewBottomPositionY(footerView) > screenHeight || abs(dependency.top) == dependency.height
        }
    }

    fun layoutChildren(recyclerView: RecyclerView) {
        // Runs only while the first item and the footer are both fully visible, so the footer is
        // moved only when the whole list fits.
        if (needToSetupVerticalMeasurements(recyclerView)) {
            val footerView = getFooterView(recyclerView)
            if (footerView is FooterBarLayout) {
                childViewPrepared = true
                val footerBottom = getViewBottomPositionY(footerView)
                val translateY = footerView.translationY

                // The list bottom does not depend on the footer translation, unlike footerBottom,
                // which includes translateY.
                val listBottom = getViewBottomPositionY(recyclerView) // list bottom without offset
                if (applyChanges(recyclerView)) {
                    // The behavior offset is negative while the app bar is collapsed, so a bar
                    // collapsed by 200 px gives offset 200.
                    val offset = (-dependencyBehavior.topAndBottomOffset).toFloat()
                    // choose between two cases: if list is small (offset = 0) or
                    // if we scrolled user to some position (offset > 0)
                    val y =
                        if (footerBottom - translateY + offset != screenHeight.toFloat()) {
                            Math.max(
                                0.0f,
                                listBottom - (footerBottom + additionBottomPadding - translateY)
                            )
                        } else {
                            offset
                        }
                    setupVerticalMeasurements(recyclerView, y)
                }
            }
        }
    }

    open fun needToSetupVerticalMeasurements(recycler: RecyclerView) =
        isFirstViewVisible(recycler) && isFooterFullVisible(recycler)

    /**
     * Subclasses may override this hook; here it only sets the footer's translationY.
     */
    open fun setupVerticalMeasurements(recycler: RecyclerView, y: Float) {
        val footerView = getFooterView(recycler)
        footerView?.translationY = y
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered here and removed on detach, so pre-draw work happens only while attached.
        viewTreeObserver.addOnPreDrawListener(listener)
        screenHeight =
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnPreDrawListener(listener)
    }

    /**
     * Set view which should depend on [AppBarLayout]
     */
    @JvmName("applyDependantChildView")
    fun setDependantChildView(dependantChildView: View) {
        this.dependantChildView = dependantChildView
        reset()
    }

    /**
     * Sets dependency to calculates scroll state
     */
    @JvmName("applyDependency")
    fun setDependency(dependency: AppBarLayout) {
        this.dependency = dependency
        // The app bar must be a direct child of a CoordinatorLayout for this cast to succeed.
        val lp = dependency.layoutParams as CoordinatorLayout.LayoutParams
        (lp.behavior as AppBarLayout.Behavior?)?.also {
            dependencyBehavior = it
        }
        // Replaces any earlier drag callback on the behavior, so app bar dragging follows
        // enableScroll from then on.
        dependencyBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return enableScroll
            }
        })
        // Writes the behavior back so the default instance takes effect when the params had none.
        lp.behavior = dependencyBehavior
        reset()
    }
}
