/*
 * Shows, lists and removes bottom toast views inside one LinearLayout. showMessage inflates a
 * toast layout into the container, fills and styles it through applyMessage with the Style chosen
 * by getStyle, then attaches swipe and click listeners. Each toast view keeps its message in its
 * tag, which is how currentMessages and hideMessage find it later. The container's
 * LayoutTransition is set before each add or removal, so it decides whether that change animates.
 */
package com.bralevo.unified.bottomtoast

import android.animation.LayoutTransition
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.bottomtoast.BottomToastManager
import com.bralevo.middle.bottomtoast.BottomToastMessage
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.HtmlUtils
import com.bralevo.unified.commons.model.IconUrlHolder
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyBasicStyle

abstract class BottomToastHelper(val container: LinearLayout, val middleLayer: MiddleLayer) : BottomToastManager.BottomToastHelperInterface {
    override val bottomToastContainer get() = container

    /**
     * The title, message, close and iconBackground views must exist in the layout, because the
     * later steps reach them without null checks.
     */
    fun applyMessage(view: View, message: BottomToastMessage<out Any?>, style: Style, middleLayer: MiddleLayer, onCloseListener: View.OnClickListener) {
        val parentView = view.findViewById<View>(R.id.root)
        parentView.applyBasicStyle(style)

        view.findViewById<TextView>(R.id.title)?.apply {
            applyStyle(style.getStyleByKey(KEY_LABEL_TITLE))
        }

        view.findViewById<TextView>(R.id.message)?.apply {
            // The message label falls back to the click-to-play style, then to the title style,
            // when the style has no message entry.
            val targetStyle = style.getStyleByKey(KEY_LABEL_MESSAGE)
                ?: style.getStyleByKey(KEY_LABEL_CLICK_TO_PLAY) ?: style.getStyleByKey(KEY_LABEL_TITLE)
            applyStyle(targetStyle)
        }


        view.findViewById<View>(R.id.close)?.apply {
            val buttonStyle = style.getStyleByKey(KEY_BUTTON_CLOSE)
            applyButtonStyle(buttonStyle)
        }

        view.findViewById<ImageView>(R.id.iconBackground)?.apply {
            // The placeholder drawable is looked up by the resource name given in the layout
            // config.
            this.setImageResource(AndroidUtils.drawableByName(this.context, middleLayer.repository.configs.layoutInfo.placeholderImage))

            val gameItemIconPlaceholderStyle = style.getStyleByKey(KEY_IMAGE_PLACEHOLDER)
            applyBasicStyle(gameItemIconPlaceholderStyle)
        }

        view.findViewById<View>(R.id.close).setOnClickListener {
            onCloseListener.onClick(view)
        }

        view.findViewById<TextView>(R.id.title).text = HtmlUtils.fromHtml(message.title, Html.ImageGetter { ColorDrawable(Color.TRANSPARENT) })
        view.findViewById<TextView>(R.id.message).text = HtmlUtils.fromHtml(message.message, Html.ImageGetter { ColorDrawable(Color.TRANSPARENT) })

        view.announceForAccessibility(message.title + ". " + message.message)

        // The icon background starts hidden, and loadImageIcon shows it again only when the
        // message has an icon.
        view.findViewById<ImageView>(R.id.iconBackground).visibility = View.GONE
        message.iconUrlHolder?.apply {
            loadImageIcon(
                    view.findViewById(R.id.icon),
                    view.findViewById(R.id.iconBackground),
                    AndroidUtils.dpToPixels(view.context, style.cornerRadius?.toInt()
                            ?: 0), this
            )
        }

        // With no icon holder, the whole icon area is hidden, not just the image.
        if (message.iconUrlHolder == null) {
            view.findViewById<View>(R.id.container_icon).visibility = View.GONE
        }

        // Mark the view with the message so it could be removed later
        view.tag = message
    }


    override fun clearAll() {
        container.removeAllViews()
    }

    /**
     * Children whose tag is not a BottomToastMessage are skipped, and the list keeps the
     * container's child order.
     */
    override val currentMessages: List<BottomToastMessage<out Any?>> get() {
        return container.children
                .map { (it.tag as? BottomToastMessage<out Any?>) }
                .filter { it != null }
                .toList() as List<BottomToastMessage<out Any?>>
    }

    fun getStyle(message: BottomToastMessage<out Any?>): Style {
        // This when has no else branch, so it must cover every BottomToastMessage type for the
        // code to compile.
        val styleKey = when(message) {
            is BottomToastMessage.InboxMessage -> "toast:inbox_toast"
            is BottomToastMessage.DownloadedGame -> "toast:recently_downloaded_toast"
        }

        return middleLayer.lobbyRepository.commonStyles.requireConfigStyle(styleKey)
    }

    /**
     * Only the first child whose tag equals the message is removed. If no child matches, the
     * container is left unchanged.
     */
    override fun hideMessage(message: BottomToastMessage<out Any?>, animated: Boolean) {
        if (animated) {
            container.layoutTransition = LayoutTransition()
        } else {
            container.layoutTransition = null
        }

        container.children
                .filter { it.tag == message }
                .firstOrNull()?.also { container.removeView(it) }
    }

    /**
     * spareUri is given as the error path, so it is loaded when mainUri fails.
     */
    fun loadImageIcon(icon: ImageView, background: ImageView, radius: Int, iconUrlHolder: IconUrlHolder) {
        val builder = GlideImageProvider.ImageLoaderBuilder.forView(icon)
        builder.path(iconUrlHolder.mainUri)
        builder.errorPath(iconUrlHolder.spareUri)
        builder.radius = radius
        builder.build()

        background.visibility = View.VISIBLE
    }

    override fun showMessage(message: BottomToastMessage<out Any?>, onCloseListener: View.OnClickListener, onSwipeListener: View.OnClickListener, onClickListener: View.OnClickListener) {
        // Adding a toast always animates, unlike hideMessage, where the caller chooses.
        container.layoutTransition = LayoutTransition()

        // Inflating with the container as root attaches the new view at the end, so last() below
        // is the toast just added.
        View.inflate(container.context, R.layout.view_bottom_toast, container)

        container.children
                .last()
                .also { view ->
                    applyMessage(view, message, getStyle(message), middleLayer, onCloseListener)

                    view.setOnTouchListener(
                        SwipeDismissTouchListener(
                            view,
                            null,
                            object : SwipeDismissTouchListener.DismissCallbacks {
                                // Every swipe may dismiss the toast.
                                override fun canDismiss(token: Any?): Boolean {
                                    return true
                                }

                                // The swipe is passed on to the caller's listener; nothing here
                                // removes the view.
                                override fun onDismiss(view: View?, token: Any?) {
                                    onSwipeListener.onClick(view)
                                }
                            })
                    )
                    view.setOnClickListener(onClickListener)
                }
    }

    companion object {
        const val KEY_LABEL_TITLE = "label:subject"
        const val KEY_LABEL_MESSAGE = "label:message"
        const val KEY_LABEL_CLICK_TO_PLAY = "label:click_to_play"
        const val KEY_IMAGE_PLACEHOLDER = "imageview:game_icon_placeholder"
        const val KEY_BUTTON_CLOSE = "button:close"
    }

    class DefaultBottomToastHelper(container: LinearLayout, middleLayer: MiddleLayer) : BottomToastHelper(container, middleLayer)
    /**
     * Only DownloadedGame messages are shown by this helper; any other message is dropped without
     * adding a view.
     */
    class InboxBottomToastHelper(container: LinearLayout, middleLayer: MiddleLayer) : BottomToastHelper(container, middleLayer) {
        override fun showMessage(message: BottomToastMessage<out Any?>, onCloseListener: View.OnClickListener, onSwipeListener: View.OnClickListener, onClickListener: View.OnClickListener) {
            when (message) {
                is BottomToastMessage.DownloadedGame -> super.showMessage(message, onCloseListener, onSwipeListener, onClickListener)
                else -> {}
            }
        }
    }
}
