/*
 * Prefers the branding icon when its text is non-blank, with the plain icon as spare; otherwise
 * the plain icon is main and spare is empty.
 */
package com.bralevo.unified.commons.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IconUrlHolder(
    val iconBrandingUrl: Uri,
    val iconUrl: Uri
) : Parcelable {

    val mainUri: Uri get() = if (!iconBrandingUrl.toString().isBlank()) iconBrandingUrl else iconUrl

    val spareUri: Uri get() = if (!iconBrandingUrl.toString().isBlank()) iconUrl else Uri.EMPTY
}
