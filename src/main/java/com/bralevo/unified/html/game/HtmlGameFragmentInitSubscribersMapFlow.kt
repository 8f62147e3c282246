/*
 * Flow that maps raw game strings to ExecutableMessage. Nothing runs until collect is called;
 * collect then collects the upstream, passing each value through
 * HtmlGameFragmentInitSubscribersMapCollector.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.html.protocols.ExecutableMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow для .map { messageToExecutable(it, lobbyInfo) }.
 */
internal class HtmlGameFragmentInitSubscribersMapFlow(
    private val upstream: Flow<String?>,
    private val fragment: HtmlGameFragment
) : Flow<ExecutableMessage> {
    override suspend fun collect(collector: FlowCollector<ExecutableMessage>) {
        upstream.collect(HtmlGameFragmentInitSubscribersMapCollector(collector, fragment))
    }
}
