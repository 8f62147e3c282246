// Stand-in for com.haroldadmin.cnradapter.NetworkResponseAdapterFactory (NetworkResponseAdapter, served by
// no registry here): a Retrofit call adapter that turns the calls of suspend functions returning
// NetworkResponse into Success for a successful response with a body, and Error for anything else.
package com.haroldadmin.cnradapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        val bodyType = getParameterUpperBound(0, responseType as ParameterizedType)
        return object : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(call)
        }
    }
}

private class NetworkResponseCall(private val delegate: Call<Any>) : Call<NetworkResponse<Any, Any>> {
    override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<Any>, throwable: Throwable) {
                callback.onResponse(this@NetworkResponseCall, Response.success(NetworkResponse.Error(throwable)))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<Any, Any>> =
        Response.success(
            try {
                toNetworkResponse(delegate.execute())
            } catch (throwable: Exception) {
                NetworkResponse.Error(throwable)
            }
        )

    private fun toNetworkResponse(response: Response<Any>): NetworkResponse<Any, Any> {
        val body = response.body()
        return if (response.isSuccessful && body != null) NetworkResponse.Success(body) else NetworkResponse.Error(HttpException(response))
    }

    override fun clone(): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(delegate.clone())

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
