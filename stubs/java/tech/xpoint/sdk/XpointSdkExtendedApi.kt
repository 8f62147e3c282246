// Stand-in for tech.xpoint.sdk.XpointSdkExtendedApi (Xpoint geolocation SDK, served by no registry here):
// the session API XPointHelper uses when its XpointSdk offers it.
package tech.xpoint.sdk

interface XpointSdkExtendedApi {
    fun session(clientId: String, userId: String, status: CheckResponseStatus?): Session

    interface Session {
        fun periodicChecker(): PeriodicChecker

        fun customData(customData: String)

        fun deleteSession()
    }

    interface PeriodicChecker {
        val isActive: Boolean

        fun start(onResult: (CheckResult) -> Unit)

        fun stop()

        fun lastResult(): CheckResult?
    }
}
