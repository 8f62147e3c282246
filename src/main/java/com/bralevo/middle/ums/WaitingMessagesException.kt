/*
 * An exception that carries an integer error code, which is -1 when none is given.
 */
package com.bralevo.middle.ums

class WaitingMessagesException @JvmOverloads constructor(
    var errorCode: Int = -1
) : Exception()
