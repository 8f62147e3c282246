/*
 * Builds a transient bottom bar that shows whether the network connection was lost or has come
 * back. `make` takes its cue from `duration`: `LENGTH_INDEFINITE` selects the "lost" style and
 * icon, and any other value selects the "back" ones. It reads a style tree from the application's
 * repository and inflates a `ConnectionSnackbarView`. It then applies the styles, icon and click
 * settings either right away or on the view's first layout, and wraps the view in a
 * `ConnectionSnackbar`. The constructor's `init` block then clears the bar's own background and
 * adds side padding.
 */
package com.bralevo.unified.dialogs.snackbar.connection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.zennetix.sportsdk.extensions.dpToPixel
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle

class ConnectionSnackbar(
    parent: ViewGroup,
    content: ConnectionSnackbarView,
) : BaseTransientBottomBar<ConnectionSnackbar>(parent, content, content) {

    init {
        // `view` is the bar's own wrapper layout that holds `content`, not `content` itself.
        view.apply {
            setBackgroundColor(context.getColor(android.R.color.transparent))
            val sidePadding = 12.dpToPixel()
            setPadding(sidePadding, 0, sidePadding, 0)
        }
    }

    companion object {
        const val STYLE_CONTAINER = "view:container"
        const val STYLE_TEXT = "label:text"
        const val STYLE_CONNECTION_LOST = "connection_toast:connection_lost"
        const val STYLE_CONNECTION_BACK = "connection_toast:connection_back"

        fun make(activity: FragmentActivity, duration: Int): ConnectionSnackbar {
            // `android.R.id.content` is the activity's root content frame, so the bar is attached
            // above the whole screen content.
            val parent = activity.findViewById<ViewGroup>(android.R.id.content)
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            val application = activity.applicationContext as LobbyApplication

            val repository = application.middleLayer.repository
            val configStyle =
                repository.getCommonStyles().requireConfigStyle("notification_connection:connection")
            // For example, `LENGTH_INDEFINITE` picks "connection_toast:connection_lost", while
            // `LENGTH_SHORT` picks "connection_toast:connection_back"; `style` may be null and is
            // passed on as is.
            val style = configStyle.getStyleByKey(
                if (duration == Snackbar.LENGTH_INDEFINITE) STYLE_CONNECTION_LOST else STYLE_CONNECTION_BACK
            )

            val content = LayoutInflater.from(activity).inflate(
                R.layout.layout_snackbar_connection, parent,
                false
            ) as ConnectionSnackbarView
            // A just-inflated view has normally not gone through layout yet, so the listener
            // branch below is the usual path.
            if (content.isLaidOut && !content.isLayoutRequested) {
                content.applyBasicStyle(style?.getStyleByKey(STYLE_CONTAINER))
                content.findViewById<ImageView?>(R.id.statusImageView)
                    ?.setImageResource(if (duration == Snackbar.LENGTH_INDEFINITE) R.drawable.internet_off else R.drawable.internet_on)
                content.findViewById<TextView>(R.id.statusTextView)
                    ?.applyStyle(style?.getStyleByKey(STYLE_TEXT))
                (content.parent as ViewGroup).apply {
                    // Setting a click listener also makes the view clickable, so `isClickable =
                    // false` has to come after it.
                    setOnClickListener {

                    }
                    isClickable = false
                }
            } else {
                content.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        r: Int,
                        b: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldR: Int,
                        oldB: Int
                    ) {
                        // Removing the listener first makes the styling run only on the first
                        // layout, not on every later resize.
                        v.removeOnLayoutChangeListener(this)
                        v.applyBasicStyle(style?.getStyleByKey(STYLE_CONTAINER))
                        v.findViewById<ImageView?>(R.id.statusImageView)?.setImageResource(
                            if (duration == Snackbar.LENGTH_INDEFINITE) R.drawable.internet_off else R.drawable.internet_on
                        )
                        v.findViewById<TextView>(R.id.statusTextView)
                            ?.applyStyle(style?.getStyleByKey(STYLE_TEXT))
                        (v.parent as ViewGroup).apply {
                            setOnClickListener {

                            }
                            isClickable = false
                        }

                    }
                })
            }
            val snackbar = ConnectionSnackbar(parent, content)
            // The same `duration` value decided both the style and the icon above, so the two stay
            // in sync.
            snackbar.setDuration(duration)

            return snackbar
        }

    }
}
