/*
 * Root singleton-scoped Dagger graph for the app, combining Android injector support, the
 * per-screen injector modules, the app-level module and the sports sub-page module, and injecting
 * members into LobbyApplication.
 */
package com.bralevo.unified.di;

import com.bralevo.unified.LobbyApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        ScreenModule.class,
        AppModule.class,
        KambiSportsModule.class,
})
public interface AppComponent extends AndroidInjector<LobbyApplication> {

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed application as an instance, so it is injectable without any module
         * method.
         */
        @BindsInstance
        @NotNull
        Builder application(@NotNull LobbyApplication application);

        @NotNull
        Builder appModule(@NotNull AppModule module);

        @NotNull
        AppComponent build();
    }
}
