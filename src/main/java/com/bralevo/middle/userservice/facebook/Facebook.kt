/*
 * Wraps Facebook login and analytics events for the middle layer. getInstance always returns null,
 * init and onActivityResult do nothing, and doLogin and doRegistration throw a Throwable. Only
 * sendFacebookEvent does work: it sends an analytics event for the given type, tagged with the
 * home screen name.
 */
package com.bralevo.middle.userservice.facebook

import android.app.Activity
import android.content.Intent
import com.facebook.CallbackManager
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.analytics.Analytics
import com.bralevo.unified.commons.analytics.Events
import kotlin.jvm.JvmStatic

class Facebook(
    protected val analytics: Analytics,
    protected val middleLayer: MiddleLayer
) {

    var callbackManager: CallbackManager? = null

    companion object {
        const val HOME_SCREEN = "Home Screen"

        @JvmStatic
        fun getInstance(className: String, analytics: Analytics?, iMiddleLayer: IMiddleLayer?): Facebook? {
            return null
        }
    }

    fun init() {}

    fun doLogin(activity: Activity): FacebookLoginResult {
        throw Throwable("Not implemented")
    }

    fun doRegistration(activity: Activity): FacebookLoginResult {
        throw Throwable("Not implemented")
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun sendFacebookEvent(eventType: String?) {
        // The non-null assertion throws NullPointerException when eventType is null, even though
        // the parameter type allows null.
        val event = Events.just(eventType!!)
        event.addField("screenName", HOME_SCREEN)
        analytics.sendEvent(event)
    }

    /**
     * Carries the user name and session token of a login; nothing in this class creates one.
     */
    class FacebookLoginResult(val userName: String, val sessionToken: String)
}
