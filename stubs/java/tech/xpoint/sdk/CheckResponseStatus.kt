// Stand-in for tech.xpoint.sdk.CheckResponseStatus (Xpoint geolocation SDK, served by no registry here):
// the verdict of a location check.
package tech.xpoint.sdk

enum class CheckResponseStatus {
    ALLOWED,
    DENIED,
}
