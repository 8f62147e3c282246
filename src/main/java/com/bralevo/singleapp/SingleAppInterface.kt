/*
 * Declares the region selection, location check, deep-link handoff and region navigation
 * operations used by the single-app screens. navigateToRegion defaults both of its clearing flags
 * to false.
 */
package com.bralevo.singleapp

import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Location
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.bralevo.middle.MiddleLayer

interface SingleAppInterface {
    fun getDefinedRegion(location: Location?, middleLayer: MiddleLayer, context: Context): Region?
    fun getAppRegion(middleLayer: MiddleLayer): Region?
    fun isSdkInterface(activity: Activity): Boolean
    fun getActivityClass(middleLayer: MiddleLayer): Class<*>
    /**
     * Returns true when the link was passed to a handler.
     */
    fun interceptDeepLink(command: Uri): Boolean
    fun getAddress(context: Context, location: Location?): Address?
    fun validateLocation(activity: Activity)
    fun resetLocationValidate()
    fun navigateToRegion(region: Region, activity: FragmentActivity, clearPreviousOnChange: Boolean = false, clearCache: Boolean = false)
}
