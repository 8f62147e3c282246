package com.zennetix.sportsdk

// Completion of the flow needs no handling.
internal fun onFlowCompletion(e: Throwable?) {
}
