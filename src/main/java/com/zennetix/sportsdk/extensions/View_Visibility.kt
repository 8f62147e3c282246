package com.zennetix.sportsdk.extensions

import android.view.View

fun visibilityToGone(views: List<View?>) {
    views.forEach { it?.visibility = View.GONE }
}

fun visibilityToVisible(views: List<View?>) {
    views.forEach { it?.visibility = View.VISIBLE }
}
