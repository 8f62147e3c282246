/*
 * Initialises the survey implementation directly, from a non-suspending function, untimed.
 */
package com.bralevo.middle

internal fun MiddleLayer.initSurvey() {
    surveyImpl.init()
}
