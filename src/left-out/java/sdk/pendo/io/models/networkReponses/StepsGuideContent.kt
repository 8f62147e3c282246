/*
 * Wraps one step's content, the middle layer of step nesting.
 */
package sdk.pendo.io.models.networkReponses

import sdk.pendo.io.l0.c

data class StepsGuideContent(
    @c("content") val content: StepsGuideContentGuide
)
