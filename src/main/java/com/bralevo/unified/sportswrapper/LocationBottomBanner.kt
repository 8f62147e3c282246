/*
 * Bottom banner whose look and description text come from the lobby configuration, reached through
 * the hosting activity's LobbyApplication. The inflated layout is added on attach if it has no
 * parent yet, and styles from the config entry under STYLE_ID are applied on every attach.
 * applyStyle styles the outer frame as the overlay and the inflated view as the banner. It also
 * styles the icon and description when their keys exist. Tapping the description asks the
 * permission manager for the location permissions.
 */
package com.bralevo.unified.sportswrapper

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.permissions.PermissionManager
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.setTextWithLink

/**
 * Banner shown when geolocation is off; tapping its description requests the location permission
 * */
class LocationBottomBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Initializing view from [R.layout.bottom_banner_view]
     * */
    private val view: View by lazy { LayoutInflater.from(context).inflate(R.layout.bottom_banner_view, this, false) }

    /**
     * Walks from this view to its activity and then to the application's middle layer; returns
     * null when no activity is found.
     */
    private fun getMiddleLayer() : MiddleLayer? {
        return AndroidUtils.getViewActivity(this)?.run { application as LobbyApplication? }?.middleLayer
    }

    /**
     * A null style still runs both basic-style calls, with null, but skips the icon and
     * description. A style lacking a key leaves only that part unstyled.
     */
    fun applyStyle(style: Style?) {
        applyBasicStyle(style?.getStyleByKey(OVERLAY_STYLE_ID))
        view.applyBasicStyle(style?.getStyleByKey(BANNER_STYLE_ID))
        style?.getStyleByKey(ICON_STYLE)?.let { imageStyle ->
            (view.findViewById<ImageView>(R.id.img_icon)).applyStyle(imageStyle)
        }
        style?.getStyleByKey(DESCRIPTION_STYLE)?.let { labelStyle ->
            (view.findViewById<TextView>(R.id.txt_description)).apply {
                val defaultTitle = I18N["LOBBY_ENABLE_GEOLOCATION_DESCRIPTION"]
                // The configured label text is looked up and passed to getFormatted with the
                // default geolocation description as its argument. Both strings then go to
                // setTextWithLink.
                val title = I18N.getFormatted(I18N[labelStyle.text], defaultTitle)
                setTextWithLink(
                    defaultTitle,
                    title,
                    labelStyle,
                )
                // setOnClickListener replaces any earlier listener, so repeated applyStyle calls
                // do not stack listeners. The tap does nothing when no middle layer is reachable.
                setOnClickListener {
                    getMiddleLayer()?.permissionManager?.requestPermissions(
                        AndroidUtils.getViewActivity(this@LocationBottomBanner)!!,
                        PermissionManager.LOCATION_PERMISSIONS,
                        null as String?,
                        null
                    )
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The inflated view is added on the first attach; later attaches reuse it as it stays a
        // child of the banner.
        if (view.parent == null) {
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
        // Runs on every attach, not only the first, so the current config is reapplied each time.
        // It needs the view hosted in an activity whose application provides a middle layer.
        applyStyle(getMiddleLayer()!!.repository.configs.lobbyCommon[STYLE_ID])
    }

    companion object {
        /**Style keys for banner component*/
        internal const val DESCRIPTION_STYLE = "label:description"
        internal const val ICON_STYLE = "imageview:icon"
        /**
         * Key into the lobbyCommon configs that holds the whole banner style; the other keys are
         * looked up inside that style.
         */
        internal const val STYLE_ID = "geolocation_warning_cover:geolocation_warning_cover"
        internal const val OVERLAY_STYLE_ID = "view:overlay"
        internal const val BANNER_STYLE_ID = "view:banner"
    }
}
