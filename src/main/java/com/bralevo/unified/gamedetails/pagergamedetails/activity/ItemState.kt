/*
 * Four parcelable singleton states mark a pager item as collapsing, expanding, collapsed or
 * expanded, so they fit in a Bundle.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Suppress("ClassName")
sealed class ItemState: Parcelable {

    @Parcelize
    object StartCollapse: ItemState()

    @Parcelize
    object StartExpand: ItemState()

    @Parcelize
    object Collapsed: ItemState()

    @Parcelize
    object Expanded: ItemState()
}
