/*
 * Layers a DimmedProgressView with an image drawn over its centre and builds both children lazily.
 * Construction and every setVisibility call go through init, which creates the children only once
 * and only while the view is visible; until then progress and style are just stored and are pushed
 * to the children when init runs. After that, setting progress or style forwards it at once, and a
 * new style reloads the overlay image.
 */
package com.bralevo.unified.view

import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.ImageHandlerContainer

class ProgressViewWithAnimation : RelativeLayout {
    private var progressView: DimmedProgressView? = null
    private var animationView = ImageView(context)
    private var isInitialized = false
    private var style: Style? = null
    private val paint = Paint(0)
    var progress = 0
        set(progress) {
            field = progress
            if (isInitialized)
                progressView?.progress = progress
        }

    constructor(context: Context) : super(context) {
        init()
        paint.color = resources.getColor(R.color.dimmed_gameitem_progress_color)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        paint.color = resources.getColor(R.color.dimmed_gameitem_progress_color)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
        paint.color = resources.getColor(R.color.dimmed_gameitem_progress_color)
    }

    private fun init() {

        if (visibility == View.VISIBLE && !isInitialized) {
            // image
            val width = resources.getDimension(com.bralevo.unified.commons.R.dimen.phone_42dp_h).toInt()
            val height = resources.getDimension(com.bralevo.unified.commons.R.dimen.phone_42dp_h).toInt()
            val params = LayoutParams(width, height)
            params.addRule(CENTER_IN_PARENT)
            animationView.layoutParams = params
            updateAnimationController()

            // progress view
            progressView = DimmedProgressView(context)
            val params1 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            progressView?.layoutParams = params1

            // Added before the image so the image is drawn on top of the progress view.
            addView(progressView)

            addView(animationView)

            isInitialized = true
            progressView?.progress = progress
            progressView?.applyStyle(style)
        }
    }

    fun applyStyle(style: Style?) {
        this.style = style
        if (isInitialized) {
            progressView?.applyStyle(style)
            updateAnimationController()
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Making a hidden view visible is what builds the children when it was constructed while
        // not visible.
        init()
    }

    private fun updateAnimationController() {
        // Does nothing without a style or image URL; otherwise the URL is resolved through
        // ImageHandlerContainer and loaded into the overlay image.
        style?.progressAnimationUmageUrl?.let {
            GlideImageProvider().apply {
                setImageURI(animationView, Uri.parse(ImageHandlerContainer.instance?.resolveImageUrlNoDpi(it).toString()))
            }
        }
    }
}
