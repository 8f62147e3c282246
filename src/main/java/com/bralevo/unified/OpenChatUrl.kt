/*
 * Returns the live agent chat URL from the middle layer's chat helper.
 */
package com.bralevo.unified

suspend fun BaseActivity.openChatUrl(): String {
    return middleLayer.liveAgentChatHelper.getChatUrl()
}
