/*
 * Turns each raw string, which may be null, into an ExecutableMessage using the fragment's
 * gameInfo, then emits it downstream. gameInfo is read again on each emit, so a later change
 * applies to the messages that follow.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.html.protocols.ExecutableMessage
import com.bralevo.unified.html.protocols.MessageHelper

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector для .map { messageToExecutable(it, lobbyInfo) }.
 */
internal class HtmlGameFragmentInitSubscribersMapCollector(
    private val collector: FlowCollector<ExecutableMessage>,
    private val fragment: HtmlGameFragment
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val lobbyInfo = fragment.gameInfo
        collector.emit(MessageHelper.messageToExecutable(value, lobbyInfo))
    }
}
