/*
 * Innermost step wrapper, holding the StepGuideModel in its guide field.
 */
package sdk.pendo.io.models.networkReponses

import sdk.pendo.io.l0.c
import sdk.pendo.io.models.StepGuideModel

data class StepsGuideContentGuide (
    @c("guide") val guide: StepGuideModel
)
