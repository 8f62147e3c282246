package com.bralevo.game

import com.bralevo.middle.MiddleLayer

/**
 * Suspends until the async file load finishes; a failed load is thrown from await.
 */
private suspend fun MiddleLayer.loadFileAsync(path: String): String = fileLoader.loadFileAsAsync(path).await()
