/*
 * Unchecked exception that only wraps a cause, adding no message.
 */
package com.bralevo.middle.configmanager

class ImsConnectionException(cause: Throwable) : RuntimeException(cause)
