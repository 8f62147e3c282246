/*
 * A parcelable ToasterAction case whose url string is written into parcels.
 */
package com.bralevo.middle.features.toastermessage

import kotlinx.android.parcel.Parcelize

@Parcelize
class OpenUrl(val url: String) : ToasterAction()
