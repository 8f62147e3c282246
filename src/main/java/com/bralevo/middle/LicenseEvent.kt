package com.bralevo.middle

/**
 * App events about the licensee. They carry no ShowLogin/ShowPasskeyEnrollmentSuccess type, so
 * handlers that switch on the type ignore them.
 */
sealed class LicenseEvent : IMiddleLayer.AppEvent(0) {

    /**
     * The licensee settings changed; the lobby relaunches itself to apply them.
     */
    class LicenseeSettingsUpdated : LicenseEvent()
}
