/*
 * Dagger module that exposes the Application given to its constructor and derives from it a
 * singleton UnifiedLobby and the MiddleLayer held by the application object.
 */
package com.bralevo.unified.di

import android.app.Application
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.UnifiedLobby
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class AppModule(val app: Application) {

    @Provides
    fun provideContext(): Application = app

    @Singleton
    @Provides
    fun provideUnifiedLobby(app: Application): UnifiedLobby {
        // Throws ClassCastException unless the bound Application is a LobbyApplication.
        return UnifiedLobby(app as LobbyApplication)
    }

    @Singleton
    @Provides
    fun provideMiddleLayer(app: Application, lobby: UnifiedLobby): MiddleLayer {
        return (app as LobbyApplication).middleLayer
    }

}
