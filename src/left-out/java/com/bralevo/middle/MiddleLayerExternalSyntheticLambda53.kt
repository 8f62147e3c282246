/*
 * Forwards each HttpLoggingInterceptor message unchanged to okHttpClient$lambda$0 on MiddleLayer.
 */
package com.bralevo.middle

import okhttp3.logging.HttpLoggingInterceptor

class MiddleLayerExternalSyntheticLambda53() : HttpLoggingInterceptor.Logger {
  /**
   * The Int argument is ignored.
   */
  constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

  public override fun log(message: String) {
    MiddleLayer.`okHttpClient$lambda$0`(message)
  }
}
