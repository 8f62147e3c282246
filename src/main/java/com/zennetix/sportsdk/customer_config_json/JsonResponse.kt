package com.zennetix.sportsdk.customer_config_json

/* This class holds the responses from our network calls */
sealed class JsonResponse<out Success : Any, out Failure : Any> {
    /**
     * Success is typed with Nothing for the error side, so with out variance it fits any
     * JsonResponse<T, E>.
     */
    class Success<out T : Any>(val value: T) : JsonResponse<T, Nothing>()
    class Failure<out T : Any>(val error: T) : JsonResponse<Nothing, T>()
}
