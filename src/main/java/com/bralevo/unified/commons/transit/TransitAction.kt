package com.bralevo.unified.commons.transit

import android.os.Parcelable
import com.bralevo.unified.commons.webkit.ExternalPageParams
import kotlinx.android.parcel.Parcelize

/**
 * All possible actions that can be issued from UI
 */
sealed class TransitAction : Parcelable {

    /**
     * Empty action
     */
    @Parcelize
    object EmptyTransitAction : TransitAction()

    /**
     * Open game with specified code and source params
     *
     * @param gameCode Game code
     * @param gameSource Game source as map of some params
     */
    @Parcelize
    class OpenGameTransitAction(
        val gameCode: String,
        val gameSource: Map<String, String>,
        val isForcedLiveLaunch: Boolean = false,
    ) : TransitAction()

    /**
     * Open map with specified location url
     *
     * @param url Url to open
     */
    @Parcelize
    class OpenMapTransitAction(
        val url: String
    ) : TransitAction()

    /**
     * Open deposit page
     */
    @Parcelize
    object OpenDepositTransitAction : TransitAction()

    /**
     * Open shop with specified url
     *
     * @param url Url to open shop
     */
    @Parcelize
    class OpenShopTransitAction(
        val url: String
    ) : TransitAction()

    /**
     * Open arbitrary URL
     *
     * @param params External page params to open
     */
    @Parcelize
    class OpenUrlTransitAction(
        val params: ExternalPageParams
    ) : TransitAction()
}
