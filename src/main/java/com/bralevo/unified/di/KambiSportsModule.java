/*
 * Dagger module supplying one MutableStateFlow<String> for the sub-page, created with an
 * empty-string start value.
 */
package com.bralevo.unified.di;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

@Module
@StabilityInferred(parameters = 1)
public final class KambiSportsModule {
    public KambiSportsModule() {}

    public KambiSportsModule(int i) {}

    @Provides
    @Singleton
    @NotNull
    public final MutableStateFlow<String> provideSubPage() {
        // Singleton scope makes every injection point in the component share this flow, so a write
        // is seen by all collectors.
        return StateFlowKt.MutableStateFlow("");
    }

    public static final int $stable = 0;
}
