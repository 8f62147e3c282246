/*
 * Exception for address lookup failures, with a message and optional cause.
 */
package com.bralevo.unified.features.reverificationprompt

internal class LoqateException(event: String?, causedBy: Exception? = null) : Exception(event, causedBy)
