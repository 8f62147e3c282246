/*
 * Bottom banner that appears or hides as the user-verification flow emits. On attach it starts a
 * lifecycle-bound coroutine that collects the flow. Each emission sets visibility and clears the
 * children. A true value re-adds the lazily inflated content and restyles it from the lobby config
 * entry under STYLE_ID. Detaching cancels the collecting job, so collection runs only while the
 * banner is in a window.
 */
package com.bralevo.unified.main.verification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.externalpage.ExternalPageContract
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.launchWhenCreatedOnce
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.setTextWithLink
import com.bralevo.middle.MiddleLayer
import kotlinx.coroutines.Job

class UserVerificationBottomBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DESCRIPTION_STYLE: String = "label:description"
        const val ICON_STYLE: String = "imageview:icon"
        const val STYLE_ID = "age_verification_warning_banner:age_verification_banner"
    }

    /**
     * Inflated once and not attached; the same instance is added and removed as the flow toggles.
     */
    private val view: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.bottom_banner_view, this, false)
    }

    private var job: Job? = null

    /**
     * Recomputed on every access; yields null when the view has no hosting activity.
     */
    private val middleLayer: MiddleLayer? get() = (AndroidUtils.getViewActivity(this)?.application as LobbyApplication?)?.middleLayer

    /**
     * Accepts a null style; the icon and description parts are styled only when their keys exist.
     */
    fun applyStyle(bottomBannerStyle: Style?) {
        view.applyBasicStyle(bottomBannerStyle)
        bottomBannerStyle?.getStyleByKey(ICON_STYLE)?.let {
            view.findViewById<ImageView>(R.id.img_icon).applyStyle(it)
        }
        bottomBannerStyle?.getStyleByKey(DESCRIPTION_STYLE)?.let {
            view.findViewById<TextView>(R.id.txt_description).apply {
                val linkName = I18N.get("LOBBY_MY_ACCOUNT_LINK_NAME")
                // The description template is formatted with the localized link name, and that
                // name is rendered as a link inside the text.
                setTextWithLink(
                    linkName, I18N.getFormatted(I18N.get(it.text), linkName), it
                )
                // A tap anywhere on the description opens the profile page, but only when the
                // context implements the navigator contract; otherwise nothing happens.
                setOnClickListener {
                    (this@UserVerificationBottomBanner.context as? ExternalPageContract.Navigator)?.openUrl(
                        ExternalPageParams(UrlType.PROFILE.id, linkName)
                    )
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Captured once at attach time, so the whole collection uses one middle-layer instance.
        val middleLayer = middleLayer
        // Without a lifecycle owner no collection starts and the banner keeps its current state.
        this.findViewTreeLifecycleOwner()?.let {
            job = it.lifecycleScope.launchWhenCreatedOnce(it.lifecycle) {
                middleLayer ?: return@launchWhenCreatedOnce
                middleLayer.userVerificationHelper?.showBottomUserVerificationFlow?.collect { showBanner ->
                    visibility = if (showBanner) VISIBLE else GONE
                    // Clearing first is required because re-adding a view that already has a
                    // parent throws IllegalStateException.
                    removeAllViews()
                    if (showBanner) {
                        addView(view)
                        // Style is re-applied on every true emission, picking up the current
                        // config value each time.
                        applyStyle(middleLayer.repository.configs.lobbyCommon[STYLE_ID])
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job.cancelSafely()
    }
}
