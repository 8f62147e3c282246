// Stand-in for tech.xpoint.sdk.CheckResult (Xpoint geolocation SDK, served by no registry here): a location
// check's verdict and the token that proves it.
package tech.xpoint.sdk

data class CheckResult(val status: CheckResponseStatus?, val jwt: String?)
