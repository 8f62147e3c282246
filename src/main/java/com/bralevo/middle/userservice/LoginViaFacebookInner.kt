/*
 * Delegates to facebook's doLogin with the activity, requiring facebook to be non-null.
 */
package com.bralevo.middle.userservice

import android.app.Activity

import com.bralevo.middle.userservice.facebook.FacebookWrapper

suspend fun UserServiceImpl.loginViaFacebookInner(activity: Activity): FacebookWrapper.FacebookLoginResult {
    return facebook!!.doLogin(activity)
}
