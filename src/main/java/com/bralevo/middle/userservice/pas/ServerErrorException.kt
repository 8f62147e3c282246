/*
 * Exception carrying an integer error code, an optional message and a displayable-message flag.
 */
package com.bralevo.middle.userservice.pas

data class ServerErrorException(val errorCode: Int, override val message: String? = null, val isDisplayableMessage: Boolean = false) :
        Exception(message)
