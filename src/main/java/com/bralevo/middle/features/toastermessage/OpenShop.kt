/*
 * A parcelable ToasterAction case carrying an optional, possibly null, subPage string.
 */
package com.bralevo.middle.features.toastermessage

import kotlinx.android.parcel.Parcelize

@Parcelize
class OpenShop(val subPage: String?) : ToasterAction()
