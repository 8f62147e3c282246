/*
 * Sets up the activity's ViewPager2 for code-driven paging and moves it between pages with a
 * custom timed animation. The pager and its inner RecyclerView are looked up lazily on first use
 * and shared by every method. configurePager turns off swiping and view reuse and installs the
 * zoom transformer. setCurrentItemSmooth suspends while an animator scrolls the inner RecyclerView
 * pixel by pixel, then snaps the pager to the target item.
 */
package com.bralevo.unified.multiple.gamescroll.ui.utils

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bralevo.unified.html.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GameScrollViewPagerWrapper(private val fragmentActivity: FragmentActivity) {

    companion object {
        const val OFFSCREEN_EMPTY_PAGE_PRELOAD = 7
        private const val VIEW_PAGER_SCROLL_ANIMATION_TIME = 400L
    }

    private val pager: ViewPager2 by lazy {
        fragmentActivity.findViewById(R.id.pager)
    }
    private val pagerRecycler: RecyclerView by lazy {
        // The pager's first child is its internal RecyclerView; the cast throws if it is anything
        // else.
        pager[0] as RecyclerView
    }

    fun configurePager() {
        pager.run {
            visibility = View.VISIBLE
            clipToPadding = false
            clipChildren = false
            // Swipes are ignored, so pages change only through calls from code.
            isUserInputEnabled = false
            offscreenPageLimit = OFFSCREEN_EMPTY_PAGE_PRELOAD

            setPageTransformer(ZoomOutPageTransformer())

            // Disable view caching and recycling for the pager pages
            pagerRecycler.run {
                setItemViewCacheSize(0)
                recycledViewPool.setMaxRecycledViews(0, 0)
            }
        }
    }

    fun onConfigurationChanged() {
        // Scrolls the inner list back to the current item, because a configuration change can
        // leave it out of line with currentItem.
        pagerRecycler.scrollToPosition(pager.currentItem)
    }

    suspend fun setCurrentItemSmooth(
        position: Int,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        pageSize: Int = pager.width - pager.paddingLeft - pager.paddingRight
    ) {
        suspendCoroutine {
            // Example: pageSize 1000, current item 55, target 57 gives 2000 px; a target behind
            // the current item gives a negative distance.
            val pxToDrag: Int = pageSize * (position - pager.currentItem)
            val animator = ValueAnimator.ofInt(0, pxToDrag)
            var previousValue = 0
            val recyclerView = pager.getChildAt(0) as? RecyclerView

            animator.addUpdateListener {
                val currentValue = it.animatedValue as Int
                // Scrolls only by the change since the last frame, so the frames add up to
                // pxToDrag: values 0, 300, 800 scroll by 300 and then 500.
                val currentPxToDrag = (currentValue - previousValue).toFloat()
                recyclerView?.scrollBy(currentPxToDrag.toInt(), 0)
                previousValue = currentValue
            }

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Snaps without animation so that currentItem matches the page the scroll
                    // ended on.
                    pager.setCurrentItem(position, false)
                    // Waits for the next frame so the transform is reapplied after the snap's
                    // layout.
                    pager.post {
                        pager.requestTransform()
                    }
                    it.resume(Unit)
                }

                // A cancelled animation resumes the caller without setting the item, leaving the
                // pager wherever the scroll stopped.
                override fun onAnimationCancel(animation: Animator) {
                    it.resume(Unit)
                }

                override fun onAnimationStart(animation: Animator) {}
            })
            animator.interpolator = interpolator
            animator.setDuration(VIEW_PAGER_SCROLL_ANIMATION_TIME)
            animator.start()
        }
    }
}
