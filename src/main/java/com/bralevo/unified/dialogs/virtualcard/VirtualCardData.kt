/*
 * Carries the player's names, sex and downloaded QR bytes as a Parcelable, so the dialog can
 * receive and restore them through Bundles.
 */
package com.bralevo.unified.dialogs.virtualcard

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class VirtualCardData(
    var firstName: String? = null,
    var lastName: String? = null,
    var sex: String? = null,
    val qrCodeBytes: ByteArray? = null
) : Parcelable
