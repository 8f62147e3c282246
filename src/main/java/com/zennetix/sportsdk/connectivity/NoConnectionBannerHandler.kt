/*
 * Drives a banner that appears when connectivity drops and switches to a reconnected message
 * before it is removed. addView sets the lost-connection config and asks InfoBannerHandler to add
 * or update this feature. updateAndRemoveView sets the regained config and asks for removal, but
 * only after the queue callbacks have marked the banner as presented.
 */
package com.zennetix.sportsdk.connectivity

import android.content.Context
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.utils.BannerConfig
import com.zennetix.sportsdk.utils.BannerFeature
import com.zennetix.sportsdk.utils.FontsHandler
import com.zennetix.sportsdk.utils.InfoBannerHandler

internal class NoConnectionBannerHandler(val context: Context) : BannerFeature.NoConnectivity() {


    private val lostConnectionColor = R.color.NoConnectionBackgroundLostConnection
    private val regainedConnectionColor = R.color.NoConnectionBackgroundRegainedConnection
    private val textColor = R.color.NoConnectionText

    private val typeface = FontsHandler(context).textFont

    private val banner: InfoBannerHandler = InfoBannerHandler(context)

    /**
     * Built on the first addView and reused for every later call.
     */
    private val noInterNetBannerConfig: BannerConfig by lazy {
        BannerConfig(
            context.resources.getString(R.string.connection_error_title),
            textColor,
            typeface,
            lostConnectionColor
        )
    }

    private val connectedBannerConfig: BannerConfig by lazy {
        BannerConfig(
            context.resources.getString(R.string.connection_found_title),
            textColor,
            typeface,
            regainedConnectionColor
        )
    }

    /**
     * Set true on acceptance, on entering the timeout queue and on continuing after the timeout.
     * Only removedFromQueue sets it back to false.
     */
    private var presented = false

    override fun requestAccepted() {
        presented = true
    }

    override fun didEnterTimeoutQueue() {
        presented = true
    }

    override fun continueAfterTimeout() {
        presented = true
    }

    override fun removedFromQueue() {
        presented = false
    }

    fun addView() {

        bannerConfig = noInterNetBannerConfig

        banner.requestToBeAddedOrUpdated(this)
    }

    fun updateAndRemoveView() {

        // Skips removal when no request was accepted or queued, so a reconnect with no banner on
        // screen does nothing.
        if (!presented) {
            return
        }
        bannerConfig = connectedBannerConfig

        banner.requestToBeRemoved(this, true)
    }
}
