/*
 * Defines a closed set of splash destinations. Subtypes without data are singleton objects, and
 * the rest are data classes compared by their fields. Because the class is sealed, an exhaustive
 * when over it must handle every subtype.
 */
package com.bralevo.unified.splashscreen.compose.nav

import android.location.Location
import com.bralevo.middle.passkeylogin.PasskeyCredentials
import com.bralevo.singleapp.Region

sealed class Activity : SplashDestination() {

    data object Settings : Activity()

    data object ApplicationInfoScreen : Activity()

    data class SingleAppChooserScreen(
        val location: Location? = null
    ) : Activity()

    data class MaintenanceExternalScreen(val url: String) : Activity()

    data class UpdateScreen(
        val isForceUpdate: Boolean,
        val isGooglePLayUpdate: Boolean
    ) : Activity()

    /**
     * Both passkey fields default to null, so callers need to give only showLogin.
     */
    data class MainScreen(
        val showLogin: Boolean,
        val passkeyErrorMessage: String? = null,
        val passkeyCredentials: PasskeyCredentials? = null
    ) : Activity()

    data class SingleAppRegionScreen(val region: Region) : Activity()
    data object LanguageSelectorScreen : Activity()
}
