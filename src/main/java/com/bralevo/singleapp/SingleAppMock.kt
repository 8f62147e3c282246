/*
 * A placeholder implementation of SingleAppInterface: only the choice of start activity has logic,
 * and every other method does nothing or returns null or false.
 */
package com.bralevo.singleapp

import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Location
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.MainActivity
import com.bralevo.unified.splashscreen.SplashScreenActivity

object SingleAppMock: SingleAppInterface {
    override fun isSdkInterface(activity: Activity): Boolean = false

    override fun getActivityClass(middleLayer: MiddleLayer): Class<*> {

        // Picks MainActivity once the casino config is initialized and SplashScreenActivity
        // otherwise, so startup keeps going through the splash screen until that config exists.
        return if (middleLayer.repository.isCasinoConfigInitialized) {
            return MainActivity::class.java
        } else {
            return SplashScreenActivity::class.java
        }
    }

    override fun validateLocation(activity: Activity) {

    }

    override fun getDefinedRegion(location: Location?, middleLayer: MiddleLayer, context: Context): Region? = null

    override fun getAppRegion(middleLayer: MiddleLayer): Region? = null

    override fun resetLocationValidate() {

    }

    override fun getAddress(context: Context, location: Location?): Address? = null

    /**
     * Reports that no deep link is intercepted.
     */
    override fun interceptDeepLink(command: Uri): Boolean { return false }

    override fun navigateToRegion(region: Region, activity: FragmentActivity, animated: Boolean, finishCurrent: Boolean) {

    }

}
