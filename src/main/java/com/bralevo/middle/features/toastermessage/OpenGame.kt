/*
 * A parcelable ToasterAction case whose gameCode string is written into parcels.
 */
package com.bralevo.middle.features.toastermessage

import kotlinx.android.parcel.Parcelize

@Parcelize
class OpenGame(val gameCode: String) : ToasterAction()
