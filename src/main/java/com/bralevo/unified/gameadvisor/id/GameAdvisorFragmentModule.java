/*
 * Dagger module whose ContributesAndroidInjector method asks Dagger for a subcomponent that
 * injects GameAdvisorFragment instances.
 */
package com.bralevo.unified.gameadvisor.id;

import com.bralevo.unified.gameadvisor.GameAdvisorFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@Module
public interface GameAdvisorFragmentModule {

    @NotNull
    @ContributesAndroidInjector
    GameAdvisorFragment contributesInjector();
}
