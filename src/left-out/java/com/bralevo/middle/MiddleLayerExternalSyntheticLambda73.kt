/*
 * Reads the app name from the held MiddleLayer's context on each call.
 */
package com.bralevo.middle

import com.bralevo.utils.getAppName

class MiddleLayerExternalSyntheticLambda73(val middleLayer: MiddleLayer) : () -> String {
  public override fun invoke(): String = getAppName(middleLayer.context)
}
