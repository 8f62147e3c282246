/*
 * Extends the base login model with a GetUrls dependency for web login, and adds a helper that
 * turns a missing network connection into a GetUrls failure.
 */
package com.bralevo.unified.login.weblogin

import android.content.Context
import com.bralevo.middle.geturls.GetUrls
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.login.BaseLoginModel

open class BaseWebLoginModel(
    context: Context,
    val getUrls: GetUrls,
    gameInfo: GameInfo?,
    actionType: ActionType?,
    initialWrapperStyle: MenuItemWrapperStyle?,
    stayOnPage: Boolean,
    enabledFeatures: Map<String, String>?,
    afterLoginAction: AfterLoginAction? = null
) : BaseLoginModel(context, gameInfo, actionType, initialWrapperStyle, stayOnPage, enabledFeatures, afterLoginAction) {

    /**
     * The helper returns Nothing, so a call works as a guard and any code after it is unreachable.
     * The exception it throws carries the NO_CONNECTION error and the given urlId.
     */
    fun throwNoConnectionException(urlId: String?): Nothing = throw GetUrls.GetUrlsException(GetUrls.Error.NO_CONNECTION, urlId)
}
