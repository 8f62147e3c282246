/*
 * The covariant out T lets the Nothing-typed states stand in for any LoadState<T>.
 */
package com.bralevo.unified.splashscreen.certification_screen.certificates

sealed class LoadState<out T> {
    object Idle : LoadState<Nothing>()
    object Loading : LoadState<Nothing>()
    class Data<T>(val data: T) : LoadState<T>()
    class Error(val error: Throwable) : LoadState<Nothing>()
}
