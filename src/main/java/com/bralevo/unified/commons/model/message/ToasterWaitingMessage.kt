/*
 * A Message carrying a list of strings under toasterWaitingMessages.
 */
package com.bralevo.unified.commons.model.message

class ToasterWaitingMessage(val toasterWaitingMessages: List<String>) : Message
