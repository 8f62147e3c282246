/*
 * Sends each OkHttp logging-interceptor message to the Android debug log under tag PAS.
 */
package com.bralevo.middle.userservice.pas

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class PasLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("PAS", message)
    }
}
