/*
 * A horizontal row that shows an optional one-line text label followed by an optional image loaded
 * from a URL. Setting imageUrl or textLabel re-runs updateView, which reveals whichever child has
 * content and sizes the image according to whether a label is present. Both children start hidden,
 * and the init block builds them before its own first updateView call, so the setters never run
 * against unbuilt children.
 */
package com.bralevo.unified.view.livecomponents

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bralevo.core.ui.R
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle

class LiveComponentView  @JvmOverloads constructor(
    context: Context,
    val style: Style? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Every assignment, even of the same value, calls updateView and so starts a new image load.
     */
    var imageUrl: String = ""
        set(value) {
            field = value
            updateView()
        }

    var textLabel: String = ""
        set(value) {
            field = value
            updateView()
        }

    /**
     * Has no setter, so a new value reaches contentDescription only at the next updateView, which
     * runs when imageUrl or textLabel is set.
     */
    var contentDescriptionText: String = ""

    private val textView: TextView
    private val imageView: ImageView

    init {

        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        // The row's width wraps its content, but its height is fixed to the maximum-height
        // dimension, so content taller than that is clipped by the padding box.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            resources.getDimensionPixelSize(R.dimen.live_component_max_height)
        ).apply {
            bottomMargin = resources.getDimensionPixelSize(R.dimen.live_component_view_margin)
        }
        // The same vertical-padding dimension is used on all four sides.
        setPadding(
            resources.getDimensionPixelSize(R.dimen.live_component_text_vertical_padding),
            resources.getDimensionPixelSize(R.dimen.live_component_text_vertical_padding),
            resources.getDimensionPixelSize(R.dimen.live_component_text_vertical_padding),
            resources.getDimensionPixelSize(R.dimen.live_component_text_vertical_padding)
        )
        applyBasicStyle(style?.viewBackgroundStyle)


        // Horizontal padding only; a long label stays on one line and is cut with an ellipsis at
        // the end.
        textView = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            setPadding(resources.getDimensionPixelSize(R.dimen.live_component_text_vertical_padding),
                0,
                resources.getDimensionPixelSize(R.dimen.live_component_text_vertical_padding),
                0
            )
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            applyStyle(style?.labelTextStyle)
            visibility = View.GONE
        }
        addView(textView)

        // Added after the text view, so in this horizontal row the image sits to the right of the
        // label.
        imageView = ImageView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
            visibility = View.GONE
        }
        addView(imageView)

        // With both strings still at their blank defaults, both children stay hidden here.
        updateView()
    }



    /**
     * Reads all three properties afresh each time; the text view and the image view are each made
     * visible only when their value is not blank.
     */
    fun updateView() {
        contentDescription = contentDescriptionText
        if (textLabel.isNotBlank()) {
            textView.visibility = View.VISIBLE
            textView.text = textLabel
        }

        if (imageUrl.isNotBlank()) {
            imageView.visibility = View.VISIBLE

            // A blank label gives the big image size with no margins; for example, with textLabel
            // "Live" the image takes the smaller size and the image-margin dimension on its top,
            // right and bottom, but never on its left.
            val (imageSizeResId, margin) = if (textLabel.isBlank()) {R.dimen.live_component_big_image_size to 0}
            else {R.dimen.live_component_image_size to resources.getDimensionPixelSize(R.dimen.live_component_image_margin)}

            // This cast holds because init gave the image view a LinearLayout.LayoutParams.
            val layoutParams = imageView.layoutParams as LayoutParams
            layoutParams.width = resources.getDimensionPixelSize(imageSizeResId)
            layoutParams.height = resources.getDimensionPixelSize(imageSizeResId)
            layoutParams.setMargins(0, margin, margin, margin)
            // Reassigning the params makes the new size and margins take effect on the next layout
            // pass.
            imageView.layoutParams = layoutParams

            // A new provider is created on each call.
            GlideImageProvider().setImageURI(imageView, Uri.parse(imageUrl))
        }
    }

}
