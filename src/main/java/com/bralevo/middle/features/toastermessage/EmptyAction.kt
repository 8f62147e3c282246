/*
 * A parcelable ToasterAction case that carries no data at all.
 */
package com.bralevo.middle.features.toastermessage

import kotlinx.android.parcel.Parcelize

@Parcelize
class EmptyAction : ToasterAction()
