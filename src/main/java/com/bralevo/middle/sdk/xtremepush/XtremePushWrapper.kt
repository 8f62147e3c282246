package com.bralevo.middle.sdk.xtremepush

import android.app.Application
import androidx.fragment.app.FragmentActivity
import ie.nordavex.extremepush.PushConnector

class XtremePushWrapper {

    companion object {

        fun init(
            application: Application,
            appKey: String,
            senderId: String,
            mServerUrl: String?,
            mDebugLogs: Boolean
        ) {
            val builder =
                PushConnector.Builder(appKey, senderId)
            builder.mDeliveryReceipts = true
            builder.mCustomDeliveryReceipts = ""
            builder.mEnableStartSession = true
            builder.mDebugLogs = mDebugLogs
            // Only overrides the server URL when one is given, so a null leaves the builder's own
            // default in place.
            if (mServerUrl != null) builder.mServerUrl = mServerUrl
            builder.create(application)
            // add the splash screen activity to the exclusion list
            try {
                // The class is looked up by its full name so this module needs no compile-time
                // reference to it; only the simple name is passed on.
                PushConnector.addToExclusionList(
                    Class.forName("com.bralevo.unified.splashscreen.SplashScreenActivity")
                        .simpleName
                )
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }

        /**
         * This should be called in places where you handle device rotations. i.e onConfigurationChanged().
         * @param activity from where the call is performed.
         */
        fun onConfigurationChanged(activity: FragmentActivity) {
            // Depends on init having created the connector first.
            PushConnector.mPushConnector.onRotation(activity)
        }
    }
}
