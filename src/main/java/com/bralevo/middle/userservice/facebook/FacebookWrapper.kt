/*
 * Default Facebook sign-in wrapper: login and registration always throw, and init and the
 * activity-result hook do nothing. sendFacebookEvent is the one working method. It builds an
 * analytics event from the given name, tags it with the home screen name and sends it.
 */
package com.bralevo.middle.userservice.facebook

import android.app.Activity
import android.content.Intent

import com.facebook.CallbackManager
import com.bralevo.middle.analytics.Analytics
import com.bralevo.unified.commons.analytics.Events

class FacebookWrapper(private val analytics: Analytics) {

    class FacebookLoginResult(val userName: String, val sessionToken: String)

    open fun init() {
        //doNothingByDefault
    }

    @Suppress("UNUSED_PARAMETER")
    open fun doLogin(activity: Activity): FacebookLoginResult {
        // Throws a plain Throwable, so catch blocks for Exception won't catch it.
        throw Throwable("Not implemented")
    }

    @Suppress("UNUSED_PARAMETER")
    open fun doRegistration(activity: Activity): FacebookLoginResult {
        throw Throwable("Not implemented")
    }

    @Suppress("UNUSED_PARAMETER")
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //doNothingByDefault
    }

    open var callbackManager: CallbackManager? = null

    open fun sendFacebookEvent(eventName: String?) {
        // A null event name throws NullPointerException here.
        val event = Events.just(eventName!!)
        event.addField("screenName", HOME_SCREEN)
        analytics.sendEvent(event)
    }

    companion object {

        const val HOME_SCREEN = "Home Screen"

        @Suppress("UNUSED_PARAMETER")
        fun getInstance(className: String, analytics: Analytics?): FacebookWrapper? {
            return null
        }
    }
}
