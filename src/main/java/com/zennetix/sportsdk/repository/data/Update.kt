/*
 * Gson-mapped update settings are reduced by updateAction to no update, an optional update or a
 * forced update. updateAction first requires enabled and either a valid link or migration to
 * Google Play. It then compares SDK.sdkParams.versionName with minimumVersion and latestVersion
 * through currentVersionIsLessThan.
 */
package com.zennetix.sportsdk.repository.data

import android.util.Log
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.extensions.isValidURL
import com.google.gson.annotations.SerializedName
import kotlin.text.split

data class Update(
        @SerializedName("enabled") val enabled : Boolean = false,
        @SerializedName("latestVersion") val latestVersion : String = "0.0.0",
        @SerializedName("minimumVersion") val minimumVersion : String = "0.0.0",
        @SerializedName("link") val link : String = "",
        @SerializedName("googlePlay") val googlePlay : GooglePlay = GooglePlay()
) {
    data class GooglePlay(
            @SerializedName("pkg") val pkg : String = "",
            @SerializedName("migratedToGooglePlay") val migratedToGooglePlay : Boolean = false,
            @SerializedName("inAppUpdate") val inAppUpdate : Boolean = false
    )

    // Compares the SDK's major.minor.patch version with compareVersion; unparsable versions count as not less.
    fun currentVersionIsLessThan(compareVersion: String): Boolean {
        val currentVersion = SDK.sdkParams.versionName
        try {
            // Each dot-separated part must parse as an Int, so a version such as "1.2.3-beta"
            // throws and lands in the catch below.
            val current = currentVersion.split (".").map { it.toInt() }.toTypedArray()
            val compare = compareVersion.split(".").map { it.toInt() }.toTypedArray()

            // Versions without exactly three parts skip the comparison and return false, e.g.
            // "1.2" against "1.3.0".
            if (current.size == 3 && compare.size == 3) {
                // Parts compare as numbers, so current 1.4.0 against 1.10.0 has equal majors, then
                // minor 4 < 10, giving true.
                if (current[0] > compare[0]) return false
                if (current[0] < compare[0]) return true

                if (current[1] > compare[1]) return false
                if (current[1] < compare[1]) return true

                if (current[2] > compare[2]) return false
                if (current[2] < compare[2]) return true
            }
        } catch (e: NumberFormatException) {
            Log.e("UpdateModel", "NumberFormatException: ${e.localizedMessage}")
            return false
        }
        /**
         * Equal versions also reach here and count as not less.
         */
        return false
    }

    enum class UpdateAction {
        NoAvailableUpdate, OptionalUpdate, ForcedUpdate
    }

    val updateAction: UpdateAction
        get() {
            if (!enabled)
                return UpdateAction.NoAvailableUpdate

            // An invalid link blocks the update only when the app has not migrated to Google Play.
            if (!link.isValidURL() && !googlePlay.migratedToGooglePlay)
                return UpdateAction.NoAvailableUpdate

            // Example: current 2.1.0, minimum 2.0.0 and latest 2.2.0 give forced false and
            // optional true, so OptionalUpdate.
            val forced = currentVersionIsLessThan(minimumVersion)
            val optional = currentVersionIsLessThan(latestVersion)

            // Forced is checked first, so a version below the minimum yields ForcedUpdate even
            // though it is also below latest.
            return when {
                forced -> UpdateAction.ForcedUpdate
                optional -> UpdateAction.OptionalUpdate
                else -> UpdateAction.NoAvailableUpdate
            }
        }
}
