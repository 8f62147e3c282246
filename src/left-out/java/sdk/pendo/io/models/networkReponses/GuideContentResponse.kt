/*
 * Holds one guide's ids, name, iat and ordered steps; carousels defaults to null when omitted.
 */
package sdk.pendo.io.models.networkReponses

import sdk.pendo.io.k0.f
import sdk.pendo.io.l0.c

data class GuideContentResponse(
    @c("guideId") val guideId: String,
    @c("appId") val appId: String,
    @c("guideName") val guideName: String,
    @c("iat") val iat: Long,
    @c("steps") val steps: List<StepsGuideContent>,
    @c("carousels") val carousels: f? = null
)
