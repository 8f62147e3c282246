/*
 * Forwards each HttpLoggingInterceptor message unchanged to
 * gameScrollOkHttpClient_delegate$lambda$0$0 on MiddleLayer.
 */
package com.bralevo.middle

import okhttp3.logging.HttpLoggingInterceptor

class MiddleLayerExternalSyntheticLambda79() : HttpLoggingInterceptor.Logger {
  /**
   * The Int argument is ignored.
   */
  constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

  public override fun log(message: String) {
    MiddleLayer.`gameScrollOkHttpClient_delegate$lambda$0$0`(message)
  }
}
