/*
 * Wraps a single id string that can be reassigned after construction.
 */
package com.bralevo.unified.commons.model.message

class WaitingMessageType(var id: String)
