/*
 * Throwable that carries player messages for the caller to show.
 */
package com.bralevo.middle.userservice.login

import com.bralevo.middle.userservice.pas.messages.Actions

class PasMessagesException(val messages: List<Actions.PlayerActionShowMessage>): Throwable()
