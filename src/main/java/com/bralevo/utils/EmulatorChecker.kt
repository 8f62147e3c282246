/*
 * Guesses whether the app runs on an emulator from SIM data and Build fields. isEmulator runs the
 * five checks in order and stops at the first match. So the TelephonyManager lookup always
 * happens, and the Build checks run only if it finds nothing.
 */
package com.bralevo.utils

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

class EmulatorChecker(val context: Context) {
    fun isEmulator(): Boolean {
        return foundEmulatorSim()
                || foundEmulatorBuildModel()
                || foundEmulatorFingerprint()
                || foundEmulatorManufacturer()
                || foundEmulatorBrand()
    }

    fun foundEmulatorBrand():Boolean {
        // Both brand and device must start with "generic", ignoring case.
        return Build.BRAND.startsWith("generic", true)
                && Build.DEVICE.startsWith("generic", true)
    }

    fun foundEmulatorManufacturer():Boolean {
        return Build.MANUFACTURER.contains("Genymotion", true)
    }

    fun foundEmulatorFingerprint():Boolean {
        for (fingerprint in fingerprints) {
            // Prefix match against each listed value, ignoring case.
            if (Build.FINGERPRINT.startsWith(fingerprint, true)) {
                return true
            }
        }
        return false
    }

    private val fingerprints: Array<String> = arrayOf("generic", "unknown", "unknown")

    fun foundEmulatorSim():Boolean {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // A SIM country ISO or operator name equal to "android", in any case, counts as an
        // emulator.
        val isNetworkCountryIso = telephonyManager.simCountryIso.equals("android", true)
        val isNetworkOperator = telephonyManager.simOperatorName.equals("android", true)

        return (isNetworkCountryIso || isNetworkOperator)
    }

    fun foundEmulatorBuildModel():Boolean {
        for (buildModel in buildModels) {
            // Substring match ignoring case, so a model "Android SDK built for x86" matches
            // "Android SDK".
            if (Build.MODEL.contains(buildModel, true)) {
                return true
            }
        }
        return false
    }

    private val buildModels: Array<String> = arrayOf("google_sdk", "Emulator", "Android SDK")
}
