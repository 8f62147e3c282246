// Stand-in for com.haroldadmin.cnradapter.NetworkResponse (NetworkResponseAdapter, served by no registry
// here): the result of a Retrofit call, a body on success or the cause of the failure.
package com.haroldadmin.cnradapter

sealed class NetworkResponse<out S : Any, out E : Any> {
    data class Success<S : Any>(val body: S) : NetworkResponse<S, Nothing>()

    data class Error<E : Any>(val error: Throwable?) : NetworkResponse<Nothing, E>()
}
