// Stand-in for tech.xpoint.sdk.XpointSdk (Xpoint geolocation SDK, served by no registry here): the SDK as
// XPointHelper is given it, with the latest check result. Nothing in the app makes one: there is no Xpoint
// service here.
package tech.xpoint.sdk

import kotlinx.coroutines.flow.StateFlow

interface XpointSdk {
    val checkResultFlow: StateFlow<CheckResult>
}
