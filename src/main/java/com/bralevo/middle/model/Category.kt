/*
 * Category model read from JSON "id", "name" and "imageview:icon", and passed between Android
 * components as a Parcelable.
 */
package com.bralevo.middle.model

import android.os.Parcelable
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.localization.I18N
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class Category(@Json(name = "id") var id: String,
					@Json(name = "name") var nameId: String,
					@IgnoredOnParcel @Json(name = "imageview:icon") var iconStyle: Style? = null) : Parcelable {
	/**
	 * Looks up nameId through I18N on every read and never stores the result, so a later change of
	 * language shows up on the next read.
	 */
	val name: String
			get() = I18N.get(nameId)
}
