/*
 * Keeps the login screen's arguments as contract properties and checks a password's length against
 * minimum and maximum values read from integer resources.
 */
package com.bralevo.unified.login

import android.content.Context
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.R
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.GameInfo

/**
 * stayOnPageAfterLogin is the only mutable property, so it can change after construction.
 * afterLoginAction is null when it is not given.
 */
open class BaseLoginModel(val context: Context,
                          override val currentGame: GameInfo?,
                          override val action: ActionType?,
                          override val menuItemStyle: MenuItemWrapperStyle?,
                          override var stayOnPageAfterLogin: Boolean,
                          override val analyticsParams: Map<String, String>?,
                          override val afterLoginAction: AfterLoginAction? = null) : BaseLoginContract.Model {

    /**
     * Calls the primary constructor with stayOnPageAfterLogin set to false.
     */
    constructor(context: Context,
                currentGame: GameInfo?,
                action: ActionType?,
                menuItemStyle: MenuItemWrapperStyle?,
                analyticsParams: Map<String, String>?,
                afterLoginAction: AfterLoginAction? = null) :
            this(context, currentGame, action, menuItemStyle, false, analyticsParams, afterLoginAction)

    /**
     * Both bounds are inclusive and are read again on every call. For example, with bounds of 6
     * and 20, a 6-character password passes and a 21-character one fails. An empty password passes
     * only if the minimum is 0.
     */
    override fun isPasswordValid(password: String): Boolean {
        return password.length >= context.resources.getInteger(R.integer.min_password_length) &&
                password.length <= context.resources.getInteger(R.integer.max_password_length)
    }
}
