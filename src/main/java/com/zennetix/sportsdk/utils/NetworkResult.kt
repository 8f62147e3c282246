/*
 * Carries either a call's body or its exception and HTTP status.
 */
package com.zennetix.sportsdk.utils

internal sealed class NetworkResult<out T> {
    class Success<out T>(val data: T) : NetworkResult<T>()
    class Error(val exception: Exception, val status: Int) : NetworkResult<Nothing>()
}
