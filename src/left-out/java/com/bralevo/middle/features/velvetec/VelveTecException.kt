/*
 * Wraps a list of Velvetec user errors in a throwable exception.
 */
package com.bralevo.middle.features.velvetec

import com.bralevo.middle.userservice.pas.messages.VelvetecResponseMessage

/**
 * No message or cause is set; details live only in errors.
 */
class VelveTecException(val errors: List<VelvetecResponseMessage.UserError>) : Exception()
