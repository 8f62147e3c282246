/*
 * Bundles the settings for opening an external web page, including its url, header visibility,
 * bonus and navigation flags and extra url parameters, as a Parcelable so it can travel in a
 * Bundle.
 */
package com.bralevo.unified.commons.webkit

import android.os.Bundle
import android.os.Parcelable
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code; statisticsPageName falls back to url when not given.
 */
@Parcelize
data class ExternalPageParams(
    val url: String,
    val title: String? = null,
    val hideHeader: Boolean = false,
    val hideHeaderButtons: Boolean = false,
    val openNewWindowUrlsInExternalBrowser: Boolean = false,
    val showBonusMessages: Boolean = true,
    val isBonusGame: Boolean = false,
    val urlParams: Bundle = Bundle(),
    val isUsePostMessageWrapper: Boolean? = false,
    val noDeposit: Boolean? = false,
    val ignoreNavigation: Boolean = false,
    val hideIMSEngagementMessages: Boolean = false,
    val fragmentScope: FragmentScope? = null,
    val statisticsPageName: String = url,
    val popBackStack: Boolean = false,
    val ignoreWebViewTitle: Boolean = false,
    val closeOnReconnect: Boolean = false
) : Parcelable
