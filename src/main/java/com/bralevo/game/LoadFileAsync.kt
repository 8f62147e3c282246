package com.bralevo.game

import com.bralevo.middle.MiddleLayer

/**
 * Suspends until the async file load finishes; a failed load is thrown from await.
 */
private suspend fun MiddleLayer.loadFileAsync(path: String): String = fileLoader.loadFile(path)

/** Hands game wrappers their version files, loaded through the middle layer's file loader. */
internal fun PrepareResourcesBlock(middleLayer: MiddleLayer): suspend (String) -> String = { middleLayer.loadFileAsync(it) }
