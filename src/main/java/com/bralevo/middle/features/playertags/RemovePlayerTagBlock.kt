/*
 * Removes one player tag through the helper's asynchronous remover.
 */
package com.bralevo.middle.features.playertags

internal suspend fun PlayerTagsHelper.removePlayerTagBlock(tag: String) = removePlayerTagAsync(tag)
