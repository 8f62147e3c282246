package com.bralevo.database.realm

import android.app.Application
import com.bralevo.unified.commons.model.GameInfo.GameTechnology
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObsoleteGamesDatabaseImplTest {

    @Test
    fun gameRecordsAreStoredQueriedAndRemoved() = runBlocking {
        val database = createObsoleteGamesDatabase(createRealmDbInitializer(RuntimeEnvironment.getApplication()))

        database.add(listOf("ngm_1" to GameTechnology.NGM, "gpas_1" to GameTechnology.GPAS, "ngm_2" to GameTechnology.NGM))
        assertEquals(listOf("ngm_1", "ngm_2"), database.get(GameTechnology.NGM)?.map { it.gameId })
        assertEquals(listOf(GameTechnology.GPAS), database.get(GameTechnology.GPAS)?.map { it.gameTechnology })

        database.remove("ngm_1")
        assertEquals(listOf("ngm_2"), database.get(GameTechnology.NGM)?.map { it.gameId })
    }
}
