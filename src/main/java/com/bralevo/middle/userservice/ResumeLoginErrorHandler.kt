/*
 * Adapts UserServiceImpl.handleException into a (Throwable) -> Unit callback, such as
 * resumeLoginBody's onError.
 */
package com.bralevo.middle.userservice

internal class ResumeLoginErrorHandler(private val userService: UserServiceImpl):
    (Throwable) -> Unit {

    override operator fun invoke(e: Throwable) = userService.handleException(e)
}
