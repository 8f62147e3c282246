/*
 * Shows one info banner at a time inside MainWebViewActivity and decides between competing
 * BannerFeature requests through a shared BannerQueue. Callers use requestToBeAddedOrUpdated and
 * requestToBeRemoved. Based on priority comparisons with the queue head, these either show a
 * feature now, park it with didEnterTimeoutQueue, or refresh it in place. Removing the head hides
 * the banner, optionally after a completed-state fade and hold, and only then pops the head and
 * shows the next queued feature. Every view write is posted through runOnUiThread, so requests
 * need not come from the UI thread.
 */
package com.zennetix.sportsdk.utils

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.repository.data.toColor
import java.util.Timer
import java.util.TimerTask

class InfoBannerHandler(context: Context) {

    /**
     * Any Context other than a MainWebViewActivity makes construction fail with a
     * ClassCastException.
     */
    val activity = context as MainWebViewActivity
    private val activityConfig = activity.config
    /**
     * Lazy, so the activity binding is read on first use rather than while the handler is being
     * constructed.
     */
    private val parentView by lazy { activity.binding.infoBannerParent }
    private val view by lazy { activity.binding.infoBanner }

    /**
     * Guard for addView and updateView: they draw only when the feature matches the head of
     * bannerQueue by isTheSameFeatureAs.
     */
    private fun checkThatFeatureIsFirstForSafety(feature: BannerFeature): Boolean {
        val firstInQueue = bannerQueue.first()
        return feature.isTheSameFeatureAs(firstInQueue)
    }

    /**
     * On an empty queue the feature is queued, drawn and accepted. Otherwise a higher-priority
     * feature is queued and drawn, and the displaced head is told it is waiting. A lower-priority
     * feature is only queued as waiting. The same feature just refreshes text and style. A feature
     * matching none of these comparisons is ignored.
     */
    fun requestToBeAddedOrUpdated(feature: BannerFeature) {
        if (bannerQueue.isEmpty()) {
            bannerQueue.addFeatureToQueue(feature)
            addView(feature)
            feature.requestAccepted()
        } else {
            val firstInQueue = bannerQueue.first()
            if (feature.hasHigherPriorityThen(firstInQueue)) {
                bannerQueue.addFeatureToQueue(feature)
                addView(feature)
                firstInQueue.didEnterTimeoutQueue()
                feature.requestAccepted()
            } else if (feature.hasLowerPriorityThen(firstInQueue)) {
                bannerQueue.addFeatureToQueue(feature)
                feature.didEnterTimeoutQueue()
            } else if (feature.isTheSameFeatureAs(firstInQueue)) {
                updateView(feature)
            }
        }
    }

    fun requestToBeRemoved(
        feature: BannerFeature,
        needToShowCompletedState: Boolean = false,
    ) {
        if (bannerQueue.isEmpty()) return
        // For the displayed feature, dequeuing and promotion of the next one wait in the callback
        // until hiding finishes, so the head keeps referring to it during any animation.
        if (feature == bannerQueue.first()) {
            removeView(needToShowCompletedState, feature.bannerConfig) {
                bannerQueue.removeFeatureFromQueue(feature)
                feature.removedFromQueue()
                startNewFeatureIfQueueIsNotEmpty()
            }
        } else {
            // A feature that is not displayed is dropped without touching the view.
            bannerQueue.removeFeatureFromQueue(feature)
            feature.removedFromQueue()
        }
    }

    private fun startNewFeatureIfQueueIsNotEmpty() {
        if (bannerQueue.isEmpty()) return
        val nextInLine = bannerQueue.first()
        addView(nextInLine)
        // The promoted feature resumes with continueAfterTimeout rather than requestAccepted,
        // matching the didEnterTimeoutQueue notice it received when it was parked.
        nextInLine.continueAfterTimeout()
    }

    private fun addView(feature: BannerFeature) {
        if (!checkThatFeatureIsFirstForSafety(feature)) return

        val bannerConfig = feature.bannerConfig
        activity.runOnUiThread {
            view.infoBannerText.typeface = bannerConfig.typeface
            // Text and background colors come from the activity style's white and black entries
            // when present, else from the R.color.white and R.color.black resources.
            view.infoBannerText.setTextColor(
                activityConfig?.style?.colors?.white?.toColor() ?: ContextCompat.getColor(
                    view.rootView.context,
                    R.color.white
                )
            )
            view.infoBannerText.setBackgroundColor(
                activityConfig?.style?.colors?.black?.toColor() ?: ContextCompat.getColor(
                    view.rootView.context,
                    R.color.black
                )
            )
            view.infoBannerText.text = bannerConfig.text
            parentView.visibility = View.VISIBLE
        }
    }

    /**
     * Applies the same styling as addView but leaves parentView visibility unchanged, so an update
     * never reveals a hidden banner.
     */
    private fun updateView(feature: BannerFeature) {
        if (!checkThatFeatureIsFirstForSafety(feature)) return

        val bannerConfig = feature.bannerConfig
        activity.runOnUiThread {
            view.infoBannerText.typeface = bannerConfig.typeface
            view.infoBannerText.setTextColor(
                activityConfig?.style?.colors?.white?.toColor() ?: ContextCompat.getColor(
                    view.rootView.context,
                    R.color.white
                )
            )
            view.infoBannerText.setBackgroundColor(
                activityConfig?.style?.colors?.black?.toColor() ?: ContextCompat.getColor(
                    view.rootView.context,
                    R.color.black
                )
            )
            view.infoBannerText.text = bannerConfig.text
        }
    }

    /**
     * Fades the text background from its current color to the bgColor resource, or to Color.GREEN,
     * over 500 ms, then sets the text and runs function. Example: with bgColor null and text null,
     * it ends on green showing the done string.
     */
    private fun animateToComplete(
        bgColor: Int?,
        text: String?,
        function: (() -> Unit)? = null
    ) {
        val infoBannerText = view.infoBannerText
        val endColor = if (bgColor != null) getColor(bgColor) else Color.GREEN
        val textValue = text ?: activity.resources.getString(R.string.done)
        val animator = ObjectAnimator.ofObject(
            infoBannerText,
            "backgroundColor",
            ArgbEvaluator(),
            getBackgroundColor(infoBannerText),
            endColor
        )
        animator.duration = 500
        animator.repeatCount = 0
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                infoBannerText.text = textValue
                function?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

    private fun getBackgroundColor(view: View): Int {
        // A missing or non-ColorDrawable background yields 0, so the fade starts from transparent
        // black.
        return (view.background as? ColorDrawable)?.color ?: 0
    }

    private fun getColor(@ColorRes colorResId: Int): Int {
        return activity.getColor(colorResId)
    }

    private fun removeView(
        needToShowCompletedState: Boolean = false,
        config: BannerConfig,
        function: (() -> Unit)? = null
    ) {
        activity.runOnUiThread {
            // The completed path runs a 500 ms fade, then a 3000 ms hold on a Timer thread, then
            // hides the banner and runs the callback back on the UI thread. Removal therefore
            // finishes about 3.5 s after the request.
            if (needToShowCompletedState) {
                animateToComplete(config.backgroundColor, config.text) {
                    // Keep the completed state visible for a moment before hiding the banner
                    val time = Timer()
                    time.schedule(object : TimerTask() {
                        override fun run() {
                            // Cancelling after this single run lets the Timer's background thread
                            // end.
                            time.cancel()
                            activity.runOnUiThread {
                                parentView.visibility = View.GONE
                                function?.invoke()
                            }
                        }
                    }, 3000)
                }
            } else {
                parentView.visibility = View.GONE
                function?.invoke()
            }
        }
    }

    companion object {
        /**
         * Shared by every InfoBannerHandler instance, so queued features persist across handlers.
         */
        var bannerQueue = BannerQueue()
    }
}
