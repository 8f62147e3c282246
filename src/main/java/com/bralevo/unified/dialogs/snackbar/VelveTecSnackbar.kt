/*
 * Builds a transient bottom bar that shows a geo check status, styled from configuration held by
 * the application repository. make finds the activity's content view to use as the parent and
 * picks a style key from the requested state. It then inflates the custom content view and applies
 * the container, image and label styles. These are applied at once if the view is already laid
 * out, or else on its first layout change. The bar clears its own background and padding, so the
 * styled content sets its look, and the state also decides how long it stays.
 */
package com.bralevo.unified.dialogs.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.setBgImage

/**
 * The content view is passed both as the bar's child and as its ContentViewCallback, so its
 * animate hooks are the ones the base class calls.
 */
class VelveTecSnackbar(parent: ViewGroup, content: VelveTecSnackbarView) :
    BaseTransientBottomBar<VelveTecSnackbar>(parent, content, content) {

    init {
        // Transparent background and zero padding leave only the inflated content's own styling
        // visible.
        view.setBackgroundColor(view.context.getColor(android.R.color.transparent))
        view.setPadding(0, 0, 0, 0)
    }

    companion object {

        /**
         * Activity - for find [android.R.id.content]
         * defaultState - determines initial state of view: Check 'pending' or 'Check complete'
         * */
        fun make(activity: FragmentActivity, defaultState: Boolean): VelveTecSnackbar {
            // Throws when the activity has no content view, instead of building a bar with no
            // container.
            val parent = activity.findViewById<ViewGroup>(android.R.id.content)
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            // The cast requires the application class to be LobbyApplication; any other class
            // throws ClassCastException here.
            val repository = (activity.applicationContext as LobbyApplication).middleLayer.repository
            // true selects the progress style and false the success style, for example
            // make(activity, true) looks up "velvetec_toast:progress".
            val geoCheckSignVisualStyleID =
                if (defaultState) "velvetec_toast:progress" else "velvetec_toast:success"
            // style may come back null; every later use goes through ?., so a missing key leaves
            // the views with their layout defaults.
            val style = repository.commonStyles
                .requireConfigStyle("alert_velvetec:alert_velvetec_")
                .getStyleByKey(geoCheckSignVisualStyleID)
            val content = LayoutInflater.from(activity).inflate(
                R.layout.layout_snackbar_geo_comply,
                parent,
                false
            )
            // Styling is applied at once only when layout has completed and nothing is pending;
            // otherwise it waits for the first layout pass below.
            if ((content as VelveTecSnackbarView).isLaidOut && !(content).isLayoutRequested) {
                content.applyBasicStyle(style?.getStyleByKey("view:container"))
                (content.findViewById(R.id.checkStatusImageView) as? ImageView)?.let {
                    it.setBgImage(style?.imageViewStyle?.imageUrl)
                }
                (content.findViewById(R.id.checkStatusTextView) as? TextView)?.let {
                    it.applyStyle(style?.labelTextStyle)
                }
                (content.parent as ViewGroup).setOnClickListener {
                    // do nothing
                }
                (content.parent as ViewGroup).isClickable = false
            } else {
                // Defers the same styling steps until the view has bounds and a parent.
                content.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removing itself first makes the styling run once, not on every later
                        // re-layout.
                        v.removeOnLayoutChangeListener(this)
                        // After styling, the parent gets a click listener and is then set
                        // non-clickable, because setOnClickListener turns clickable on.
                        v.applyBasicStyle(style?.getStyleByKey("view:container"))
                        (v.findViewById(R.id.checkStatusImageView) as? ImageView)?.let {
                            it.setBgImage(style?.imageViewStyle?.imageUrl)
                        }
                        (v.findViewById(R.id.checkStatusTextView) as? TextView)?.let {
                            it.applyStyle(style?.labelTextStyle)
                        }
                        (v.parent as ViewGroup).setOnClickListener {
                            // do nothing
                        }
                        (v.parent as ViewGroup).isClickable = false
                    }
                })
            }


            return VelveTecSnackbar(parent, content).apply {
                // A pending check stays until dismissed by other code, while success closes after
                // the configured delay in milliseconds.
                duration = if (defaultState) {
                    BaseTransientBottomBar.LENGTH_INDEFINITE
                } else {
                    repository.regulationConfig.geoCheckConfig.velvetecSuccessDelayMillis
                }
            }
        }
    }
}
