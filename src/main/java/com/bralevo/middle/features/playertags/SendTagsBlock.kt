/*
 * Sends a list of player tags through the helper's asynchronous sender.
 */
package com.bralevo.middle.features.playertags

import com.bralevo.core.client.ums.info.PlayerTagData
internal suspend fun PlayerTagsHelper.sendTagsBlock(tags: List<PlayerTagData>) =
    sendTagsAsync(tags)
