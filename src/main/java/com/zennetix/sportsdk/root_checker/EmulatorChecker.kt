/*
 * Decides whether the app is running on an emulator by matching fixed strings against the SIM's
 * country and operator and against Build's brand, device, model, fingerprint and manufacturer.
 * isEmulator ORs the separate checks, and it skips all of them when the SDK's debug flag is set.
 */
package com.zennetix.sportsdk.root_checker

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

import com.zennetix.sportsdk.SDK

class EmulatorChecker(val context: Context) {
    private val buildModels = arrayOf(
            "google_sdk", "Emulator", "Android SDK", "sdk_gphone_", "sdk_gphone64_")
    private val fingerprints = arrayOf("generic", "unknown", "unknown")

    fun isEmulator(): Boolean {
        // With the debug flag on, the device always counts as real, so no check runs.
        if (SDK.sdkParams.isDebug) return false
        // The || chain stops at the first true result, so the SIM lookup runs first and each later
        // check runs only while all earlier ones are false.
        return foundEmulatorSim() || foundEmulatorBuildModel() || foundEmulatorFingerprint() || foundEmulatorManufacturer() || foundEmulatorBrand()
    }

    fun foundEmulatorBrand(): Boolean {
        return (Build.BRAND.startsWith("generic", true)
                && Build.DEVICE.startsWith("generic", true))
    }

    fun foundEmulatorBuildModel(): Boolean {
        var status = false
        buildModels.forEach {
            // This is a case-insensitive substring match. A model "sdk_gphone64_arm64" matches
            // only "sdk_gphone64_", because "sdk_gphone_" needs the underscore right after
            // "gphone". The loop keeps going after a hit, but status never goes back to false.
            if (Build.MODEL.contains(it, true)) status = true
        }
        return status
    }

    fun foundEmulatorFingerprint(): Boolean {
        var status = false

        fingerprints.forEach {
            // This is a case-insensitive prefix match on the whole fingerprint, not a substring
            // search.
            if (Build.FINGERPRINT.startsWith(it, true)) status = true
        }

        return status
    }

    fun foundEmulatorManufacturer(): Boolean {
        return Build.MANUFACTURER.contains("Genymotion", true);
    }

    fun foundEmulatorSim(): Boolean {
        val telephonyManager: TelephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.simCountryIso.equals("android", true) || telephonyManager.simOperatorName.equals("android", true);
    }
}
