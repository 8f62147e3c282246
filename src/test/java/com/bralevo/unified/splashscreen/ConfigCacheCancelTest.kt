package com.bralevo.unified.splashscreen

import android.app.Application
import com.bralevo.unified.CacheRepository
import com.bralevo.unified.getCacheSafely
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigCacheCancelTest {

    private class Store : CacheRepository {
        val entries = mutableMapOf("headers" to """{"https://cdn/config.json":"2026-01-01T00:00"}""")
        val reading = CompletableDeferred<Unit>()

        override suspend fun saveCache(key: String, content: String) {
            entries[key] = content
        }

        override suspend fun getCache(key: String): String {
            reading.complete(Unit)
            awaitCancellation()
        }

        override suspend fun clearCache() {
            entries.clear()
        }
    }

    @Test
    fun readCancelledWhileWaitingKeepsTheCache() = runBlocking {
        val store = Store()
        val kept = store.entries.toMap()

        val read = launch { store.getCacheSafely("headers") { it } }
        store.reading.await()
        read.cancelAndJoin()

        assertEquals(kept, store.entries)
    }
}
