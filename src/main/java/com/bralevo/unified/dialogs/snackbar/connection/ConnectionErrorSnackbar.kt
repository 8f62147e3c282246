/*
 * Builds a transient bottom bar that reports a connection error, styled from configuration held by
 * the application repository. make finds the activity's content view as the parent, reads one
 * fixed style and inflates the custom content view. It applies the container, image and label
 * styles at once if the view is already laid out, or else on its first layout change. The caller
 * chooses the duration, and init gives the bar transparent background and 12dp of side padding.
 */
package com.bralevo.unified.dialogs.snackbar.connection

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.zennetix.sportsdk.extensions.dpToPixel
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.setBgImage
import kotlin.text.isBlank

/**
 * The content view serves both as the child and as the ContentViewCallback for the base bar.
 */
class ConnectionErrorSnackbar(parent: ViewGroup, content: ConnectionSnackbarView) :
    BaseTransientBottomBar<ConnectionErrorSnackbar>(parent, content, content) {

    companion object {
        /**
         * Sub-style key, looked up inside the chosen style, that holds the container's look.
         */
        const val STYLE_CONTAINER = "view:container"
        const val STYLE_SOMETHING_WENT_WRONG = "connection_toast:something_went_wrong"
        /**
         * duration is handed straight to BaseTransientBottomBar, so 2000 means two seconds; its
         * LENGTH_* constants can also be passed.
         */
        fun make(activity: Activity, duration: Int = 2000): ConnectionErrorSnackbar {
            val parent = activity.findViewById<ViewGroup>(android.R.id.content)
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            // The cast requires the application class to be LobbyApplication.
            val renderer = (activity.applicationContext as LobbyApplication).middleLayer.repository.commonStyles
            // A null result is allowed; each use below is null-safe.
            val style = renderer
                .requireConfigStyle("notification_connection:connection")
                .getStyleByKey(STYLE_SOMETHING_WENT_WRONG)
            val content = LayoutInflater
                .from(activity)
                .inflate(
                    R.layout.layout_snackbar_connection,
                    parent,
                    false
                )
            if ((content as ConnectionSnackbarView).isLaidOut && !(content).isLayoutRequested) {
                content.applyBasicStyle(style?.getStyleByKey(STYLE_CONTAINER))
                // A null or blank URL skips setBgImage, so the image view keeps whatever the
                // layout gives it.
                val url = style?.imageViewStyle?.imageUrl
                    ?.takeIf { !it.isBlank() }
                url?.let {
                    (content.findViewById(R.id.statusImageView) as? ImageView)
                        ?.setBgImage(url)
                }
                (content.findViewById(R.id.statusTextView) as? TextView)
                    ?.applyStyle(style?.labelTextStyle)
                (content.parent as ViewGroup).apply {
                    // setOnClickListener makes the parent clickable, so the next line turns
                    // clickable back off.
                    setOnClickListener { /*no-op*/ }
                    isClickable = false
                }
            } else {
                content.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Runs once: the listener is removed before styling so later layouts do
                        // not repeat it.
                        v.removeOnLayoutChangeListener(this)
                        v.applyBasicStyle(style?.getStyleByKey(STYLE_CONTAINER))
                        val url = style?.imageViewStyle?.imageUrl
                            ?.takeIf { !it.isBlank() }
                        url?.let {
                            (v.findViewById(R.id.statusImageView) as? ImageView)
                                ?.setBgImage(url)
                        }
                        (v.findViewById(R.id.statusTextView) as? TextView)?.applyStyle(style?.labelTextStyle)
                        (v.parent as ViewGroup).apply {
                            setOnClickListener { /*no-op*/ }
                            isClickable = false
                        }
                    }
                })
            }

            return ConnectionErrorSnackbar(parent, content).apply {
                // this.duration is the bar's property, set from the parameter of the same name.
                this.duration = duration
            }
        }
    }

    init {
        view.setBackgroundColor(view.context.getColor(android.R.color.transparent))
        // Unlike the geo check bar, this one keeps 12dp of horizontal padding, converted to
        // pixels, on each side.
        view.setPadding(12.dpToPixel(), 0, 12.dpToPixel(), 0)
    }
}
