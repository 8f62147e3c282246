/*
 * A sealed Parcelable base, so a when over actions can be exhaustive.
 */
package com.bralevo.middle.features.toastermessage

import android.os.Parcelable

sealed class ToasterAction : Parcelable
