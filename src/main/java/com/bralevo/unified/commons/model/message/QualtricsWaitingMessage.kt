/*
 * A WaitingMessage that passes the given url and fixed blank or false values for every other
 * argument.
 */
package com.bralevo.unified.commons.model.message

class QualtricsWaitingMessage(url: String) : WaitingMessage("", "", "", false, "","",url)
