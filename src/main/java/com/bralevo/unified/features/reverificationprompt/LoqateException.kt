package com.bralevo.unified.features.reverificationprompt

/**
 * The cause defaults to null, so a message alone is enough.
 */
internal class LoqateException(message: String?, cause: Exception? = null) : Exception(message, cause)
