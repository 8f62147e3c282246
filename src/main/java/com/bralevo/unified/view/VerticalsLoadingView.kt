package com.bralevo.unified.view

import android.content.Context
import android.util.AttributeSet
import com.bralevo.unified.navigation.VerticalsLoadingViewNavigator

/**
 * Loading view whose hide only works once it has been armed by prepareToHideLoadingView.
 */
class VerticalsLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LoadingView(context, attrs, defStyleAttr), VerticalsLoadingViewNavigator {

    override var preparedToHideLoadingView = false

    init {
        progressView.isIndeterminate = true
    }

    override fun showLoadingView() {
        visibility = VISIBLE
        // Showing again disarms any earlier prepare, so a stale prepare cannot hide the new load.
        preparedToHideLoadingView = false
    }

    override fun hideLoadingView() {
        // A hide without a preceding prepare is ignored; forceHideLoadingView skips this check.
        if (preparedToHideLoadingView) {
            visibility = GONE
            preparedToHideLoadingView = false
        }
    }

    override fun prepareToHideLoadingView() {
        preparedToHideLoadingView = true
    }

    override fun forceHideLoadingView() {
        visibility = GONE
    }
}
