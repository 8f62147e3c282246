/*
 * A parcelable ToasterAction case with no fields to write into parcels.
 */
package com.bralevo.middle.features.toastermessage

import kotlinx.android.parcel.Parcelize

@Parcelize
class OpenDeposit : ToasterAction()
