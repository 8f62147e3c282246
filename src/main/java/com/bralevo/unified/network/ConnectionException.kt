package com.bralevo.unified.network

import java.io.IOException

/**
 * Thrown when a message is written while the gateway socket is not connected.
 */
class ConnectionException(message: String) : IOException(message)
