@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bralevo.unified.sportswrapper

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BaseSportsWrapperFragmentRunVelveTecFlow1(private val fragment: BaseSportsWrapperFragment, c: Continuation<Any?>?) : ContinuationImpl(c) {
    var result: Any? = null
    var label : Int = 0
    var savedValue: Any? = null

    /**
     * Stores the resumed value, then calls runVelveTecFlow again with this continuation so it
     * continues from its saved state.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit tells the re-entered function that this is a resume rather than a
        // fresh call, so it continues from label instead of restarting.
        label = label or 0x80000000.toInt()
        // Re-enters the suspend function with this continuation holding its state
        @Suppress("UNCHECKED_CAST")
        val runVelveTecFlow = BaseSportsWrapperFragment::runVelveTecFlow as (BaseSportsWrapperFragment, Continuation<Any?>) -> Any?
        return runVelveTecFlow(fragment, this)
    }
}
