/*
 * Adapts a string callback into a flow collector: each emitted value is handed to the callback,
 * and anything the callback throws is caught inside emit.
 */
package com.bralevo.unified.sportswrapper

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

private class InitWebViewCollector(
        private val onEach: (String) -> Unit,
        private val logger: Logger
) : FlowCollector<String>
{
    override suspend fun emit(value: String)
    {
        try
        {
            onEach.invoke(value)
        }
        catch(ex: Throwable)
        {
            // a failing value is swallowed so collection goes on
        }
    }
}
