/*
 * Builds a compound button from an inflated layout with a center text view between a left icon and
 * a right icon, styled from a Style object. Construction runs inflate, which reads the size,
 * spacing, text height and gravity attributes and can disable the icons. Callers then call
 * applyButtonStyle, which keeps the first style it receives and applies descriptions, text style,
 * backgrounds and icons, or hides the whole view. Setting the selected toggle reapplies the stored
 * style. Text changes and icon setup both end in checkTextPaddings, which spaces the text from
 * each visible icon.
 */
package com.bralevo.unified.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.lobby.style.toButtonSelectedState
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.extentions.applyRoleDescription
import com.bralevo.unified.utils.extentions.setButtonBackground
import com.bralevo.unified.utils.extentions.setLoadedImage
import com.bralevo.unified.utils.extentions.setStyleToTextViewInButton
import com.bralevo.unified.utils.extentions.setTextViewBgImage

class CustomButtonWithImageView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val defStyleRes: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {
    /**
     * This is the style key for image settings. When that entry is hidden, hideImages is latched
     * to true and nothing here sets it back to false.
     */
    private val STYLE_IMAGE = "view:image"
    private lateinit var textView: TextView
    private lateinit var imageLeft: ImageView
    private lateinit var imageRight: ImageView
    /**
     * These defaults are declared above init, so they are assigned before inflate overwrites them.
     * Initializers placed below init would reset the values that inflate read.
     */
    private var contentGravity: Int = Gravity.CENTER
    /**
     * Changing this takes effect only the next time checkTextPaddings runs.
     */
    var imageTextSpacing: Float = 0f
    private var hideImages: Boolean = false
    private var style: Style? = null
    /**
     * Setting this calls applyButtonStyle with its defaults. The stored style is then used,
     * converted to its selected state when the toggle is true, with selected passed as false.
     */
    var isSelectedToggle: Boolean = false
        set(value) {
            field = value
            applyButtonStyle()
        }

    /**
     * The setter reruns checkTextPaddings so the margins match the current icon visibility.
     */
    var text: String?
        get() = textView.text.toString()
        set(text) {
            textView.text = text
            checkTextPaddings()
        }

    init {
        this.inflate()
        this.gravity = contentGravity
    }

    fun applyButtonStyle(
        forceStyle: Style? = style,
        selected: Boolean = false,
        textSize: Float? = null,
        loadIconCompletable: () -> Unit = {}
    ) {
        // Only the first non-null style is kept. Later calls with another forceStyle don't replace
        // it, so the selected toggle always derives from the first stored style.
        if (style==null) {
            style = forceStyle
        }

        forceStyle?.contentDescription?.let {
            contentDescription = I18N.get(it)
        }
        forceStyle?.roleDescription?.let {
            applyRoleDescription(I18N.get(it))
        }

        val imageParams = forceStyle?.getStyleByKey(STYLE_IMAGE)

        if (imageParams != null && !hideImages) {
            hideImages = imageParams.isHidden
        }

        val currentStyle = style
        // When the toggle is on, the stored style's selected variant replaces forceStyle for
        // everything below. forceStyle then affects only the descriptions and the image-hiding
        // latch.
        val buttonStyle = if (isSelectedToggle && currentStyle != null) {
            currentStyle.toButtonSelectedState()
        } else {
            forceStyle
        }

        // A missing or hidden style makes the view GONE and skips the text, background and icon
        // setup. No code here makes the view visible again.
        if (buttonStyle == null || buttonStyle.isHidden) {
            visibility = View.GONE
            return
        }

        textView.setStyleToTextViewInButton(buttonStyle, dynamicFontCoefficient = textSize)

        // When only the selected image is set, it is used as the normal image. This writes into
        // the style object itself, so the change persists into later calls.
        if (buttonStyle.buttonImage == null && buttonStyle.buttonImageSelected != null) {
            buttonStyle.buttonImage = buttonStyle.buttonImageSelected
        }

        setTextViewBgImage(
            buttonStyle, buttonStyle, selected
        )
        setButtonBackground(buttonStyle, selected)

        setDrawableItems(buttonStyle, loadIconCompletable)
    }

    /**
     * The cast holds because inflate gives the text view LinearLayout params, which extend
     * MarginLayoutParams. Margins are only set here, never cleared. Example: a spacing of 8.6 px
     * becomes an 8 px margin through toInt.
     */
    private fun checkTextPaddings() {
        if (text != null && (text?.isNotEmpty() == true)) {
            if (imageLeft.visibility == VISIBLE) {
                val textParams = textView.layoutParams as MarginLayoutParams
                textParams.leftMargin = imageTextSpacing.toInt()
            }
            if (imageRight.visibility == VISIBLE) {
                val textParams = textView.layoutParams as MarginLayoutParams
                textParams.rightMargin = imageTextSpacing.toInt()
            }
        }
    }

    private fun inflate() {
        // defStyleRes is passed as the style resource, with 0 as the default style attribute.
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomButtonWithImageView,
            0,
            defStyleRes
        )
        val inflater = LayoutInflater.from(context)
        val inflatedView = inflater.inflate(R.layout.view_button_with_image, this)
        textView = inflatedView.findViewById(R.id.text_center)
        imageLeft = inflatedView.findViewById(R.id.icon_left)
        imageRight = inflatedView.findViewById(R.id.icon_right)
        // The fallback is the inflated left icon's layout width. If that width is wrap_content
        // (-2) and no attribute is set, imageSize becomes -2, and the check below then hides both
        // icons.
        val imageSize: Float = typedArray.getDimension(
            R.styleable.CustomButtonWithImageView_image_size,
            imageLeft.layoutParams.width.toFloat()
        )

        imageTextSpacing = typedArray.getDimension(
            R.styleable.CustomButtonWithImageView_image_text_spacing,
            context.resources.getDimension(R.dimen.filter_icon_spacing)
        )
        // A value of -2 selects wrap_content. Any other value, including the default 0, gives the
        // fixed phone_32dp_h height.
        val textHeight = when (
            typedArray.getInt(
                R.styleable.CustomButtonWithImageView_text_height,
                0
            )
        ) {
            -2 -> LayoutParams.WRAP_CONTENT
            else -> context.resources.getDimensionPixelSize(com.bralevo.unified.commons.R.dimen.phone_32dp_h)
        }

        // This replaces the inflated params, so any margins from the layout XML are dropped, and
        // the text width is always wrap_content.
        textView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, textHeight)
        // A missing or unrecognised string falls back to CENTER.
        contentGravity = when (
            typedArray.getString(
                R.styleable.CustomButtonWithImageView_content_gravity
            )
        ) {
            "center" -> Gravity.CENTER
            "top" -> Gravity.TOP
            "bottom" -> Gravity.BOTTOM
            "start" -> Gravity.START
            "end" -> Gravity.END
            "left" -> Gravity.LEFT
            "right" -> Gravity.RIGHT
            "fill" -> Gravity.FILL
            "center_vertical" -> Gravity.CENTER_VERTICAL
            "fill_vertical" -> Gravity.FILL_VERTICAL
            "center_horizontal" -> Gravity.CENTER_HORIZONTAL
            "fill_horizontal" -> Gravity.FILL_HORIZONTAL
            "clip_vertical" -> Gravity.CLIP_VERTICAL
            "clip_horizontal" -> Gravity.CLIP_HORIZONTAL
            else -> Gravity.CENTER
        }
        // Vertical centering is always added. For example, "start" becomes START or
        // CENTER_VERTICAL.
        contentGravity = contentGravity or Gravity.CENTER_VERTICAL
        // Only the icon heights come from imageSize; their widths stay as inflated.
        imageLeft.layoutParams.height = imageSize.toInt()
        imageRight.layoutParams.height = imageSize.toInt()

        if (imageSize <= 0) {
            hideImages = true
        }
        typedArray.recycle()
    }

    /**
     * An icon is loaded whenever the style names it, even when hideImages keeps that icon GONE.
     * The callback goes to each load, so it is handed off zero, one or two times, and it is never
     * invoked here directly.
     */
    private fun setDrawableItems(buttonStyle: Style?, function: () -> Unit = {}) {
        val left = !buttonStyle?.buttonLeftIcon.isNullOrEmpty()
        imageLeft.visibility = if (left && !hideImages) VISIBLE else GONE
        if (left) {
            buttonStyle?.buttonLeftIcon?.let {
                imageLeft.setLoadedImage(
                    it,
                    true,
                    function
                )
            }
        }

        val right = !buttonStyle?.buttonRightIcon.isNullOrEmpty()
        imageRight.visibility = if (right && !hideImages) VISIBLE else GONE
        if (right) {
            buttonStyle?.buttonRightIcon?.let {
                imageRight.setLoadedImage(
                    it,
                    true,
                    function
                )
            }
        }

        // This runs after the visibility updates so the margins reflect the icons just shown or
        // hidden.
        checkTextPaddings()
    }
}
