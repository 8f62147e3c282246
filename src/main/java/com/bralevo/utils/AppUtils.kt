/*
 * Reports whether this is a Google Play build, and uses that flag with the Repository's licensee
 * config to decide whether a location check must run.
 */
package com.bralevo.utils

import android.content.Context
import com.bralevo.middle.R
import com.bralevo.middle.data.Repository
import com.bralevo.unified.commons.AndroidUtils

object AppUtils {
    fun isGooglePlayBuild(context: Context) : Boolean {
        // A resource named isGooglePlayBuildFromCI wins over R.bool.is_google_play_build, which
        // only serves as the default. The string becomes true only for "true", ignoring case.
        return AndroidUtils.getResourceValueByName(
            context,
            "isGooglePlayBuildFromCI",
            String::class.java, context.resources.getBoolean(R.bool.is_google_play_build).toString()
        ).toBoolean()
    }

    fun isLocationCheckMandatory(repository: Repository, context: Context): Boolean {
        val isCasinoConfigInitialized = repository.isCasinoConfigInitialized
        // Before the casino config is initialized, the check is never mandatory. Afterwards it
        // needs locationCheck enabled and countryCodes.isEmpty, given the build flag, to return
        // false.
        if (isCasinoConfigInitialized) {
            val isLocationCheckEnabled = repository.configs.licenseeSettings.locationCheck.isEnabled
            return isLocationCheckEnabled && !repository.configs.licenseeSettings.countryCodes.isEmpty(isGooglePlayBuild(context))
        }
        return false
    }


}
