/*
 * Parcelable screen state holding the selected tab index, which defaults to 0, and an optional
 * category list.
 */
package com.bralevo.unified.main.withtabs

import com.bralevo.middle.model.Category
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
class ViewModel(
    var selectedTab: Int = 0,
    var categories: List<Category>? = null
) : Parcelable
