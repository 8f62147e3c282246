package com.bralevo.unified.utils.coroutines

import kotlinx.coroutines.CoroutineScope

/**
 * Function forms of the scope properties in CoroutinesUtilsKt.kt, as the callers call them.
 */
fun getNewUiScope(): CoroutineScope = newUiScope

fun getNewIoScope(): CoroutineScope = newIoScope

fun getUiScopeNonCancelable(): CoroutineScope = uiScopeNonCancelable

fun getIoScopeNonCancelable(): CoroutineScope = ioScopeNonCancelable
