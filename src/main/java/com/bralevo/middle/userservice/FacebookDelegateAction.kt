/*
 * Adapts a UserServiceImpl to a no-argument function that runs facebookDelegate and returns null.
 */
package com.bralevo.middle.userservice

class FacebookDelegateAction(private val impl: UserServiceImpl) : () -> Any? {
    override operator fun invoke(): Any? {
        impl.facebookDelegate()
        return null
    }
}
