/*
 * A loading overlay that hides in two steps. prepareToHideLoadingView arms a flag, and only after
 * that does hideLoadingView remove the view. Showing clears the flag, so an earlier prepare cannot
 * hide a new show.
 */
package com.bralevo.unified.view

import android.content.Context
import android.util.AttributeSet
import com.bralevo.unified.navigation.VerticalsLoadingViewNavigator

class VerticalsLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LoadingView(context, attrs, defStyleAttr), VerticalsLoadingViewNavigator {

    private var preparedToHide = false

    override fun getPreparedToHideLoadingView(): Boolean = preparedToHide

    override fun setPreparedToHideLoadingView(prepared: Boolean) {
        preparedToHide = prepared
    }

    init {
        progressView.isIndeterminate = true
    }

    override fun showLoadingView() {
        visibility = VISIBLE
        preparedToHide = false
    }

    override fun hideLoadingView() {
        if (preparedToHide) {
            visibility = GONE
            preparedToHide = false
        }
    }

    override fun prepareToHideLoadingView() {
        preparedToHide = true
    }

    /**
     * Hides the view whatever the flag is, and leaves the flag unchanged.
     */
    override fun forceHideLoadingView() {
        visibility = GONE
    }
}
